/*
 * Contract for loading a URL into any View with a chosen ImageStorageType, and for clearing a
 * cache.
 */
package com.pelnonia.common.model

import android.view.View

interface IImageProvider {
    fun clearCache()
    fun loadImage(imageView: View, url: String, storageType: ImageStorageType)
}
