/*
 * Holds error codes and messages; ADMOB_NO_ERROR has no initializer, so Java gives it 0.
 */
package com.pelnonia.android.core.data.constant;

public class ErrorConstant {
    public static int ADMOB_NO_ERROR;
    public static int ADMOB_ERROR_CODE_NO_FILL = 3;
    public static String NullHeader = "Critical error: Header is null";
    public static String NullNetwork = "Your Network Connection has been lost";
}
