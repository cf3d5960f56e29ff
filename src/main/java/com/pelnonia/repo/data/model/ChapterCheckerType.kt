/*
 * Names the two kinds of chapter check, favorite and downloaded.
 */
package com.pelnonia.repo.data.model

enum class ChapterCheckerType {
    FAVORITE,
    DOWNLOADED
}
