/*
 * Builds AdMob requests and picks ad identifiers, returning the developer or owner variant of each
 * id depending on the application's isAdsForDeveloper flag, which is read afresh on every call.
 */
package com.pelnonia.android.core.util;

import com.google.android.gms.ads.AdRequest;
import com.pelnonia.android.core.MangaApplication;

public class UtilsAds {
    /**
     * Logs which id set is in use, then returns a plain request with no targeting or extras added
     * to the builder.
     */
    public static AdRequest getAdRequest() {

        UtilsLog.i("ADMOB","Reklam birimleri "+ (MangaApplication.getInstance().isAdsForDeveloper() ? "Developer" : "Proje Sahibi")+ " için oluşturuldu");

        AdRequest.Builder builder = new AdRequest.Builder();

        builder.build();

        return builder.build();
    }

    /**
     * The app id and each ad unit getter below follow one pattern, so flipping the application
     * flag switches every ad id together.
     */
    public static String getAdmobId(){

        if (MangaApplication.getInstance().isAdsForDeveloper()) {
            return "DEVELOPER_ADMOB_APP_ID";
        }

        return "OWNER_ADMOB_APP_ID";
    }

    public static String getMangaDetail(){

        if (MangaApplication.getInstance().isAdsForDeveloper()) {
            return "DEVELOPER_MANGA_DETAIL_AD_UNIT_ID";
        }

        return "OWNER_MANGA_DETAIL_AD_UNIT_ID";
    }

    public static String getMainFooter(){

        if (MangaApplication.getInstance().isAdsForDeveloper()) {
            return "DEVELOPER_MAIN_FOOTER_AD_UNIT_ID";
        }

        return "OWNER_MAIN_FOOTER_AD_UNIT_ID";
    }

    public static String getPageFooter(){

        if (MangaApplication.getInstance().isAdsForDeveloper()) {
            return "DEVELOPER_PAGE_FOOTER_AD_UNIT_ID";
        }

        return "OWNER_PAGE_FOOTER_AD_UNIT_ID";
    }

    public static String getChapterDownloadReward() {

        if (MangaApplication.getInstance().isAdsForDeveloper()) {
            return "DEVELOPER_CHAPTER_DOWNLOAD_REWARD_AD_UNIT_ID";
        }

        return "OWNER_CHAPTER_DOWNLOAD_REWARD_AD_UNIT_ID";
    }
}
