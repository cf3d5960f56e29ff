package com.pelnonia.android.core.data.repository;

import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.pelnonia.android.core.data.model.BookmarkRequest;
import com.pelnonia.android.core.data.model.CommentRequest;
import com.pelnonia.android.core.data.model.LastChapterRequest;
import com.pelnonia.android.core.data.model.LoginRequest;
import com.pelnonia.android.core.data.model.MangaViewRequest;
import com.pelnonia.android.core.data.model.PageRequest;
import com.pelnonia.android.core.data.model.UserRequest;
import com.pelnonia.android.core.data.model.mdlBaseRequest;
import com.pelnonia.android.core.data.model.mdlBaseResponse;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlComment;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlOption;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.mvp.BaseRepository;
import com.pelnonia.android.core.network.RestfulRequest;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsString;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * Remote calls are handed straight to RestfulRequest. Local reads and writes go through
 * ActiveAndroid inside Single.create, so they run on whichever scheduler the caller subscribes on,
 * and exceptions thrown in subscribe reach onError.
 */
public class MangaRepositoryImpl extends BaseRepository implements MangaRepository {

    public MangaRepositoryImpl(RestfulRequest requestHelper, Dispatcher dispatcher) {
        super(requestHelper, dispatcher);
    }

    /**
     * Cancel all asynchronous http process
     */
    @Override
    public void cancalAllQueue() {
        UtilsLog.d(TAG, "cancalAllQueue");
        cancelAll();
    }

    /**
     * Login to server
     *
     * @param param data required to login
     * @return login response from server
     */
    @Override
    public Single<mdlUser.Response> Login(LoginRequest param) {
        return getRequestHelper().Login(param);
    }

    /**
     * Register to server
     *
     * @param param data required to register
     * @return register response from server
     */
    @Override
    public Single<mdlUser.Response> Register(LoginRequest param) {
        return getRequestHelper().Register(param);
    }

    /**
     * Get status list
     *
     * @param param data required to get status list
     * @return get status response from server
     */
    @Override
    public Single<mdlStatus.Response> GetStatus(mdlBaseRequest param) {
        return getRequestHelper().GetStatus(param);
    }

    /**
     * Get user detail from server
     *
     * @param param data required to get user detail
     * @return user detail response
     */
    @Override
    public Single<mdlUser.Response> GetUserDetail(mdlBaseRequest param) {
        return getRequestHelper().GetUserDetail(param);
    }

    /**
     * Get MangaView List data
     *
     * @param param data required to get mangaview
     * @return list of mangaview
     */
    @Override
    public Single<mdlManga.Response> GetManga(mdlBaseRequest param) {
        return getRequestHelper().GetManga(param);
    }

    /**
     * get mangaview category connect list
     *
     * @param param data required to get mangaview category connect list
     * @return list of mangaview category connect
     */
    @Override
    public Single<mdlMangaCategory.Response> GetMangaCategories(mdlBaseRequest param) {
        return getRequestHelper().GetMangaCategories(param);
    }

    /**
     * Get category table
     *
     * @param param data required to get category table
     * @return list of category
     */
    @Override
    public Single<mdlCategory.Response> GetCategories(mdlBaseRequest param) {
        return getRequestHelper().GetCategories(param);
    }

    /**
     * Get all user bookmarks
     *
     * @param param data required to get all user bookmarks
     * @return list of bookmarks
     */
    @Override
    public Single<mdlBookmark.Response> GetUserBookmarks(mdlBaseRequest param) {
        return getRequestHelper().GetUserBookmarks(param);
    }

    /**
     * Get Options
     *
     * @param param data required to get system options
     * @return list of options
     */
    @Override
    public Single<mdlOption.Response> GetOptions(mdlBaseRequest param) {
        return getRequestHelper().GetOptions(param);
    }

    /**
     * Get scores from server
     *
     * @param param data required to get ScoreList
     * @return response object
     */
    @Override
    public Single<mdlManga.Response> GetScores(mdlBaseRequest param) {
        return getRequestHelper().GetScores(param);
    }

    /**
     * Update view count on server
     *
     * @param param data required to update view count
     * @return base response
     */
    @Override
    public Single<mdlBaseResponse> MangaUpdateView(MangaViewRequest param) {
        return getRequestHelper().MangaUpdateView(param);
    }

