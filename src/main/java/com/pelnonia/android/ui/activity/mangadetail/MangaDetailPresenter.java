/*
 * Drives a manga detail screen: it loads a manga's record, status, categories, bookmark state and
 * chapter list, then forwards each result to the attached view. setMangaId is the entry point, and
 * it branches on the entry type to fetch chapters either remotely or from the local store. Each
 * asynchronous call is registered in a shared disposable container that onDestroy clears. The
 * entry type and the status id must be set before setMangaId, and activeManga must be loaded
 * before sharing or queueing downloads. Bookmark toggles go to the server first and are then
 * mirrored in the local database, while downloads are queued as database rows picked up by a
 * background service.
 */
package com.pelnonia.android.ui.activity.mangadetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.activeandroid.query.Select;
import com.barisatalay.filterdialog.model.FilterItem;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.data.model.BookmarkRequest;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.DownloadEvent;
import com.pelnonia.android.core.data.model.MangaViewRequest;
import com.pelnonia.android.core.data.model.mdlBaseResponse;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.service.download.DownloadService;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsShare;
import com.pelnonia.android.core.util.UtilsString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Every repository call below is subscribed with getScheduler() and added to
 * getCompositeDisposable(), so one clear in onDestroy cancels all outstanding work.
 */
public class MangaDetailPresenter extends BasePresenter<MangaDetailView, MangaRepository> {

    /**
     * Intent ile gelen MangaId değeri
     */
    private String mangaId;
    /**
     * Intent ile gelen MangaStatusId değeri
     */
    private String mangaStatusId;
    /**
     * İlgilenilen manga objesi
     */
    private mdlManga activeManga;
    /**
     * Detay sayfasının hangi giriş noktasından açıldığı bilgisi
     */
    private DetailActivityType detailActivityType;
    /**
     * Manga detay sayfası açıldığında doğrudan açılacak bölümün Id değeri
     */
    private String chapterIdToOpen;
    /**
     * Manga detay sayfası açıldığında ChapterId ninde olduğu page ın açılacağı bilgisi
     */
    private String pageSlugToOpen;

    public MangaDetailPresenter(Activity activity) {
        super(activity);
    }

    /**
     * View kapatılırken kaynakları serbest bırak
     */
    @Override
    public void onDestroy() {
        // Disposing the pending subscriptions stops their callbacks from touching a view that is
        // being torn down.
        getCompositeDisposable().clear();
    }

    /**
     * Detay sayfasının hangi giriş noktasından açılacağını belirler
     *
     * @param value = DetailActivityType enum ordinal index değeri
     */
    public void setDetailActivityType(int value) {
        // Converts an ordinal back to the enum, so a value outside 0..values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        detailActivityType = DetailActivityType.values()[value];
    }


