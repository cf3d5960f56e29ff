/*
 * Reads a request body as UTF-8 text by writing it into an okio Buffer, and a null body gives an
 * empty string.
 */
@file:JvmName("TokenInterceptorKt")

package com.pelnonia.repo.network.interceptor

import okhttp3.RequestBody

import okio.Buffer

fun RequestBody?.bodyToString(): String {
    if (this == null) return ""
    return Buffer().apply { this@bodyToString.writeTo(this) }.readUtf8()
}
