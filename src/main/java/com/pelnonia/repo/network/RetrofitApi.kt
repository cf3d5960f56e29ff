/*
 * Retrofit service interface declaring the backend's endpoints. Every call is a POST with a JSON
 * body whose request type is chosen per endpoint, and each response is parsed into its model
 * class. Paths are relative and resolve against the base URL of the Retrofit instance built from
 * this interface. Each method sends a "token-required" header, which is 0 only on Login and 1 on
 * every other call. Most calls return an RxJava Observable, which sends nothing until subscribed
 * and issues a new request per subscription, while GetPageSync returns a Call for blocking use.
 */
package com.pelnonia.repo.network

import com.pelnonia.common.model.BaseResponse
import com.pelnonia.repo.network.model.BookmarkResponse
import com.pelnonia.repo.network.model.CategoryResponse
import com.pelnonia.repo.network.model.ChapterResponse
import com.pelnonia.repo.network.model.LastChapterResponse
import com.pelnonia.repo.network.model.LoginResponse
import com.pelnonia.repo.network.model.MangaCategoryResponse
import com.pelnonia.repo.network.model.MangaResponse
import com.pelnonia.repo.network.model.OptionResponse
import com.pelnonia.repo.network.model.PageResponse
import com.pelnonia.repo.network.model.StatusResponse
import com.pelnonia.repo.network.request.BaseRequest
import com.pelnonia.repo.network.request.BookmarkRequest
import com.pelnonia.repo.network.request.ChapterRequest
import com.pelnonia.repo.network.request.LastChapterRequest
import com.pelnonia.repo.network.request.LoginRequest
import com.pelnonia.repo.network.request.PageRequest
import com.pelnonia.repo.network.request.UserUpdateRequest

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RetrofitApi {

    @Headers(
        "content-type: application/json",
        "token-required: 0"
    )
    /**
     * Takes a LoginRequest rather than the BaseRequest wrapper used by most other calls.
     */
    @POST("User/Login")
    fun Login(@Body request: LoginRequest): Observable<LoginResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    /**
     * Returns the same LoginResponse model as Login and UpdateUserInfo, so user data from all
     * three parses through one type.
     */
    @POST("User/Detail")
    fun GetUserDetail(@Body body: BaseRequest<Any>): Observable<LoginResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("User/Update")
    fun UpdateUserInfo(@Body body: UserUpdateRequest): Observable<LoginResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("User/Bookmarks")
    fun GetUserBookmarks(@Body body: BaseRequest<Any>): Observable<BookmarkResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Chapter/Get")
    fun GetChapterList(@Body body: ChapterRequest): Observable<ChapterResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Chapter/Last")
    fun GetChapterLast(@Body body: LastChapterRequest): Observable<LastChapterResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Page/Get")
    fun GetPage(@Body body: PageRequest): Observable<PageResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    /**
     * This hits the same Page/Get endpoint as GetPage, but as a Retrofit Call. Nothing is sent
     * until the caller runs execute() or enqueue(), and a Call instance can run only once, so a
     * repeat request needs clone() or a new call.
     */
    @POST("Page/Get")
    fun GetPageSync(@Body body: PageRequest): Call<PageResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Manga/Get")
    fun GetManga(@Body body: BaseRequest<Any>): Observable<MangaResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Category/Get")
    fun GetCategoryList(@Body body: BaseRequest<Any>): Observable<CategoryResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Manga/Status")
    fun GetStatus(@Body body: BaseRequest<Any>): Observable<StatusResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    /**
     * Manga/Scores answers with MangaResponse, the same model as Manga/Get.
     */
    @POST("Manga/Scores")
    fun GetScores(@Body body: BaseRequest<Any>): Observable<MangaResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Options/List")
    fun GetOptionList(@Body body: BaseRequest<Any>): Observable<OptionResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Category/Manga")
    fun GetMangaCategoryList(@Body body: BaseRequest<Any>): Observable<MangaCategoryResponse>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    /**
     * AddBookmark and DeleteBookmark return a BaseResponse with an untyped payload, while
     * ToggleBookmark expects a String payload. All three send a BookmarkRequest.
     */
    @POST("Manga/Bookmark/Add")
    fun AddBookmark(@Body body: BookmarkRequest): Observable<BaseResponse<Any>>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Manga/Bookmark/Delete")
    fun DeleteBookmark(@Body body: BookmarkRequest): Observable<BaseResponse<Any>>

    @Headers(
        "content-type: application/json",
        "token-required: 1"
    )
    @POST("Manga/ToggleBookmark")
    fun ToggleBookmark(@Body body: BookmarkRequest): Observable<BaseResponse<String>>
}