    /**
     * Parametreden gelen mangaId değerine göre sayfa bilgileri yüklenir
     * Manganın bilgileri, kategorileri, durumu ve bölümleri
     *
     * @param mangaId = String
     */
    @SuppressLint("CheckResult")
    public void setMangaId(final String mangaId) {
        // An empty or null id returns before any field is written or any query is started.
        if (TextUtils.isEmpty(mangaId)) return;
        // Stored before prepareMangaCategory is called, because that method reads the field rather
        // than the parameter.
        this.mangaId = mangaId;
        // HOME, FAVORITE and HOME_FOR_PAGE fetch chapters from the network, while DOWNLOADED reads
        // only locally saved chapters; any other value loads no chapters.
        switch (getDetailActivityType()) {
            case HOME:
                getMangaChapter(mangaId);
                break;
            case DOWNLOADED:
                getLocalMangaChapter(mangaId);
                break;
            case FAVORITE:
                getMangaChapter(mangaId);
                break;
            case HOME_FOR_PAGE:
                getMangaChapter(mangaId);
                break;
        }

        prepareMangaCategory();
        // Returns immediately unless setMangaStatusId was called first.
        prepareMangaStatus();

        Disposable disposable = getRepository()
                .getMangaFromId(mangaId)
                .observeOn(getScheduler())
                .subscribeOn(getScheduler())
                .subscribeWith(new SqlObserver<mdlManga>() {
                    @Override
                    public void onResponse(mdlManga response) {
                        // Stored even when null; a null result leaves the view, the bookmark
                        // button and the share and download paths without a manga.
                        activeManga = response;
                        if (activeManga == null) return;
                        updateMangaView(mangaId);
                        // Runs only after the manga record exists, so the favorite button state is
                        // queried for a manga that was found.
                        prepareBookmarkButton(mangaId);
                        if (getView() != null) getView().loadMangaDetail(activeManga);
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Şu an herhangi bir işlem yapmıyor
     *
     * @param mangaId = String
     */
    private void updateMangaView(String mangaId) {
    }

    /**
     * Online modda çalışıyorsa, mangaya ait bölümler çekiliyor
     *
     * @param mangaId = string
     */
    private void getMangaChapter(String mangaId) {
        // Cihaz içerisinde okunanlarda yeni bölüme gerek yok
        if (getDetailActivityType() == DetailActivityType.DOWNLOADED) return;

        // The request carries the current JWT from the application instance together with the
        // manga id.
        MangaViewRequest request = new MangaViewRequest(MangaApplication.getInstance().getJWT());
        request.getData().setMangaId(mangaId);

        Disposable disposable = getRepository()
                .GetChapter(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlChapter.Response>() {
                    @Override
                    public void onResponse(mdlChapter.Response response) {
                        // The chapter names are rewritten only when a view is attached. For
                        // example, number "12" with name "Start" becomes "12 - Start", and number
                        // "12" with an empty name becomes "12".
                        if (getView() != null) {
                            // İsmi boş olan bölümlere sadece numarası, diğerlerine "numara - isim" yazılıyor
                            for (mdlChapter chapter : response.getData()) {
                                if (TextUtils.isEmpty(chapter.getName()))
                                    chapter.setName(chapter.getNumber());
                                else
                                    chapter.setName(chapter.getNumber() + " - " + chapter.getName());
                            }
                            getView().loadChapters(response.getData());
                            // The progress indicator is hidden after the list is handed over, and
                            // it is also hidden on error, so it never stays visible after a
                            // finished request.
                            getView().showChapterProgress(false);
                            UtilsLog.i(TAG, "Bölüm sayısı: " + response.getData().size());
                        }
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        if (getView() != null) getView().showChapterProgress(false);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Manga cihazda bölümleri kaydedilmişse sadece onlar getirilecek
     *
     * @param mangaId = String
     */
    private void getLocalMangaChapter(String mangaId) {
        Disposable localDisposable = getRepository()
                .getChapterListFromMangaId(mangaId)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlChapter>>() {
                    @Override
                    public void onResponse(List<mdlChapter> response) {
                        // The finally block hides the chapter progress even if loading the list
                        // into the view throws.
                        try {
                            getView().loadChapters(response);
                            UtilsLog.i(TAG, "Bölüm sayısı: " + response.size());
                        } finally {
                            getView().showChapterProgress(false);
                        }

                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        getView().showChapterProgress(false);
                    }
                });

        getCompositeDisposable().add(localDisposable);
    }

    /**
     * Detay sayfasının hangi giriş noktasından açıldığı dönülüyor.
     *
     * @return DetailActivityType
     */
    public DetailActivityType getDetailActivityType() {
        return detailActivityType;
    }

    /**
     * Manga bilgileri başkalarıyla paylaşmak için kullanılıyor
     */
    public void shareManga() {
        // Requires activeManga to be loaded; the text is the name, a fixed line, and then the
        // media address followed by "manga/" and the slug.
        String mangaName = activeManga.getName();
        String mangaWebSite = ApiConstant.getApiMediaAddress();
        String mangaViewSlug = activeManga.getSlug();
        UtilsShare.sharePlainText(getActivity(), mangaName
                + "\nPelnoNia'den okuyabilirsin\n"
                + mangaWebSite + "manga/" + mangaViewSlug);
    }

    /**
     * Manga detay ekranında kategorileri getirmek için kullanılıyor
     */
    public void prepareMangaCategory() {
        // Both guards return before any query, so nothing is subscribed without an id or a view.
        if (TextUtils.isEmpty(mangaId))
            return;
        if (getView() == null)
            return;

        Disposable disposable = getRepository()
                .getMangaCategoryFromId(mangaId)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlCategory>>() {
                    @Override
                    public void onResponse(List<mdlCategory> response) {
                        // An empty category list leaves the category layout hidden. The layout is
                        // shown before loadCategory, as the view interface expects.
                        if (response.size() > 0) {
                            getView().showCategoryLayout();
                            getView().loadCategory(response);
                        }
                    }

                    @Override
                    public void onResponseError(Throwable error) {

                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Favori toggle ı tıklandığında kullanılır
     * mangaId yoluyla bookmark ekler veya çıkarır
     */
    public void toggleFavorite() {
        // Progress is shown first, and every branch below, including errors and unexpected
        // replies, ends by hiding it again.
        if (getView() != null) getView().showFavoriteProgress();
        BookmarkRequest request = new BookmarkRequest(MangaApplication.getInstance().getJWT());
        request.getData().setMangaId(mangaId);
        // Null chapter and page ids make this a bookmark on the whole manga rather than on a
        // chapter or a page.
        request.getData().setChapterId(null);
        request.getData().setPageId(null);

        Disposable disposable = getRepository()
                .BookmarkToogle(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlBaseResponse<String>>() {
                    @Override
                    public void onResponse(mdlBaseResponse<String> response) {
                        try {
                            // The server reports the new state as "Removed" or "Added", and the
                            // local database is updated to match. Any other text only hides the
                            // progress indicator.
                            if (response.getData().equals("Removed")) {
                                removeFavorite(request);
                            } else if (response.getData().equals("Added")) {
                                addFavorite(request);
                            } else {
                                hideFavoriteProgress();
                            }
                        } catch (Exception e) {
                            hideFavoriteProgress();
                            UtilsLog.e(TAG, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        hideFavoriteProgress();
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Mangayı yerel veritabanına bookmark olarak ekler
     *
     * @param request BookmarkRequest
     */
    private void addFavorite(BookmarkRequest request) {
        Disposable disposable = getRepository()
                .addLocalBookmark(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<Boolean>() {
                    @Override
                    public void onResponse(Boolean response) {
                        try {
                            // A true result means the local insert succeeded, and only then is the
                            // button switched to the favorite color "1". The finally block hides
                            // progress in both cases.
                            if (response) {
                                Log.i(TAG, "Başarıyla manga bookmark eklendi");
                                if (getView() != null)
                                    getView().updateFavoriteButtonColor("1");
                            } else
                                Log.i(TAG, "Başarıyla manga bookmark eklenemedi");
                        } finally {
                            hideFavoriteProgress();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        Log.i(TAG, "Başarıyla manga bookmark eklenemedi");
                        hideFavoriteProgress();
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Mangayı yerel veritabanındaki bookmarklardan kaldırır
     *
     * @param request BookmarkRequest
     */
    private void removeFavorite(BookmarkRequest request) {
        Disposable disposable = getRepository()
                .removeLocalBookmark(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<Boolean>() {
                    @Override
                    public void onResponse(Boolean response) {
                        try {
                            // A true result switches the button to the unfavorite color "0";
                            // progress is hidden whether or not the removal succeeded.
                            if (response) {
                                Log.i(TAG, "Başarıyla manga bookmark kaldırıldı");
                                if (getView() != null)
                                    getView().updateFavoriteButtonColor("0");
                            } else
                                Log.i(TAG, "Başarıyla manga bookmark kaldırılamadı");
                        } finally {
                            hideFavoriteProgress();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        Log.i(TAG, "Başarıyla manga bookmark kaldırılamadı");
                        hideFavoriteProgress();
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Kullanıcının giriş yapıp yapmadığını açıklığa kavuşturur
     * Eğer giriş yapmamışsa LoginActivity nin açılacağı alan
     *
     * @return oturum yöneticisinin kontrol sonucu
     */
    public boolean checkActiveUserForAut() {
        // Returns the session manager's answer. The lambda it receives opens the login screen with
        // FROM_MANGA_DETAIL, so the returning result can be matched to this screen.
        return getSessionManager().checkActiveUserForAut(getActivity(), () -> getView().openLoginActivity(RequestCode.FROM_MANGA_DETAIL));
    }

    /**
     * Int değeri, karakter olarak görüntülenecek yıldızlara çevirir
     *
     * @param value Manga puanı integer değeri
     * @return ★★★★★
     */
    public CharSequence intToStar(int value) {
        String result = "";
        // Appends one star for each unit of value: 3 yields "★★★", and 0 or a negative value
        // yields an empty string.
        for (int i = 1; i <= Math.round(value); i++) {
            result = UtilsString.addStr(result, "★", "");
        }
        return result;
    }

    /**
     * Aktif manga objesini döner
     *
     * @return mdlManga
     */
    public mdlManga getActiveManga() {
        return activeManga;
    }

    /**
     * Seçilen Manga ya ait durumu yükler
     */
    public void prepareMangaStatus() {
        // Without a status id set beforehand, no lookup is made and the view's status text is left
        // unchanged.
        if (TextUtils.isEmpty(mangaStatusId)) return;

        Disposable disposable = getRepository()
                .getStatusFromId(mangaStatusId)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (getView() != null)
                            getView().loadMangaStatus(response);
                    }

                    @Override
                    public void onResponseError(Throwable error) {

                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Birden fazla bölümün indirilmesi talebinde tetiklenir
     * Son bölüm kuyruğa eklendiğinde DownloadService servisi çalıştırılıyor
     *
     * @param filterItemList FilterItem çıktısında seçilmiş öğeler
     * @param chapterList    mdlChapter full nesnesi. bunun RecID sini filterlist ten çekiyoruz
     */
    public void prepareDownloadChapterProcess(List<FilterItem> filterItemList, List<mdlChapter> chapterList) {
        // Nothing is queued when no view is attached.
        if (getView() == null) return;

        // İndirilmesi için filtrelenen bölüm nesnelerini burada dolduracağız
        List<mdlChapter> activeList = new ArrayList<>();
        // Keeps the order of the selected items and takes the first chapter whose RecID equals the
        // item code, ignoring case. Items with no matching chapter are skipped, and a repeated
        // item is queued twice.
        for (FilterItem item : filterItemList) {
            for (mdlChapter chapter : chapterList) {
                if (chapter.getRecID().equalsIgnoreCase(item.getCode())) {
                    activeList.add(chapter);
                    break;
                }
            }
        }

        // Only the last queued chapter starts the service. For three chapters, indexes 0 and 1
        // pass false and index 2 passes true; an empty selection queues nothing and starts
        // nothing.
        for (int i = 0; i < activeList.size(); i++)
            simpleDownloadChapterProcess(activeList.get(i), i == activeList.size() - 1);
    }

    /**
     * Tek bir bölümü downloadQueue tablosuna ekler
     * İstenirse DownloadService servisi çalıştırılıyor
     *
     * @param chapter      mdlChapter full nesnesi.
     * @param startService servisin başlatılıp başlatılmayacağı
     */
    public void simpleDownloadChapterProcess(mdlChapter chapter, boolean startService) {
        // Requires activeManga to be loaded, since its slug is copied into the queue row.
        mdlDownloadQueue queue = new mdlDownloadQueue();
        queue.setMangaId(mangaId);
        // A new row starts as not downloaded, which marks it as pending work for the download
        // service.
        queue.setDownloaded(false);
        queue.setMangaSlug(activeManga.getSlug());
        queue.setChapterId(chapter.getRecID());
        queue.setChapterName(chapter.getName());
        queue.setChapterSlug(chapter.getSlug());
        // The row is saved on the calling thread before the service is started, so it is already
        // in the table when the service looks.
        queue.save();

        if (startService) {
            Intent downloadInten = new Intent(getActivity(), DownloadService.class);
            // The service receives the current JWT under the "LastToken" extra.
            downloadInten.putExtra("LastToken", MangaApplication.getInstance().getJWT());
            getActivity().startService(downloadInten);
        }
    }

    /**
     * DownloadEvent değerlerini ilgili item da progress olarak dolduruyoruz
     */
    public void prepareDownloadEvent(DownloadEvent downloadEvent) {
        if (getView() == null) return;

        // Finds the queue row named by the event's queue id so that the event can be mapped to a
        // chapter id the view's list understands.
        mdlDownloadQueue queue = new Select()
                .from(mdlDownloadQueue.class)
                .where("_id=" + downloadEvent.getQueueId())
                .executeSingle();
        // Events for a row that no longer exists are ignored.
        if (queue == null)
            return;

        // Only ERROR and RUNNING reach the view; every other status is dropped.
        switch (downloadEvent.getStatus()) {
            // Herhangi bir hata olmuşsa hata bilgisi dönülür
            case ERROR:
                getView().assignmentQueueError(queue.getChapterId());
                break;
            case RUNNING:
                getView().assignmentQueueProgress(queue.getChapterId(), downloadEvent.getProgressPercent(), downloadEvent.getProgressTotal());
                break;
            default:
                break;
        }
    }

    /**
     * İlgili mangaId değeri üzerinden indirilmiş bölümü komple raftan sil
     *
     * @param chapter  = mdlChapter Full nesnesi
     * @param position = bölümün listedeki konumu
     */
    public void deleteFromLocal(mdlChapter chapter, int position) {
        // The repository removes the chapter's stored records and returns the page entries that
        // were removed, whose image files are then deleted here.
        Disposable disposable = getRepository()
                .deleteChapterFromDownloaded(mangaId, chapter.getRecID())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlDownloadStorage>>() {
                    @Override
                    public void onResponse(List<mdlDownloadStorage> response) {
                        // Silinen her bir resimi siliyoruz
                        for (mdlDownloadStorage page : response) {
                            File file = new File(page.getImagePath().replace("file://", ""));
                            file.delete();
                        }
                        // The list position passed in is handed back unchanged so the view can
                        // remove that row once the files are gone.
                        if (getView() != null) getView().downloadedChapterDeleted(position);
                    }

                    @Override
                    public void onResponseError(Throwable error) {

                    }
                });

        getCompositeDisposable().add(disposable);
    }

    public void setMangaStatusId(String mangaStatusId) {
        // Has to be called before setMangaId, which is the only caller of prepareMangaStatus
        // within this class.
        this.mangaStatusId = mangaStatusId;
    }

    /**
     * Favori progress bar gizle ve favori toggle button ı göster
     */
    private void hideFavoriteProgress() {
        if (getView() != null) getView().hideFavoriteProgress();
    }

    /**
     * İlgili manganın bookmarklarda olup olmadığını kontrol eder.
     * Eğer bookmark ta ise toggle button colour üzerinden bilgilendirilir.
     *
     * @param mangaId = String
     */
    private void prepareBookmarkButton(String mangaId) {
        // Builds the same manga-level request as toggleFavorite, with null chapter and page ids,
        // so the existence check matches those bookmarks.
        BookmarkRequest request = new BookmarkRequest(MangaApplication.getInstance().getJWT());
        request.getData().setMangaId(mangaId);
        request.getData().setChapterId(null);
        request.getData().setPageId(null);

        Disposable disposable = getRepository()
                .isBookmarkExists(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<Boolean>() {
                    @Override
                    public void onResponse(Boolean response) {
                        if (getView() != null) {
                            // Maps true to "1" (favorite) and false to "0" (unfavorite), then
                            // reveals the toggle in place of the progress indicator.
                            getView().updateFavoriteButtonColor(response ? "1" : "0");
                            getView().hideFavoriteProgress();
                        }
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        hideFavoriteProgress();
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Okunma ekranına yönlendirdiğimiz state başlangıç page ini temsil eder
     */
    public void setPageChapterToOpen(String pageSlugToOpen) {
        // Only stored here; it is read back through getPageSlugToOpen.
        this.pageSlugToOpen = pageSlugToOpen;
    }

    /**
     * Okunma ekranına yönlendirdiğimiz state başlangıç page ini temsil eder
     */
    public String getPageSlugToOpen() {
        return pageSlugToOpen;
    }

    /**
     * Hangi bölümün direkt açılacağı bilgisi verilmiş
     */
    public void setChapterIdToOpen(String chapterIdToOpen) {
        // Only stored here; it is read back through getChapterIdToOpen.
        this.chapterIdToOpen = chapterIdToOpen;
    }

    /**
     * Hangi bölümün direkt açılacağı bilgisi veriliyor
     */
    public String getChapterIdToOpen() {
        return chapterIdToOpen;
    }
}
