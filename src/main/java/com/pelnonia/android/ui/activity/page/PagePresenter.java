/*
 * Runs the manga page reader screen. It loads a chapter's page list from the local database or
 * from the server, depending on the detail type, and stamps each page with its chapter and manga
 * slugs. It then either hands the list to the view at a start position or downloads every page
 * image first while advancing a progress counter. It also toggles page bookmarks by checking
 * whether one exists locally and then adding or removing it, and it reads and writes reader
 * preferences. setChapter, setMangaSlug and setDetailActivityType must run before getPages,
 * because the loaders read chapter, mangaSlug and detailActivityType. All async work goes into the
 * composite disposable, which onDestroy clears together with every download helper.
 */
package com.pelnonia.android.ui.activity.page;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.DownloadHelperListener;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.data.model.BookmarkRequest;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.PageRequest;
import com.pelnonia.android.core.data.model.ReadMode;
import com.pelnonia.android.core.data.model.enmImageDisplayType;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.helper.DownloadHelper;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.network.RestfulRequest;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsGson;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsPath;
import com.pelnonia.android.core.util.UtilsShare;

import java.util.ArrayList;
import java.util.List;

public class PagePresenter extends BasePresenter<PageView, MangaRepository> {
    /**
     * Parsed from JSON in setChapter; its RecID, slug and name feed page requests, download paths
     * and bookmark requests.
     */
    private mdlChapter chapter;
    /**
     * Stays null until a load succeeds, and each load result replaces it whole; view positions are
     * indices into this list.
     */
    private List<mdlPage> activePages;
    /**
     * Holds one helper per page started in downloadBeforeView so onDestroy can clear them; nothing
     * here ever removes entries.
     */
    private List<DownloadHelper> downloadHelperList;
    private RestfulRequest restfulRequest;
    private mdlManga activeManga;
    private String mangaSlug, pageSlug;
    private DetailActivityType detailActivityType;
    /**
     * Counts finished pages, successful or failed; for example with 10 pages where 2 fail it still
     * ends at 10, matching the progress max.
     */
    private int loadedPageCount;
    private ReadMode readMode;
    /**
     * Chooses, in preparePages, between downloading every image first and handing the list
     * straight to the view.
     */
    private boolean isDownloadBeforeView = false;

    public PagePresenter(Activity activity) {
        super(activity);

        this.downloadHelperList = new ArrayList<>();
    }

    public void prepareReadMode() {
        int readModeInt = getPreferences().getInt("ReadMode", 0);
        // The stored int is the enum ordinal written by setReadMode; the default 0 picks the first
        // constant, and a stored value outside the enum range throws.
        this.readMode = ReadMode.values()[readModeInt];
    }

    /*Activity kapatılırken diğer işlemlerde kapatılır*/
    @Override
    public void onDestroy() {
        // Each helper is cleared before the subscriptions are disposed.
        for (DownloadHelper downloadHelper : downloadHelperList) {
            downloadHelper.clear();
        }

        getCompositeDisposable().clear();
    }

    /**
     * Activity açılırken mdlChapter değeri gönderilir.
     *
     * @param mChapterJson string
     */
    public void setChapter(String mChapterJson) {
        // Gson throws if the JSON is malformed.
        this.chapter = UtilsGson.createGson().fromJson(mChapterJson, mdlChapter.class);
    }

