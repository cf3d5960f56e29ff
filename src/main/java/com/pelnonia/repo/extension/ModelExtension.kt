/*
 * Extension functions that turn database and network models into values callers show or act on: a
 * reverse flag for read direction, a page's image URL, a default-user check, chapter ordering and
 * chapter display names. The three display-name builders wrap their work in try/catch and return
 * an empty string on any exception.
 */
package com.pelnonia.repo.extension

import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.network.model.ChapterResult

import java.text.DecimalFormat
import java.util.Comparator
import java.util.Locale

/**
 * True for every direction except RIGTH_TO_LEFT.
 */
fun ReadDirectionType.isReversed(): Boolean {
    return this != ReadDirectionType.RIGTH_TO_LEFT
}

fun PageEntity.getImageUrl(): String {
    // Only external == true counts as external, and a false or null flag falls to the built path,
    // which joins manga_slug, chapter_slug and image under the fixed uploads base.
    return if (external == true) {
        image ?: ""
    } else
        "https://reader.example/uploads/manga/$manga_slug/chapters/$chapter_slug/" + image
}

fun UserEntity.isDefaultUser(): Boolean {
    // This is a case-insensitive match against a fixed address, and a null email compares as
    // empty, so it never matches.
    return (email ?: "").lowercase(Locale.ENGLISH) == "default.user@mail.example".lowercase(Locale.ENGLISH)
}

fun List<ChapterEntity>.sortByNumber(): List<ChapterEntity> {
    // The result is ascending, lowest number first, and sortedWith is stable, so chapters with
    // equal numbers keep their input order.
    return sortedWith(Comparator { o1, o2 -> compareValues(o1.number, o2.number) })
}

fun ChapterEntity.convertToDisplayName(): String {
    return try {
        DecimalFormat().apply {
            isDecimalSeparatorAlwaysShown = false
        }

        val stringBuilder = StringBuilder("Bölüm")
        stringBuilder.append(" ${number.toInt()}")

        if (!name.isNullOrEmpty()) {
            // Example: number 3 with name "Start" yields "Bölüm 3: Start", and an empty or null
            // name leaves "Bölüm 3".
            stringBuilder.append(": ${name}")
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        ""
    }
}

fun LastChapterEntity.convertToDisplayName(): String {
    return try {
        DecimalFormat().apply {
            isDecimalSeparatorAlwaysShown = false
        }
        val stringBuilder = StringBuilder(manga_name ?: "")

        val chapter = number
        val chapterInt = number?.toIntOrNull()
        if (chapter == null || chapterInt == null) {
            stringBuilder.append("-${number?.toDouble().toString()}")
        } else {
            stringBuilder.append("-$chapterInt")
        }

        if (!name.isNullOrEmpty()) {
            stringBuilder.append(": ${name}")
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        ""
    }
}

fun ChapterResult.convertToDisplayName(): String {
    return try {
        DecimalFormat().apply {
            isDecimalSeparatorAlwaysShown = false
        }

        val stringBuilder = StringBuilder("Bölüm").append(" ${number?.toInt().toString()}")

        if (!name.isNullOrEmpty()) {
            stringBuilder.append(": ${name}")
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        ""
    }
}
