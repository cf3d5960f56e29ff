package com.pelnonia.android.ui.activity.mangadetail;

import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.mvp.BaseView;

import java.util.List;

/**
 * Screen contract for MangaDetailPresenter. updateFavoriteButtonColor receives "1" or "0".
 * showCategoryLayout is called only when the category list is non-empty, just before loadCategory.
 * assignmentQueueProgress gets the progress and total straight from the download event.
 * downloadedChapterDeleted gets the adapter position the caller passed to deleteFromLocal,
 * unchanged. loadChapters may receive chapter names already prefixed with their numbers.
 */
public interface MangaDetailView extends BaseView {
    /**
     * Manga nesnesinin detaylarını yükleyen metod
     */
    void loadMangaDetail(mdlManga manga);

    /**
     * Manga bölümler listesinin yüklendiği metodtur
     *
     * @param list = mdlChapter listesi
     */
    void loadChapters(List<mdlChapter> list);

    /**
     * Bölümler listesinin progress durumunu değiştiren metod
     *
     * @param isShow = progressin görünme durumu
     */
    void showChapterProgress(boolean isShow);

    /**
     * Manga bilgilerinin kategori şeklinde dönüldüğü metodtur
     *
     * @param list = mdlCategory listesi
     */
    void loadCategory(List<mdlCategory> list);

    /**
     * loadCategory çağrılmadan önce çağrılır
     * Manga türler kategorisini göster
     */
    void showCategoryLayout();

    /**
     * Güncelleme yada kontrol işlemi devam ederken progress gösterilip toggle butonu gizlenecek
     */
    void showFavoriteProgress();

    /**
     * Favori progress gizlenip favori toggle butonu gösterilecek
     */
    void hideFavoriteProgress();

    /**
     * Favori butonunun durumuna göre rengini belirtiyoruz
     *
     * @param state = 0=unfavorite, 1=favorite
     */
    void updateFavoriteButtonColor(String state);

    /**
     * Seçilen Manga için durum metninin yüklendiği metod
     *
     * @param name = Durum için verilen metin
     */
    void loadMangaStatus(String name);

    /**
     * İndirilmekte olan bölümün ilerleme bilgisi listeye işlenir
     *
     * @param chapterId = mdlChapter.recID
     * @param progress  = İlgili bölüm için indirme ilerlemesi
     * @param total     = İlgili bölüm için toplam değer
     */
    void assignmentQueueProgress(String chapterId, int progress, int total);

    /**
     * İndirme işlemi sırasında progress hata verdiğinde sorun belirtmek için kullanalım
     *
     * @param chapterId = mdlChapter.recID
     */
    void assignmentQueueError(String chapterId);

    /**
     * Bölüm cihazdan silindiğinde çağrılır
     * Position değerini index olarak işle
     *
     * @param position mdlChapter değerinin bulunduğu recyclerview position
     */
    void downloadedChapterDeleted(int position);
}
