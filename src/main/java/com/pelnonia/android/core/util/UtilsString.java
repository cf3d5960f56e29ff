/*
 * Small string helpers for joining with a separator, quoting, shortening with an ellipsis and
 * rendering HTML text.
 */
package com.pelnonia.android.core.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class UtilsString {

    public static String addStr(String str, String targetStr, String separator) {
        // The separator is added only when both parts are non-empty: ("a", "b", ", ") gives "a, b"
        // and ("", "b", ", ") gives "b"; str must not be null.
        if (!str.isEmpty() && !targetStr.isEmpty())
            str += separator;
        return str + targetStr;
    }

    public static String QuotedStr(String targetStr) {
        return "'" + targetStr + "'";
    }

    public static String wrapText(String targetStr, int count) {
        if (targetStr == null || targetStr.isEmpty()) return "";
        if (targetStr.length() <= count) return targetStr;
        // Keeps count - 1 characters and then adds "...", so "abcdef" with count 4 gives "abc...";
        // count must be at least 1 on this path.
        return targetStr.substring(0, count - 1) + "...";
    }

    @SuppressWarnings("deprecation")
    public static Spanned textToHtml(String text) {
        // Before Android N, only the one-argument fromHtml exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Html.fromHtml(text);
        } else {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }
    }
}
