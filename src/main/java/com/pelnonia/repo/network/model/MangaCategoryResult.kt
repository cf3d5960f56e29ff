/*
 * Link record pairing one manga id with one category id, both held as strings.
 */
package com.pelnonia.repo.network.model

data class MangaCategoryResult (

    var manga_id: String,

    var category_id: String

)
