/*
 * Three page layouts for reading: horizontal, vertical, or all pages in one vertical run.
 */
package com.pelnonia.android.core.data.model;

public enum ReadMode {
    HORIZONTAL,
    VERTICAL,
    VERTICAL_ALL_IN_ONE
}
