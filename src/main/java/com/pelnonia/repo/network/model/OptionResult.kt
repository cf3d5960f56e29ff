/*
 * Holds one option entry as a non-nullable string key and value.
 */
package com.pelnonia.repo.network.model

data class OptionResult(
        var key: String,
        var value: String
)
