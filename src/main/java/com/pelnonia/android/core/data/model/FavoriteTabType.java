/*
 * Two-value enum for favorite tabs: whole manga or single chapter.
 */
package com.pelnonia.android.core.data.model;

public enum FavoriteTabType {
    MANGA,
    CHAPTER
}
