/*
 * A chapter as the network layer models it, with id and number as strings; the class is open for
 * subclassing, and displayName is computed on read.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.repo.extension.convertToDisplayName

open class ChapterResult {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var number: String? = null
    var volume: String? = null
    var created_at: String? = null

    val displayName: String
        get() = convertToDisplayName()
}
