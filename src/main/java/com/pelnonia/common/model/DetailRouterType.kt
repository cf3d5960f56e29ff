/*
 * A closed set of three values: NORMAL, DOWNLOAD and OPEN_CHAPTER.
 */
package com.pelnonia.common.model

enum class DetailRouterType {
    NORMAL, DOWNLOAD, OPEN_CHAPTER
}
