/*
 * Four-value enum choosing where an image is displayed from, carrying no data.
 */
package com.pelnonia.android.core.data.model;

public enum ImageDisplayStyle {
    DISC,
    MEMORY,
    NETWORK,
    CACHEONLY
}
