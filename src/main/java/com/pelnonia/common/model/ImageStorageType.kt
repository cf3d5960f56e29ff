/*
 * Four values, passed as the storageType argument of IImageProvider.loadImage.
 */
package com.pelnonia.common.model

enum class ImageStorageType {
    MEMORY, DISC, NETWORK, CACHEONLY
}
