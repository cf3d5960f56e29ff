/*
 * Four-value enum naming which kind of detail screen is shown; it carries no data.
 */
package com.pelnonia.android.core.data.model;

public enum DetailActivityType {
    HOME,
    DOWNLOADED,
    FAVORITE,
    HOME_FOR_PAGE
}
