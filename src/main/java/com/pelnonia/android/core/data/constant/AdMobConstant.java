/*
 * Holds AdMob identifiers in pairs. There is one app id, plus one unit id for each of the main,
 * manga detail and page banners and the chapter-download reward ad. Each comes in a _Developer and
 * a _Project form. Nothing here chooses between the two forms, so callers pick the field they
 * need.
 */
package com.pelnonia.android.core.data.constant;

public class AdMobConstant {
    public static final String AdMobAppId_Developer = "YOUR_ADMOB_APP_ID_DEVELOPER";
    public static final String AdMobAppId_Project = "YOUR_ADMOB_APP_ID_PROJECT";

    public static final String BannerMain_Developer = "YOUR_ADMOB_BANNER_MAIN_DEVELOPER";
    public static final String BannerMain_Project = "YOUR_ADMOB_BANNER_MAIN_PROJECT";

    public static final String BannerMangaDetail_Developer = "YOUR_ADMOB_BANNER_MANGA_DETAIL_DEVELOPER";
    public static final String BannerMangaDetail_Project = "YOUR_ADMOB_BANNER_MANGA_DETAIL_PROJECT";

    public static final String BannerPage_Developer = "YOUR_ADMOB_BANNER_PAGE_DEVELOPER";
    public static final String BannerPage_Project = "YOUR_ADMOB_BANNER_PAGE_PROJECT";

    public static final String RewardChapterDownload_Developer = "YOUR_ADMOB_REWARD_CHAPTER_DOWNLOAD_DEVELOPER";
    public static final String RewardChapterDownload_Project = "YOUR_ADMOB_REWARD_CHAPTER_DOWNLOAD_PROJECT";
}
