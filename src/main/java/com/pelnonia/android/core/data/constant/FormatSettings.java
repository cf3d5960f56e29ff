/*
 * Defines date and time patterns in the usual Java pattern letters: dd day, MM month, yyyy year,
 * HH 24-hour, mm minutes.
 */
package com.pelnonia.android.core.data.constant;

public class FormatSettings {
    public static final String ShortDateFormat = "dd/MM/yyyy";
    public static final String ShortTimeFormat = "HH:mm";
    public static final String FullDateTimeFormat = "dd/MM/yyyy HH:mm:ss";
    /**
     * Year comes first here, so formatted strings sort in time order as plain text.
     */
    public static final String FullDatabaseDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String DateSeparator = "/";
}
