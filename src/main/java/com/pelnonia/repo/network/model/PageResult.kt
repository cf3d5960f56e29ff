/*
 * Describes one page; every field defaults to null, so it can be built without arguments.
 */
package com.pelnonia.repo.network.model

class PageResult(
        var id: String? = null,
        var image: String? = null,
        var slug: String? = null,
        var external: String? = null
)
