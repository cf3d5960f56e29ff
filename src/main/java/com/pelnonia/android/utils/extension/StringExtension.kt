/*
 * Turns a nullable string into a non-null one, using an empty string for null.
 */
package com.pelnonia.android.utils.extension

fun String?.toStringNonNull(): String {
    return this ?: ""
}