    public void setMangaSlug(String mSlug) {
        this.mangaSlug = mSlug;
        UtilsLog.i(TAG, "Manga Slug ataması yapıldı");

        try {
            // The manga arrives asynchronously, so activeManga stays null until onResponse runs;
            // errors are ignored and leave it null, which toggleBookmark and checkBookmark test
            // for.
            getCompositeDisposable().add(getRepository().getMangaFromSlug(mSlug)
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new SqlObserver<mdlManga>() {
                        @Override
                        public void onResponse(mdlManga result) {
                            activeManga = result;
                            UtilsLog.i(TAG, "activeManga sqliteden alındı.");
                        }

                        @Override
                        public void onResponseError(Throwable e) {

                        }
                    }));
        } catch (Exception e) {

        }
    }

    public void setDetailActivityType(int type) {
        // The int is an ordinal index into DetailActivityType.
        detailActivityType = DetailActivityType.values()[type];
    }

    /*Sayfalar detay tipine göre API'den veya cihazdan alınır.*/
    public void getPages() {
        // Only DOWNLOADED reads local storage; HOME, FAVORITE and HOME_FOR_PAGE all load from the
        // server, and any unlisted value loads nothing.
        switch (detailActivityType) {
            case HOME:
                getPagesFromWeb();
                break;
            case DOWNLOADED:
                //Sqlite den çekilecek sayfalar.
                getPagesFromStorage();
                break;
            case FAVORITE:
                getPagesFromWeb();
                break;
            case HOME_FOR_PAGE:
                getPagesFromWeb();
                break;
        }
    }

    private void getPagesFromStorage() {
        // Only the storage path shows the loading indicator; the web path shows none.
        if (getView() != null) {
            getView().showLoading();
        }

        try {
            getCompositeDisposable().add(getRepository().getPageList(chapter.getRecID())
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new SqlObserver<List<mdlPage>>() {
                        @Override
                        public void onResponse(List<mdlPage> result) {
                            activePages = result;
                            if (getView() != null) {
                                // Loading is hidden before preparePages, which may start the
                                // download progress.
                                getView().hideLoading();
                            }
                            //Lazyload işleminin başlatılması
                            preparePages();
                        }

                        @Override
                        public void onResponseError(Throwable e) {
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    }));
        } catch (RuntimeException e) {
            // A RuntimeException thrown while building the chain still hides the loading indicator
            // before it is rethrown.
            if (getView() != null) {
                getView().hideLoading();
            }
            throw e;
        }
    }

    private void getPagesFromWeb() {
        // Exceptions thrown while building the request, for example when chapter is null, are
        // swallowed silently.
        try {
            UtilsLog.i(TAG, "getPagesFromWeb çalıştırıldı");
            // The request carries the app's current JWT.
            PageRequest pageRequest = new PageRequest(MangaApplication.getInstance().getJWT());
            pageRequest.getData().setChapterID(chapter.getRecID());
            getCompositeDisposable().add(getRepository().GetPage(pageRequest)
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlPage.Response>() {
                        @Override
                        public void onResponse(mdlPage.Response result) {
                            UtilsLog.i(TAG, "Serverden sayfalar alındı");
                            // If the response data is null, preparePages returns without touching
                            // the view.
                            activePages = result.getData();

                            //Lazyload işleminin başlatılması
                            preparePages();
                        }

                        @Override
                        public void onResponseError(Throwable e) {
                            UtilsLog.e(TAG, "Serverden sayfalar alınamadı");
                            if (getView() != null) {
                                getView().showToast("Sayfalar yüklenemedi.");
                            }
                        }
                    }));
        } catch (Exception ex) {
        }
    }

    private void preparePages() {
        // Does nothing when the view is detached or no pages were loaded.
        if (getView() == null || activePages == null) {
            return;
        }

        // Slugs must be stamped before preparePageUrl reads them from each page.
        for (mdlPage item : activePages) {
            item.setChapterSlug(chapter.getSlug());
            item.setMangaSlug(mangaSlug);
        }

        if (getView() != null) {
            // The max is the full page count, so the counter reaches it once every page has
            // finished.
            getView().updatePageCountProgressMax(activePages.size());
        }

        if (isDownloadBeforeView) {
            downloadBeforeView();
        } else {
            // For example, a pageSlug that matches the third page gives position 2.
            int position = getPagePosition();
            getView().loadPages(activePages, position);
        }
    }

    private void downloadBeforeView() {
        loadedPageCount = 0;
        String localPath = UtilsPath.getDefaultDownloadPath(getActivity());
        // The temp chapter path is built from the manga and chapter IDs, so activeManga must
        // already be loaded.
        String chapterPath = UtilsPath.getTempChapterPath(getActiveManga().getRecID(), chapter.getRecID());

        if (getView() != null) {
            getView().showPageCountProgress();
        }

        /*Sayfalar indiriliyor*/
        for (int i = 0; i < activePages.size(); i++) {
            mdlPage item = activePages.get(i);
            DownloadHelper downloadHelper = new DownloadHelper(getActivity().getApplicationContext());
            // Each callback captures its own index, so a page is inserted at its original place
            // even when downloads finish out of order.
            final int finalI = i;
            downloadHelper.setListener(new DownloadHelperListener() {
                @Override
                public void onCompleted(String url, String result, String fileName) {
                    if (getView() != null) {
                        // The page's image value is replaced by the helper's result string.
                        item.setImage(result);
                        getView().addPage(item, finalI);
                        // On success the counter advances only while a view is attached; failures
                        // advance it through updatePageProcessCount.
                        loadedPageCount++;
                        getView().incPageCountProgress(loadedPageCount);
                    }
                }

                @Override
                public void onError(int resourceId) {
                    UtilsLog.e(TAG, getActivity().getString(resourceId));
                    // Failed pages still advance progress so the count can reach the max.
                    updatePageProcessCount();
                }

                @Override
                public void onError(String message) {
                    UtilsLog.e(TAG, message);
                    updatePageProcessCount();
                }
            });

            downloadHelper.setUrl(preparePageUrl(item));
            downloadHelper.setLocalStorage(localPath);
            // The file name is the page's image value as it is before a successful download
            // replaces it.
            downloadHelper.setFileName(item.getImage());
            downloadHelper.setChapterPath(chapterPath);
            // The restful request set through setRestfulRequest is passed to every helper.
            downloadHelper.setRestfulRequest(restfulRequest);

            //Sayfa resimlerini indir
            downloadHelper.download();
            downloadHelperList.add(downloadHelper);
        }
    }

    /*Bu fonksiyon işlenen sayfa sayısını +1 artırır.*/
    private void updatePageProcessCount() {
        try {
            // The counter is incremented before the view call, so it still counts even if the view
            // call throws and the exception is swallowed.
            loadedPageCount++;
            getView().incPageCountProgress(loadedPageCount);
        } catch (Exception ex) {
        }
    }

    /*Bu fonksiyon sayfanın indirme adresini hazırlar.*/
    private String preparePageUrl(mdlPage item) {
        // An external flag of "1", compared ignoring case, uses the image value unchanged;
        // otherwise a relative path is built, e.g. manga "m", chapter "c", image "01.jpg" gives
        // "uploads/manga/m/chapters/c/01.jpg".
        if (item.getExternal().equalsIgnoreCase("1")) {
            return item.getImage();
        } else {
            return "uploads/manga/" + item.getMangaSlug() + "/chapters/" + item.getChapterSlug() + "/" + item.getImage();
        }
    }

    public DetailActivityType getDetailActivityType() {
        return detailActivityType;
    }

    public String getChapterName() {
        return chapter.getName();
    }

    public String getMangaName() {
        return getActiveManga().getName();
    }

    public String getActivePageUrlFromPosition(int position) {
        // Returns an empty string when no pages are loaded.
        if (activePages != null && activePages.size() > 0) {
            if (activePages.get(position).getExternal().equalsIgnoreCase("1")) {
                return activePages.get(position).getImage();
            } else {
                // Unlike preparePageUrl, the non-external address ends with the page slug rather
                // than the image value, and it is prefixed with the media address.
                return ApiConstant.getApiMediaAddress() + "manga/" + this.mangaSlug + "/" + chapter.getSlug() + "/" + activePages.get(position).getSlug();
            }
        } else {
            return "";
        }
    }

    public void shareCropped(String imagePath) {
        // The share caption is built from the app name.
        UtilsShare.shareImage(getActivity(), imagePath, getActivity().getString(R.string.app_name) + " uygulamasından paylaşılmıştır.");
    }

    public ReadMode getReadMode() {
        return readMode;
    }

    public void setReadMode(ReadMode readMode) {
        this.readMode = readMode;

        SharedPreferences.Editor editor = getPreferences().edit();
        // Stores the ordinal read back by prepareReadMode; apply writes asynchronously.
        editor.putInt("ReadMode", readMode.ordinal());
        editor.apply();
    }

    public void toggleBookmark(int position) {
        if (getView() == null) {
            return;
        }

        if (this.activePages == null) {
            getView().showToast("Sayfalar yüklenemediği için işleminize devam edilemiyor.");
            return;
        }

        if (this.activeManga == null) {
            getView().showToast("Bir sorun oluştu!");
            return;
        }

        // The position must be a valid index; for example with 5 pages, position 5 fails because 4
        // < 5.
        if (this.activePages.size() - 1 < position) {
            getView().showToast("Bir sorun oluştu!");
            return;
        }

        // Each path after this point, success or error, ends by hiding the bookmark loading.
        getView().showBookmarkLoading();
        UtilsLog.i(TAG, "toggleBookmark tıklandı. Posisyon: " + position);

        // Checks the local store; an existing bookmark is removed or overridden, otherwise a new
        // one is added.
        checkBookmark(position, new SqlObserver<Boolean>() {
            @Override
            public void onResponse(Boolean isExists) {
                // Unlike checkBookmark's request, this one carries the JWT and the chapter name.
                BookmarkRequest request = new BookmarkRequest(MangaApplication.getInstance().getJWT());
                request.getData().setMangaId(activeManga.getRecID());
                request.getData().setChapterId(chapter.getRecID());
                request.getData().setChapterName(chapter.getName());
                request.getData().setPageId(activePages.get(position).getSlug());

                if (isExists) {
                    removeOrOverrideLocalFavorite(request);
                } else {
                    addFavorite(request);
                }
            }

            @Override
            public void onResponseError(Throwable e) {
                hideBookmarkLoading();
            }
        }, true);
    }

    private void addFavorite(BookmarkRequest request) {
        getCompositeDisposable().add(getRepository().addLocalBookmark(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<Boolean>() {
                    @Override
                    public void onResponse(Boolean result) {
                        try {
                            // The tint turns on only when the add succeeds; finally hides the
                            // loading even if the view call throws.
                            if (result) {
                                Log.i(TAG, "Başarıyla sayfa bookmark eklendi");

                                if (getView() != null) {
                                    getView().loadBookmarkTint(true);
                                }
                            } else {
                                Log.i(TAG, "Başarıyla sayfa bookmark eklenemedi");
                            }
                        } finally {
                            hideBookmarkLoading();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        Log.i(TAG, "Başarıyla sayfa bookmark eklenemedi");
                        hideBookmarkLoading();
                    }
                }));
    }

    private void removeOrOverrideLocalFavorite(BookmarkRequest request) {
        getCompositeDisposable().add(getRepository().removeOrOverrideLocalFavorite(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<Boolean>() {
                    @Override
                    public void onResponse(Boolean result) {
                        try {
                            if (getView() != null) {
                                // The tint follows the boolean the repository returns.
                                getView().loadBookmarkTint(result);
                            }
                        } finally {
                            hideBookmarkLoading();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        Log.i(TAG, "Başarıyla sayfa bookmark kaldırılamadı");
                        hideBookmarkLoading();
                    }
                }));
    }

    public mdlManga getActiveManga() {
        return activeManga;
    }

    public void setPageSlug(String pageSlug) {
        this.pageSlug = pageSlug;
    }

    public int getPagePosition() {
        // Linear search by slug; an empty or null pageSlug, or no match, gives position 0.
        if (!TextUtils.isEmpty(pageSlug)) {
            for (int i = 0; i < activePages.size(); i++) {
                if (activePages.get(i).getSlug().equals(pageSlug)) {
                    return i;
                }
            }
        }

        return 0;
    }

    public void checkBookmark(int position, SqlObserver<Boolean> sqlObserver, boolean isLocal) {
        // Returns without subscribing while the manga is not loaded, so neither observer is
        // called.
        if (activeManga == null) return;
        String pageSlug = activePages.get(position).getSlug();

        // The request carries an empty token; only the IDs are needed for the existence check.
        BookmarkRequest request = new BookmarkRequest("");
        request.getData().setMangaId(activeManga.getRecID());
        request.getData().setChapterId(chapter.getRecID());
        request.getData().setPageId(pageSlug);

        getCompositeDisposable().add(getRepository().isBookmarkExists(request, isLocal)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith((sqlObserver != null) ? sqlObserver : new SqlObserver<Boolean>() {
                    @Override
                    public void onResponse(Boolean isExists) {
                        if (getView() != null) {
                            getView().loadBookmarkTint(isExists);
                            hideBookmarkLoading();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable e) {
                        hideBookmarkLoading();
                    }
                }));
    }

    private void hideBookmarkLoading() {
        if (getView() != null) {
            getView().hideBookmarkLoading();
        }
    }

    public boolean checkActiveUserForAut() {
        // The session manager decides the result; its callback opens login with the FROM_PAGE
        // request code.
        return getSessionManager().checkActiveUserForAut(getActivity(), () -> getView().openLoginActivity(RequestCode.FROM_PAGE));
    }

    public void setRestfulRequest(RestfulRequest restfulRequest) {
        this.restfulRequest = restfulRequest;
    }

    public String getChapterId() {
        return chapter.getRecID();
    }

    public enmImageDisplayType getImageDisplayType() {
        enmImageDisplayType result;

        try {
            // The page-specific key wins, then the general display-type preference, then "GLIDE";
            // a name that is no enum constant is caught and falls back to GLIDE.
            String prefResult = getPreferences().getString("ImageDisplayTypeForPage", getPreferences().getString("pref_general_imageDisplayType_key", "GLIDE"));
            result = enmImageDisplayType.valueOf(prefResult);
        } catch (Exception ex) {
            result = enmImageDisplayType.GLIDE;
        }

        return result;
    }

    public void setImageDisplayType(enmImageDisplayType imageDisplayType) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // Written only to the page-specific key, so it overrides the general setting for this
        // screen.
        editor.putString("ImageDisplayTypeForPage", imageDisplayType.name());
        editor.apply();
    }

    public int getPageLazyLoadCount() {
        int lazyloadCount = 3;

        try {
            String lazyloadSettings = getPreferences().getString("pref_general_lazyloadcount_key", "3");
            // A non-numeric setting is caught, and the default of 3 is kept.
            lazyloadCount = Integer.parseInt(lazyloadSettings);
        } catch (Exception ex) {
        }

        return lazyloadCount;
    }

    public String getChapterVolume() {
        // Returns an empty string when no chapter has been set.
        if (chapter != null) {
            return chapter.getNumber();
        } else {
            return "";
        }
    }
}