    /**
     * Add new bookmark data
     *
     * @param param data required to add bookmark
     * @return base response
     */
    @Override
    public Single<mdlBaseResponse> BookmarkAdd(MangaViewRequest param) {
        return getRequestHelper().BookmarkAdd(param);
    }

    /**
     * Delete bookmark data
     *
     * @param param data required to delete bookmark
     * @return base response
     */
    @Override
    public Single<mdlBaseResponse> BookmarkDelete(MangaViewRequest param) {
        return getRequestHelper().BookmarkDelete(param);
    }

    /**
     * Select AllMangaViewList data from local database
     *
     * @param parameter Query Parameter According to mdlManga
     * @param order     Order By Parameter According to mdlManga
     * @return list of mdlManga
     */
    @Override
    public Single<List<mdlManga>> getAllMangaList(String parameter, String order) {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter) {
                // An empty order string becomes null, so no ORDER BY is added. parameter is used
                // verbatim as the where clause. A null order throws inside subscribe, and RxJava
                // delivers that through onError.
                final List<mdlManga> itemList = new Select().all().from(mdlManga.class).where(parameter)
                        .orderBy(order.isEmpty()? null : order).execute();
                emitter.onSuccess(itemList);
            }
        });
    }

    /**
     * Select New MangaViewList data from local database
     *
     * @param parameter Query Parameter According to mdlManga
     * @param order     Order By Parameter According to mdlManga
     * @return list of mdlManga
     */
    @Override
    public Single<List<mdlManga>> getNewMangaList(String parameter, String order) {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter){
                final List<mdlManga> itemList = new Select().from(mdlManga.class).where(parameter)
                        .orderBy(order.isEmpty()? null : order).limit(12).execute();
                emitter.onSuccess(itemList);
            }
        });
    }

    /**
     * Select Follow MangaViewList data from local database
     *
     * @param parameter Query Parameter According to mdlManga
     * @param order     Order By Parameter According to mdlManga
     * @return list of mdlManga
     */
    @Override
    public Single<List<mdlManga>> getFollowMangaList(String parameter, String order) {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter){
                final List<mdlManga> itemList = new Select().from(mdlManga.class).where(parameter)
                        .orderBy(order.isEmpty()? null : order).execute();
                emitter.onSuccess(itemList);
            }
        });
    }

    /**
     * Select StatusList data from local database
     *
     * @return list of mdlStatus
     */
    @Override
    public Single<List<mdlStatus>> getStatusList() {
        return Single.create(new SingleOnSubscribe<List<mdlStatus>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlStatus>> emitter){
                final List<mdlStatus> itemList = new Select().all().from(mdlStatus.class).execute();
                emitter.onSuccess(itemList);
            }
        });
    }

    /**
     * Select mdlMangaCategory data from local database
     *
     * @param ids where clause
     * @return list of mangaview conected with given categories
     */
    @Override
    public List<mdlMangaCategory> getMangaCategoriesFromIds(String ids) {
        // ids is inserted as raw SQL after "where", and group by manga_id leaves one row per
        // manga. Unlike the Single-returning methods, this runs synchronously on the caller's
        // thread.
        return SQLiteUtils.rawQuery(mdlMangaCategory.class, "Select * from MangaCategory where " + ids + " group by manga_id", null);
    }

    /**
     * Select MangaView data with given id
     *
     * @param id id of mangaview
     * @return mangaview
     */
    @Override
    public Single<mdlManga> getMangaFromId(String id) {
        return Single.create(new SingleOnSubscribe<mdlManga>() {
            @Override
            public void subscribe(SingleEmitter<mdlManga> emitter){
                // executeSingle returns null when no row matches. RxJava 2 turns onSuccess(null)
                // into a NullPointerException error, so a missing id reaches subscribers through
                // onError.
                mdlManga item = new Select().from(mdlManga.class).where("id=" + UtilsString.QuotedStr(id)).executeSingle();
                emitter.onSuccess(item);
            }
        });
    }

    /**
     * Get mangaview list with given ids of mangaview
     *
     * @param ids ids of mangaview list
     * @return mangaview list
     */
    @Override
    public Single<List<mdlManga>> getMangaListFromIdList(String ids) {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter){
                // ids must already be a comma-separated list of quoted values such as 'a','b'; it
                // is placed inside the parentheses as is.
                final List<mdlManga> itemList = new Select().from(mdlManga.class).where("id in(" + ids + ")").execute();
                emitter.onSuccess(itemList);
            }
        });
    }

    /**
     * Get Chapter data from server
     *
     * @param param data required to get chapter model
     * @return chapter model
     */
    @Override
    public Single<mdlChapter.Response> GetChapter(MangaViewRequest param) {
        return getRequestHelper().GetChapter(param);
    }

    /**
     * Get last chapter of mangaviews from server
     *
     * @param param data required to get a last chapter
     * @return list of mangaview's last chapter
     */
    @Override
    public Single<mdlLastChapter.Response> GetChapterLast(LastChapterRequest param) {
        return getRequestHelper().GetChapterLast(param);
    }

    /**
     * Get Chapter Page data from server
     *
     * @param param data required to get ChapterPage model
     * @return ChapterPage model
     */
    @Override
    public Single<mdlPage.Response> GetPage(PageRequest param) {
        return getRequestHelper().GetPage(param);
    }

    /**
     * Get Post data from server
     *
     * @param param data required to get post model
     * @return post model
     */
    @Override
    public Single<mdlPost.Response> GetPosts(mdlBaseRequest param) {
        return getRequestHelper().GetPosts(param);
    }

    /**
     * Update user data on server
     *
     * @param param data required to update user
     * @return response object
     */
    @Override
    public Single<mdlUser.Response> UpdateUserInfo(UserRequest param) {
        return getRequestHelper().UpdateUserInfo(param);
    }

    /**
     * Get Comments
     *
     * @param param data required to get comment
     * @return comment response object
     */
    @Override
    public Single<mdlComment.Response> GetComments(CommentRequest param) {
        return getRequestHelper().GetComments(param);
    }

    /**
     * Add new comment
     *
     * @param param mangaview comment
     * @return base response object
     */
    @Override
    public Single<mdlBaseResponse> AddComment(CommentRequest param) {
        return getRequestHelper().AddComment(param);
    }

    /**
     * Delete comment
     *
     * @param param data required to delete comment
     * @return base response object
     */
    @Override
    public Single<mdlBaseResponse> DeleteComment(CommentRequest param) {
        return getRequestHelper().DeleteComment(param);
    }

    /**
     * Toggle mangaview bookmark status
     *
     * @param param data required to toggle bookmark status
     * @return base response object
     */
    @Override
    public Single<mdlBaseResponse<String>> BookmarkToogle(BookmarkRequest param) {
        return getRequestHelper().BookmarkToogle(param);
    }

    /**
     * Get category model list from mangaview_id
     *
     * @param mangaId mangaview id
     * @return category list
     */
    @Override
    public Single<List<mdlCategory>> getMangaCategoryFromId(String mangaId) {
        return Single.create(new SingleOnSubscribe<List<mdlCategory>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlCategory>> emitter){
                // mangaId is bound as a query argument rather than concatenated; categories come
                // back sorted by name.
                List<mdlCategory> items = SQLiteUtils.rawQuery(mdlCategory.class,
                        " Select  *  from Category c  where c.id in(" +
                                "                Select category_id from MangaCategory mc where mc.manga_id=?" +
                                "               ) Order by name", new String[]{mangaId});
                emitter.onSuccess(items);
            }
        });
    }

    /**
     * Get mangaview name with slug
     *
     * @param slug slug of mangaview
     * @return name of mangaview
     */
    @Override
    public Single<String> getMangaNameFromSlug(String slug) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter){
                mdlManga res = new Select().from(mdlManga.class).where("slug=" + UtilsString.QuotedStr(slug)).executeSingle();
                // A missing slug yields an empty name instead of null, since a Single cannot carry
                // null.
                if (res == null) {
                    emitter.onSuccess("");
                    return;
                }
                emitter.onSuccess(res.getName());
            }
        });
    }

    /**
     * Returns the manga row for a slug. When none exists, the null result becomes a
     * NullPointerException error, as in getMangaFromId.
     */
    @Override
    public Single<mdlManga> getMangaFromSlug(String slug) {
        return Single.create(new SingleOnSubscribe<mdlManga>() {
            @Override
            public void subscribe(SingleEmitter<mdlManga> emitter){
                emitter.onSuccess(new Select().from(mdlManga.class).where("slug=" + UtilsString.QuotedStr(slug)).executeSingle());
            }
        });
    }

    /**
     * Get status name
     *
     * @param id status Id
     * @return status label
     */
    @Override
    public Single<String> getStatusFromId(String id) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter){
                // Every failure, a missing status included, ends as an empty label rather than an
                // error.
                try {
                    mdlStatus res = new Select().from(mdlStatus.class).where("id=" + UtilsString.QuotedStr(id)).executeSingle();
                    if (res == null)
                        emitter.onSuccess("");
                    emitter.onSuccess(res.getLabel());
                } catch (Exception e) {
                    emitter.onSuccess("");
                }
            }
        });
    }

    /**
     * Get Downloaded MangaView List from local database
     *
     * @return list of downloaded mangaview
     */
    @Override
    public Single<List<mdlDownloadStorage>> getDownloadedList() {
        return Single.create(new SingleOnSubscribe<List<mdlDownloadStorage>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlDownloadStorage>> emitter){
                emitter.onSuccess(new Select().all().from(mdlDownloadStorage.class).execute());
            }
        });
    }

    /**
     * Get Page list from local database
     *
     * @param chapterId filter chapter id
     * @return page list
     */
    @Override
    public Single<List<mdlPage>> getPageList(String chapterId) {
        return Single.create(new SingleOnSubscribe<List<mdlPage>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlPage>> emitter){
                // Grouping by mangaId, chapterId and pageId collapses repeated storage rows, so
                // each downloaded page appears once.
                List<mdlDownloadStorage> list =
                        new Select().from(mdlDownloadStorage.class)
                                .where("chapterId=" + UtilsString.QuotedStr(chapterId))
                                .groupBy(" mangaId, chapterId, pageId ").execute();
                List<mdlPage> pageList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    mdlPage inTbl = new mdlPage();
                    inTbl.setChapterID(list.get(i).getChapterId());
                    inTbl.setImage(list.get(i).getImagePath());
                    inTbl.setExternal("1");
                    pageList.add(inTbl);
                }
                emitter.onSuccess(pageList);
            }
        });
    }

    /**
     * Get Local MangaView List data that added to favorite
     *
     * @return local MangaView List
     */
    @Override
    public Single<List<mdlManga>> getFavoriteList() {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter){
                try {
                    // Manga-level favorites are bookmark rows with both chapterId and pageId NULL;
                    // chapter and page bookmarks are excluded.
                    List<mdlManga> items = SQLiteUtils.rawQuery(mdlManga.class,
                            " Select  *  from Manga m  where m.id in(" +
                                    "                Select mangaId from mdlBookmark where chapterId is null and pageId is null" +
                                    "                ) Order by name", null);

                    emitter.onSuccess(items);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Get MangaView list added to download queue controller
     *
     * @return list of mangaview
     */
    @Override
    public Single<List<mdlManga>> getQueueMangalist() {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter){
                try {
                    // Group By lists each queued manga once, however many of its chapters are
                    // queued; the outer query sorts by name.
                    List<mdlManga> items = SQLiteUtils.rawQuery(mdlManga.class,
                            " Select  *  from Manga m  where m.id in(" +
                                    "                Select mangaId from mdlDownloadQueue  Group By mangaId" +
                                    "               ) Order by name", null);
                    emitter.onSuccess(items);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Get Chapter list added to download
     *
     * @param mangaId filter chapters with MangaView id
     * @return list of Chapter
     */
    @Override
    public Single<List<mdlChapter>> getQueueChapterlist(String mangaId) {
        return Single.create(new SingleOnSubscribe<List<mdlChapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlChapter>> emitter){
                try {
                    // Only id, name and slug are copied onto each chapter; its other fields keep
                    // their defaults.
                    List<mdlDownloadQueue> mChapterList = new Select().from(mdlDownloadQueue.class)
                            .where("mangaId=" + UtilsString.QuotedStr(mangaId)).execute();
                    List<mdlChapter> chapters = new ArrayList<>();
                    for (mdlDownloadQueue item : mChapterList) {
                        mdlChapter chapter = new mdlChapter();
                        chapter.setId(item.getChapterId());
                        chapter.setName(item.getChapterName());
                        chapter.setSlug(item.getChapterSlug());
                        chapters.add(chapter);
                    }
                    emitter.onSuccess(chapters);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Add or override bookmark
     *
     * @param manga           mangaview temp data
     * @param chapterId       chapter id
     * @param chapterName     chapter name
     * @param pageId          page id
     * @param adapterPosition page adapter position
     * @return Success or Error
     */
    @Override
    public Single<Boolean> addBookmarkOrOverride(mdlManga manga, String chapterId,
                                                 String chapterName, String pageId, int adapterPosition) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    // Chained where calls are joined with AND, so the lookup is by manga and
                    // chapter only. An existing bookmark keeps its page id, names and cover; only
                    // its page position changes.
                    mdlBookmark bookmark = new Select().from(mdlBookmark.class)
                            .where("mangaId=" + UtilsString.QuotedStr(manga.getRecID()))
                            .where("chapterId=" + UtilsString.QuotedStr(chapterId)).executeSingle();
                    if (bookmark == null) {
                        bookmark = new mdlBookmark();
                        bookmark.setMangaId(manga.getRecID());
                        bookmark.setChapterId(chapterId);
                        bookmark.setPageId(pageId);
                        bookmark.setMangaName(manga.getName());
                        bookmark.setMangaCover(manga.getCoverurl());
                        bookmark.setChapterModel(chapterName);
                    }
                    // Set on both new and existing rows, so repeated calls move the saved reading
                    // position within the chapter.
                    bookmark.setPagePosition(adapterPosition);
                    bookmark.save();
                    emitter.onSuccess(true);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Delete bookmark from local database
     *
     * @param mangaId   manga id
     * @param chapterId chapter id
     * @param pageId    page id
     * @return Success or Error
     */
    @Override
    public Single<Boolean> deleteBookmark(String mangaId, String chapterId, String pageId) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    From from = new Delete().from(mdlBookmark.class)
                            .where("mangaId=" + UtilsString.QuotedStr(mangaId))
                            .where("chapterId=" + UtilsString.QuotedStr(chapterId));
                    // An empty page id drops the page filter, which deletes every bookmark of that
                    // manga chapter.
                    if (!TextUtils.isEmpty(pageId)) {
                        from.where("pageId=" + UtilsString.QuotedStr(pageId));
                    }
                    from.execute();
                    emitter.onSuccess(true);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Get Chapter list added to bookmark
     *
     * @return chapter list
     */
    @Override
    public Single<List<mdlBookmark>> getChapterFavoriteList() {
        return Single.create(new SingleOnSubscribe<List<mdlBookmark>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlBookmark>> emitter){
                try {
                    // Chapter bookmarks are the rows with both chapterId and pageId set.
                    List<mdlBookmark> mChapterList = new Select().from(mdlBookmark.class)
                            .where("chapterId is not null")
                            .where("pageId is not null").execute();


                    // Built as a quoted comma list such as 'a','b' for one batched IN query. A
                    // manga with several unnamed bookmarks appears more than once, which IN
                    // tolerates.
                    String mangaIds = "";
                    //Collect manga ids of bookmarks without a manga name.
                    for (mdlBookmark item : mChapterList) {
                        if (TextUtils.isEmpty(item.getMangaName())) {
                            mangaIds = UtilsString.addStr(mangaIds, UtilsString.QuotedStr(item.getMangaId()), ",");
                        }
                    }

                    if (!TextUtils.isEmpty(mangaIds)) {
                        //Get mangaview data of bookmark chapter.
                        List<mdlManga> mangaView = new Select().from(mdlManga.class).where("id in(" + mangaIds + ")").execute();

                        // The back-fill saves share one transaction. If any save throws,
                        // endTransaction in finally runs without setTransactionSuccessful, all of
                        // them roll back, and the exception goes to onError.
                        ActiveAndroid.beginTransaction();
                        try {
                            for (int i = 0; i < mChapterList.size(); i++) {
                                if (TextUtils.isEmpty(mChapterList.get(i).getMangaName())) {
                                    for (int j = 0; j < mangaView.size(); j++) {
                                        // Bookmarks are matched to manga by id. Those whose manga
                                        // is missing from the local table keep an empty name and
                                        // are still emitted.
                                        if (!TextUtils.equals(mangaView.get(j).getRecID(), mChapterList.get(i).getMangaId())) {
                                            continue;
                                        }
                                        //Set mangaview data to bookmarks
                                        mChapterList.get(i).setMangaName(mangaView.get(j).getName());
                                        mChapterList.get(i).setMangaCover(mangaView.get(j).getCoverurl());
                                        //Save bookmark
                                        mChapterList.get(i).save();
                                    }
                                }
                            }
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                    }
                    // Emits the same objects that were updated, so the back-filled names and
                    // covers are present without another query.
                    emitter.onSuccess(mChapterList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });

    }

    /**
     * Get Local Post data for menu
     *
     * @return Post model
     */
    @Override
    public Single<List<mdlPost>> getLocalPosts() {
        return Single.create(new SingleOnSubscribe<List<mdlPost>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlPost>> emitter){
                emitter.onSuccess(new Select().all().from(mdlPost.class).execute());
            }
        });
    }

    /**
     * Returns true if download queue table is no empty
     *
     * @return true or false
     */
    @Override
    public Single<Boolean> isQueueGoOn() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                // exists() is true as soon as one queue row is present.
                emitter.onSuccess(new Select().all().from(mdlDownloadQueue.class).exists());
            }
        });
    }

    /**
     * Popular manga are the rows whose hot column is the text '1', in database order.
     */
    @Override
    public Single<List<mdlManga>> getPopularMangas() {
        return Single.create(new SingleOnSubscribe<List<mdlManga>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlManga>> emitter){
                emitter.onSuccess(new Select().from(mdlManga.class).where("hot='1'").execute());
            }
        });
    }

    /**
     * Add new bookmark to read later menu
     *
     * @param param add object data
     * @return if successfully added return true otherwise false
     */
    @Override
    public Single<Boolean> addLocalBookmark(BookmarkRequest param) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    String mangaId = param.getData().getMangaId();
                    String chapterId = param.getData().getChapterId();
                    String pageId = param.getData().getPageId();

                    // The duplicate check compares all three ids using the null-aware syntax. A
                    // duplicate gives false, and no row is written.
                    boolean isExists = bookmarkIsExists(param);

                    if (!isExists) {
                        mdlBookmark bookmark = new mdlBookmark();
                        bookmark.setMangaId(mangaId);
                        bookmark.setChapterId(chapterId);
                        bookmark.setPageId(pageId);
                        // An empty chapter name leaves the chapter model unset.
                        if (!TextUtils.isEmpty(param.getData().getChapterName())) {
                            bookmark.setChapterModel(param.getData().getChapterName());
                        }
                        bookmark.save();
                        emitter.onSuccess(true);
                    } else {
                        emitter.onSuccess(false);
                    }
                } catch (Exception e) {
                    // Any failure is reported as false rather than as an error.
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * Remove bookmark from read later menu
     *
     * @param param bookmark request data
     * @return if successfully removed return true otherwise false
     */
    @Override
    public Single<Boolean> removeLocalBookmark(BookmarkRequest param) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    String mangaId = param.getData().getMangaId();
                    String chapterId = param.getData().getChapterId();
                    String pageId = param.getData().getPageId();

                    // An empty id becomes "is null" because manga-level and chapter-level
                    // bookmarks keep NULL in their unused columns, and an "=" comparison never
                    // matches NULL in SQL. For example, chapterId "" with pageId "7" filters on
                    // chapterId is null and pageId = the quoted 7.
                    String chapterSyntax = TextUtils.isEmpty(chapterId) ? "is null " : " = " + UtilsString.QuotedStr(chapterId);
                    String pageIdSyntax = TextUtils.isEmpty(pageId) ? "is null " : " = " + UtilsString.QuotedStr(pageId);

                    // Checked first so that the result tells whether a row was actually removed.
                    boolean isExists = bookmarkIsExists(param);
                    if (isExists) {
                        From from = new Delete().from(mdlBookmark.class)
                                .where("mangaId = " + UtilsString.QuotedStr(mangaId))
                                .where("chapterId " + chapterSyntax)
                                .where("pageId " + pageIdSyntax);
                        from.execute();
                        emitter.onSuccess(true);
                    } else {
                        emitter.onSuccess(false);
                    }
                } catch (Exception e) {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * If chapterId exists with the same pageId, delete it; with another pageId, update its pageId.
     * If not exists add it.
     *
     * @param param bookmark request data
     * @return true if saved, false if the bookmark was deleted
     */
    @Override
    public Single<Boolean> removeOrOverrideLocalFavorite(BookmarkRequest param) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    String mangaId = param.getData().getMangaId();
                    String chapterId = param.getData().getChapterId();
                    String pageId = param.getData().getPageId();

                    // There is no "is null" branch here, so the lookup only finds rows whose
                    // chapterId equals the quoted value.
                    mdlBookmark item = new Select().from(mdlBookmark.class)
                            .where("mangaId = " + UtilsString.QuotedStr(mangaId))
                            .where("chapterId = " + UtilsString.QuotedStr(chapterId)).executeSingle();


                    if (item != null) {
                        //Delete Function
                        if (TextUtils.equals(item.getPageId(), pageId)) {
                            item.delete();
                            //Getting false means item is deleted on db.
                            emitter.onSuccess(false);
                            // Returning here keeps the save below from writing the deleted row
                            // back.
                            return;
                        } else {
                            //Override pageId
                            item.setPageId(pageId);
                        }
                    } else {
                        //Add new Bookmark object
                        item = new mdlBookmark();
                        item.setMangaId(mangaId);
                        item.setChapterId(chapterId);
                        item.setPageId(pageId);
                    }
                    // save() inserts a new row or updates the existing one with its new page id.
                    item.save();
                    emitter.onSuccess(true);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Check data is exists or not in bookmarks table,
     * comparing manga, chapter and page ids.
     *
     * @param param mdlBookmark model
     * @return check result
     */
    @Override
    public Single<Boolean> isBookmarkExists(BookmarkRequest param) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    emitter.onSuccess(bookmarkIsExists(param));
                } catch (Exception e) {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * @param param         mdlBookmark model
     * @param excludePageId page id comparision
     * @return check result
     */
    @Override
    public Single<Boolean> isBookmarkExists(BookmarkRequest param, boolean excludePageId) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter){
                try {
                    emitter.onSuccess(bookmarkIsExists(param, excludePageId));
                } catch (Exception e) {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    private boolean bookmarkIsExists(BookmarkRequest param) {
        return bookmarkIsExists(param, false);
    }

    /**
     * Runs synchronously on the caller's thread; the public wrappers catch its exceptions and
     * report false. With excludePageId true the page column is ignored, so any bookmark on that
     * manga and chapter counts.
     */
    private boolean bookmarkIsExists(BookmarkRequest param, boolean excludePageId) {

        String mangaId = param.getData().getMangaId();
        String chapterId = param.getData().getChapterId();
        String pageId = param.getData().getPageId();

        // Same null-aware rule as removeLocalBookmark, so a manga-level request only matches rows
        // whose chapterId and pageId are both NULL.
        String chapterSyntax = TextUtils.isEmpty(chapterId) ? "is null " : " = " + UtilsString.QuotedStr(chapterId);
        String pageIdSyntax = TextUtils.isEmpty(pageId) ? "is null " : " = " + UtilsString.QuotedStr(pageId);

        From from = new Select().from(mdlBookmark.class)
                .where("mangaId = " + UtilsString.QuotedStr(mangaId))
                .where("chapterId " + chapterSyntax);
        if (!excludePageId)
            from.where("pageId " + pageIdSyntax);

        return from.exists();
    }

    /**
     * Delete downloaded chapter's pages list
     *
     * @param mangaId   manag id
     * @param chapterId chapter id
     * @return deleted download storage records
     */
    @Override
    public Single<List<mdlDownloadStorage>> deleteChapterFromDownloaded(String mangaId, String chapterId) {
        return Single.create(new SingleOnSubscribe<List<mdlDownloadStorage>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlDownloadStorage>> emitter){
                try {
                    // The rows are read and emitted before the delete runs, so the subscriber
                    // receives the records that are being removed.
                    emitter.onSuccess(new Select().from(mdlDownloadStorage.class)
                            .where("mangaId=" + UtilsString.QuotedStr(mangaId))
                            .where("chapterId=" + UtilsString.QuotedStr(chapterId)).execute());

                    // The delete is committed only if setTransactionSuccessful is reached;
                    // endTransaction in finally rolls it back otherwise.
                    ActiveAndroid.beginTransaction();
                    try {
                        new Delete().from(mdlDownloadStorage.class)
                                .where("mangaId=" + UtilsString.QuotedStr(mangaId))
                                .where("chapterId=" + UtilsString.QuotedStr(chapterId)).execute();

                        ActiveAndroid.setTransactionSuccessful();
                    } finally {
                        ActiveAndroid.endTransaction();
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });

    }

    /**
     * Get random category data
     *
     * @return random category
     */
    @Override
    public Single<mdlCategory> getRandomMangaCategory() {
        return Single.create(new SingleOnSubscribe<mdlCategory>() {
            @Override
            public void subscribe(SingleEmitter<mdlCategory> emitter){
                try {
                    // ORDER BY RANDOM() with LIMIT 1 picks one arbitrary category on each call.
                    mdlCategory item = new Select().from(mdlCategory.class)
                            .orderBy("RANDOM()")
                            .limit(1)
                            .executeSingle();

                    if (item != null)
                        emitter.onSuccess(item);
                    else {
                        // An empty category table is reported as an error, since a Single cannot
                        // emit null.
                        emitter.onError(new Exception("Kategori bulunamadı!"));
                    }
                } catch (Exception e) {
                    // Any query failure is replaced by a generic message; the original exception
                    // is not passed on.
                    emitter.onError(new Exception("Birşeyler ters gitti"));
                }
            }
        });

    }

    /**
     * Get MangaView from given category id
     *
     * @param categoryId filter id
     * @return manga views
     */
    @Override
    public Single<List<mdlManga>> getMangaFromCategory(String categoryId) {
        // This raw query runs on the calling thread as soon as the method is called, not when the
        // Single is subscribed; only the final manga select is deferred.
        List<mdlMangaCategory> connects = SQLiteUtils.rawQuery(mdlMangaCategory.class,
                "Select * from MangaCategory where category_id=? group by manga_id", new String[]{categoryId});
        String ids = "";

        for (mdlMangaCategory item : connects) {
            // Ids are quoted and comma-joined, so a category linked to manga a and b gives 'a','b'
            // and the clause id in ('a','b').
            ids = UtilsString.addStr(ids, UtilsString.QuotedStr(item.getManga_id()), ",");
        }

        // With no linked manga, a where clause that matches no row is passed on instead of an IN
        // list.
        String query = TextUtils.isEmpty(ids) ? "1 = 0" : "id in (" + ids + ")";

        return getAllMangaList(query, " name ASC ");
    }

    /**
     * Get Chapter list from mangaview id
     *
     * @param mangaId filter id
     * @return chapter list
     */
    @Override
    public Single<List<mdlChapter>> getChapterListFromMangaId(String mangaId) {
        return Single.create(new SingleOnSubscribe<List<mdlChapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<mdlChapter>> emitter){
                // Grouping by mangaId and chapterId gives one entry per downloaded chapter; the
                // name comes from whichever row SQLite keeps for the group.
                List<mdlDownloadStorage> list = new Select().from(mdlDownloadStorage.class)
                        .where("mangaId=" + UtilsString.QuotedStr(mangaId))
                        .groupBy(" mangaId, chapterId ").execute();
                List<mdlChapter> chapters = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    mdlChapter inTbl = new mdlChapter();
                    inTbl.setId(list.get(i).getChapterId());
                    inTbl.setName(list.get(i).getChapterName());

                    chapters.add(inTbl);
                }
                emitter.onSuccess(chapters);
            }
        });
    }
}
