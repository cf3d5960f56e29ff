/*
 * Holds request codes, each a distinct multiple of 1000 from 1000 to 8000, so a result handler can
 * tell the sources apart by value.
 */
package com.pelnonia.android.core.data.constant;

public class RequestCode {
    public static int FROM_MAIN = 1000;
    public static int FROM_MANGA_DETAIL = 2000;
    public static int FROM_LOGIN = 3000;
    public static int ImageCropper = 4000;
    public static int FROM_PAGE = 5000;
    public static int NotificationAlarm = 6000;
    public static int FAVORITE_PAGE = 7000;
    public static int FROM_COMMENT = 8000;
}
