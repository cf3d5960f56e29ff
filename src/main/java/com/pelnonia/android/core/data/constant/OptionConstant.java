/*
 * Names the option keys for the three banner slots and the manga-detail reward, as dotted mobile.*
 * strings.
 */
package com.pelnonia.android.core.data.constant;

public class OptionConstant {
    public static final String MainBanner = "mobile.banner.main";
    public static final String MangaDetailBanner = "mobile.banner.mangadetail";
    public static final String PageBanner = "mobile.banner.page";

    public static final String MangaDetailReward = "mobile.reward.mangadetail";
}
