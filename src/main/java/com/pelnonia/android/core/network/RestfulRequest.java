/*
 * Retrofit service interface for the backend: every endpoint is a JSON POST except getImage, a
 * plain GET. Most methods return an RxJava Single whose mdlBaseResponse-based types suit
 * BaseObserver, while GetPageSync, getImage and FCMAdd return a Call the caller executes itself.
 * Most endpoints send token-required set to 1, Register and Login set it to 0, and the comment,
 * option and FCM calls send none.
 */
package com.pelnonia.android.core.network;

import com.pelnonia.android.core.data.model.BookmarkRequest;
import com.pelnonia.android.core.data.model.CommentRequest;
import com.pelnonia.android.core.data.model.LastChapterRequest;
import com.pelnonia.android.core.data.model.LoginRequest;
import com.pelnonia.android.core.data.model.MangaViewRequest;
import com.pelnonia.android.core.data.model.PageBookmarkRequest;
import com.pelnonia.android.core.data.model.PageRequest;
import com.pelnonia.android.core.data.model.UserRequest;
import com.pelnonia.android.core.data.model.mdlBaseRequest;
import com.pelnonia.android.core.data.model.mdlBaseResponse;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlComment;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlOption;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RestfulRequest {

	/**
	 * Both header strings become request headers on each call, and the path resolves against the
	 * base URL of the Retrofit instance that creates this interface.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Category/Get")
	Single<mdlCategory.Response> GetCategories(@Body mdlBaseRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Category/Manga")
	Single<mdlMangaCategory.Response> GetMangaCategories(@Body mdlBaseRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/Get")
	Single<mdlManga.Response> GetManga(@Body mdlBaseRequest request);

	/**
	 * Adding and deleting a manga bookmark share MangaViewRequest and return only the base status,
	 * so success is read from isStatus alone.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/Bookmark/Add")
	Single<mdlBaseResponse> BookmarkAdd(@Body MangaViewRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/Status")
	Single<mdlStatus.Response> GetStatus(@Body mdlBaseRequest request);

	/**
	 * Page bookmarks use PageBookmarkRequest for both add and delete, mirroring the manga pair.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Page/Bookmark/Add")
	Single<mdlBaseResponse> BookmarkPageAdd(@Body PageBookmarkRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/Bookmark/Delete")
	Single<mdlBaseResponse> BookmarkDelete(@Body MangaViewRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Page/Bookmark/Delete")
	Single<mdlBaseResponse> BookmarkPageDelete(@Body PageBookmarkRequest request);

	/**
	 * The toggle returns mdlBaseResponse typed with String, unlike the raw-typed add and delete
	 * calls.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/ToggleBookmark")
	Single<mdlBaseResponse<String>> BookmarkToogle(@Body BookmarkRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Chapter/Get")
	Single<mdlChapter.Response> GetChapter(@Body MangaViewRequest request);

	/**
	 * Takes its own LastChapterRequest rather than the MangaViewRequest used by Chapter/Get.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Chapter/Last")
	Single<mdlLastChapter.Response> GetChapterLast(@Body LastChapterRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Page/Get")
	Single<mdlPage.Response> GetPage(@Body PageRequest request);

	/**
	 * Same endpoint and body as GetPage, but as a Call it can run with a blocking execute() on a
	 * worker thread instead of through Rx.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Page/Get")
	Call<mdlPage.Response> GetPageSync(@Body PageRequest request);

	/**
	 * encoded = true inserts urlExtension as given, so slashes stay path separators; the raw
	 * ResponseBody returned must be read and closed by the caller.
	 */
	@GET("{urlExtension}")
	Call<ResponseBody> getImage(@Path(encoded = true, value = "urlExtension") String urlExtension);

	/**
	 * Listing, adding and deleting comments all send CommentRequest and no token-required header.
	 */
	@Headers({"content-type: application/json"})
	@POST("Page/Comment")
	Single<mdlComment.Response> GetComments(@Body CommentRequest pRequest);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/View/Update")
	Single<mdlBaseResponse> MangaUpdateView(@Body MangaViewRequest request);

	/**
	 * Scores reuse mdlManga.Response, so results share the shape of Manga/Get.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Manga/Scores")
	Single<mdlManga.Response> GetScores(@Body mdlBaseRequest request);

	@Headers("content-type: application/json")
	@POST("Options/List")
	Single<mdlOption.Response> GetOptions(@Body mdlBaseRequest request);

	@Headers("content-type: application/json")
	@POST("Page/Comment/Add")
	Single<mdlBaseResponse> AddComment(@Body CommentRequest request);

	@Headers("content-type: application/json")
	@POST("Page/Comment/Delete")
	Single<mdlBaseResponse> DeleteComment(@Body CommentRequest request);

	/**
	 * Register and Login take the same LoginRequest and return user data; token-required is sent
	 * as 0 instead of being omitted.
	 */
	@Headers({"content-type: application/json", "token-required: 0"})
	@POST("User/Register")
	Single<mdlUser.Response> Register(@Body LoginRequest request);

	@Headers({"content-type: application/json", "token-required: 0"})
	@POST("User/Login")
	Single<mdlUser.Response> Login(@Body LoginRequest request);

	/**
	 * Updating and fetching the user both return mdlUser.Response.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("User/Update")
	Single<mdlUser.Response> UpdateUserInfo(@Body UserRequest pRequest);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("User/Detail")
	Single<mdlUser.Response> GetUserDetail(@Body mdlBaseRequest request);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("User/Bookmarks")
	Single<mdlBookmark.Response> GetUserBookmarks(@Body mdlBaseRequest request);

	/**
	 * As a Call, this result never passes through BaseObserver, so any status check is left to the
	 * caller.
	 */
	@Headers("content-type: application/json")
	@POST("FCM/Add")
	Call<mdlBaseResponse> FCMAdd(@Body mdlBaseRequest mdlBaseRequest);

	/**
	 * Posts and announcements both come back as mdlPost.Response.
	 */
	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Notification/Posts")
	Single<mdlPost.Response> GetPosts(@Body mdlBaseRequest mdlBaseRequest);

	@Headers({"content-type: application/json", "token-required: 1"})
	@POST("Notification/Announcements")
	Single<mdlPost.Response> GetNotifications(@Body mdlBaseRequest mdlBaseRequest);
}
