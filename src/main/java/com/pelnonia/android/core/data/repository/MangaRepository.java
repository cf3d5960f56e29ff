/*
 * Defines the data-access contract for manga, chapters, pages, comments, bookmarks, users, posts
 * and downloads. Every method but getMangaCategoriesFromIds returns an RxJava Single, which
 * delivers exactly one value or one error, so a caller subscribes and must handle both outcomes;
 * that one method returns its List directly. The capitalized methods take request objects and emit
 * response wrappers, while the lower-case ones mostly take plain strings or nothing and emit
 * models, lists, strings or flags.
 */
package com.pelnonia.android.core.data.repository;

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
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlOption;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.mvp.Repository;

import io.reactivex.Single;

import java.util.List;

public interface MangaRepository extends Repository {
	/**
	 * AddComment and the other methods typed with a bare mdlBaseResponse leave its payload type
	 * unchecked; BookmarkToogle is the one that fixes the payload to String.
	 */
	Single<mdlBaseResponse> AddComment(CommentRequest request);

	Single<mdlBaseResponse> BookmarkAdd(MangaViewRequest request);

	Single<mdlBaseResponse> BookmarkDelete(MangaViewRequest request);

	Single<mdlBaseResponse<String>> BookmarkToogle(BookmarkRequest request);

	Single<mdlBaseResponse> DeleteComment(CommentRequest request);

	Single<mdlCategory.Response> GetCategories(mdlBaseRequest request);

	Single<mdlChapter.Response> GetChapter(MangaViewRequest request);

	Single<mdlLastChapter.Response> GetChapterLast(LastChapterRequest request);

	Single<mdlComment.Response> GetComments(CommentRequest request);

	Single<mdlManga.Response> GetManga(mdlBaseRequest request);

	Single<mdlMangaCategory.Response> GetMangaCategories(mdlBaseRequest request);

	Single<mdlOption.Response> GetOptions(mdlBaseRequest request);

	Single<mdlPage.Response> GetPage(PageRequest request);

	Single<mdlPost.Response> GetPosts(mdlBaseRequest request);

	Single<mdlManga.Response> GetScores(mdlBaseRequest request);

	Single<mdlStatus.Response> GetStatus(mdlBaseRequest request);

	Single<mdlBookmark.Response> GetUserBookmarks(mdlBaseRequest request);

	Single<mdlUser.Response> GetUserDetail(mdlBaseRequest request);

	/**
	 * Login and Register both take a LoginRequest and emit mdlUser.Response, the same response
	 * type GetUserDetail and UpdateUserInfo emit.
	 */
	Single<mdlUser.Response> Login(LoginRequest request);

	Single<mdlBaseResponse> MangaUpdateView(MangaViewRequest request);

	Single<mdlUser.Response> Register(LoginRequest request);

	Single<mdlUser.Response> UpdateUserInfo(UserRequest request);

	Single<List<mdlCategory>> getMangaCategoryFromId(String id);
	Single<List<mdlManga>> getMangaFromCategory(String category);
	Single<mdlManga> getMangaFromId(String id);
	Single<List<mdlManga>> getPopularMangas();
	Single<List<mdlManga>> getMangaListFromIdList(String mangaIdList);
	Single<mdlManga> getMangaFromSlug(String slug);
	Single<List<mdlManga>> getAllMangaList(String sort, String order);
	Single<List<mdlManga>> getNewMangaList(String sort, String order);
	Single<List<mdlManga>> getFavoriteList();
	Single<List<mdlStatus>> getStatusList();
	Single<List<mdlChapter>> getChapterListFromMangaId(String mangaId);
	Single<String> getMangaNameFromSlug(String mangaSlug);
	/**
	 * Takes a username and password pair directly as strings rather than a request object.
	 */
	Single<List<mdlManga>> getFollowMangaList(String username, String pass);
	/**
	 * Returns synchronously, so whatever lookup it does runs on the calling thread; ids arrives as
	 * one string, and how it is split into several ids is left to the implementation.
	 */
	List<mdlMangaCategory> getMangaCategoriesFromIds(String ids);
	Single<mdlCategory> getRandomMangaCategory();
	Single<String> getStatusFromId(String id);
	Single<List<mdlPage>> getPageList(String chapterId);
	/**
	 * Takes the whole mdlManga as well as its id, plus the chapter id, the chapter slug and the
	 * page index reached, and emits a Boolean result.
	 */
	Single<Boolean> addBookmarkOrOverride(mdlManga manga,String mangaId, String chapterId, String chapterSlug, int lastPageIndex);
	Single<Boolean> deleteBookmark(String mangaId, String chapterId, String chapterSlug);
	/**
	 * Overloaded with the one-argument isBookmarkExists below; this form adds a boolean named
	 * local, so callers must pick the overload deliberately.
	 */
	Single<Boolean> isBookmarkExists(BookmarkRequest bookmark, boolean local);
	Single<Boolean> addLocalBookmark(BookmarkRequest bookmark);
	Single<Boolean> removeLocalBookmark(BookmarkRequest bookmark);
	Single<Boolean> isBookmarkExists(BookmarkRequest bookmark);
	Single<Boolean> removeOrOverrideLocalFavorite(BookmarkRequest bookmark);
	
	Single<List<mdlPost>> getLocalPosts();
    Single<List<mdlBookmark>> getChapterFavoriteList();
    Single<List<mdlDownloadStorage>> getDownloadedList();
	Single<List<mdlChapter>> getQueueChapterlist(String mangaId);
	Single<List<mdlManga>> getQueueMangalist();
	Single<Boolean> isQueueGoOn();
	/**
	 * Emits a list of the same element type as getDownloadedList, so the reply to a delete has the
	 * same shape as a full downloaded-list fetch.
	 */
	Single<List<mdlDownloadStorage>> deleteChapterFromDownloaded(String mangaId, String chapterId);
}
