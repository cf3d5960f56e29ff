/*
 * Drives the splash-screen sync. It logs the stored user back in, then refreshes local
 * ActiveAndroid tables and session data from the repository before handing control to the view.
 * loginLastUser is the entry point: on success it saves the new token, fires two uncounted
 * reference-data requests, and then getLocalVar starts the download service if needed and launches
 * five counted requests. Each counted callback, success or error, increments processRequest, and
 * the one that reaches totalRequest tells the view to move on. All subscriptions share the base
 * presenter's composite disposable, which onDestroy clears.
 */
package com.pelnonia.android.ui.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.LoginRequest;
import com.pelnonia.android.core.data.model.mdlBaseRequest;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlLogin;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlOption;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.service.download.DownloadService;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsSecurity;
import com.pelnonia.android.core.util.UtilsString;
import com.onesignal.OneSignal;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

public class SplashPresenter extends BasePresenter<SplashView, MangaRepository> {
    /**
     * Number of counted requests that have finished so far, whether they succeeded or failed. It
     * is compared with totalRequest after each increment.
     */
    private int processRequest = 0;
    /**
     * Target for processRequest. It is set in getLocalVar to the number of requests that report
     * through closeActivityIfDone or closeActivityIfError.
     */
    private int totalRequest;
    /**
     * Start of the whole sync, set in loginLastUser and read again in closeActivityIfDone to log
     * the total duration.
     */
    private Calendar syncBeg;

    public SplashPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // Disposes every pending request, so no callback touches the database or view after the
        // screen is gone.
        getCompositeDisposable().clear();
    }

    private void getLocalVar() {
        // Five matches the requests below that report completion: manga list, manga categories,
        // user detail, bookmarks and options. checkDownloadQueue makes no request, and
        // getMangaScores is not counted.
        totalRequest = 5;
        checkDownloadQueue();
        getMangaList();
        getMangaCategories();
        getUserDetail();
        getBookmarks();
        getOptions();
    }

    private void getUnAuthorized() {
        getMangaStatus();
        getCategories();
    }

    private void checkDownloadQueue() {
        // The service is started only when at least one queued download row exists and the service
        // is not already running, so a sync never starts a second instance.
        if (new Select().all().from(mdlDownloadQueue.class).exists()) {
            boolean isRunning = UtilsGeneral.isServiceRunning(getActivity().getApplicationContext(), DownloadService.class);
            if (!isRunning) {
                Intent downloadService = new Intent(getActivity(), DownloadService.class);
                // Hands the current JWT to the service under "LastToken". Here it is the token
                // that loginLastUser has just stored.
                downloadService.putExtra("LastToken", MangaApplication.getInstance().getJWT());
                getActivity().startService(downloadService);
            }
        }

    }

    public void loginLastUser() {
        // Taken before the guard, so the total logged in closeActivityIfDone spans login plus all
        // counted requests.
        syncBeg = Calendar.getInstance();
        // Without a session manager or active user the method returns without any request or view
        // callback.
        if (getSessionManager() == null || getSessionManager().getActiveUser() == null)
            return;
        mdlUser mdlUser = getSessionManager().getActiveUser();

        LoginRequest request = new LoginRequest("");
        request.setData(new mdlLogin
                .Builder()
                .Email(mdlUser.getEmail())
                .Password(mdlUser.getPassword())
                .DeviceId(UtilsSecurity.getDeviceUnique(getActivity()))
                .FcmToken(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId())
                .build());

        // Re-authenticates with the stored email and password, the device id and the OneSignal
        // user id.
        getCompositeDisposable().add(getRepository().Login(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlUser.Response>() {
                    @Override
                    public void onResponse(mdlUser.Response response) {
                        // The token is saved on the user and wrapped in a new application base
                        // request before any further call. getBaseRequest then returns this
                        // request, so every following request carries the fresh token.
                        getSessionManager().getActiveUser().setToken(response.getData().getToken());
                        getSessionManager().getActiveUser().save();
                        MangaApplication.getInstance().setMdlBaseRequest(new mdlBaseRequest(response.getData().getToken()));

                        updateServerFcmToken();
                        // Status and category requests run first but do not affect processRequest,
                        // so the splash can finish before they complete.
                        getUnAuthorized();
                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "loginLastUser: Process time: " + calculateDeifference(syncBeg, fin));
                        getLocalVar();
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        loginError();
                    }
                }));
    }

    private void updateServerFcmToken() {
        UtilsGeneral.updateFCMToServer(getActivity());
    }

    private void loginError() {
        // Clears every local manga row before the view opens the main screen in its error mode.
        new Delete().from(mdlManga.class).execute();
        if (getView() != null)
            getView().openMainActivityWithError();
    }

    private void getMangaStatus() {
        final Calendar beg = Calendar.getInstance();
        getCompositeDisposable().add(getRepository().GetStatus(getBaseRequest())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlStatus.Response>() {
                    @Override
                    public void onResponse(mdlStatus.Response mangaStatuses) {
                        // Delete and re-insert share one transaction, so a failure partway through
                        // rolls back to the previous status rows.
                        ActiveAndroid.beginTransaction();
                        try {
                            new Delete().from(mdlStatus.class).execute();
                            // A sentinel status with id "-1" is saved before the server rows, so
                            // it sits alongside the real statuses.
                            new mdlStatus("-1", "HEPSİ").save();
                            for (mdlStatus status : mangaStatuses.getData()) {
                                status.save();
                            }
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "getMangaStatus: Process time: " + calculateDeifference(beg, fin));
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                    }
                }));
    }

    private void getMangaCategories() {
        final Calendar beg = Calendar.getInstance();
        getCompositeDisposable().add(getRepository().GetMangaCategories(getBaseRequest())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlMangaCategory.Response>() {
                    @Override
                    public void onResponse(mdlMangaCategory.Response mangaCategories) {
                        ActiveAndroid.beginTransaction();
                        try {
                            new Delete().from(mdlMangaCategory.class).execute();
                            for (mdlMangaCategory status : mangaCategories.getData()) {
                                status.save();
                            }
                            ActiveAndroid.setTransactionSuccessful();
                        } catch (Exception e) {
                            UtilsLog.e(TAG, e.getMessage());
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        closeActivityIfDone(R.string.splash_mangacategory);
                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "getMangaCategories: Process time: " + calculateDeifference(beg, fin));
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        closeActivityIfError();
                    }
                }));
    }

    private void getMangaList() {
        final Calendar beg = Calendar.getInstance();
        getCompositeDisposable().add(getRepository().GetManga(getBaseRequest())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlManga.Response>() {
                    @Override
                    public void onResponse(mdlManga.Response mangas) {
                        ActiveAndroid.beginTransaction();
                        try {
                            // The table is emptied inside the same transaction as the insert
                            // below. If the insert fails, the delete is undone too.
                            new Delete().from(mdlManga.class).execute();

                            // All rows go into a single multi-row INSERT statement
                            StringBuilder sb = new StringBuilder();
                            String start = "INSERT INTO Manga";
                            sb.append(start);
                            // The 15 column names must stay in the same order as the 15 values
                            // appended for each row below.
                            sb.append("(id,name,otherNames,artist,author,releaseDate,summary,coverurl,status_id,caution,slug,bookmark,views,lastChapter,hot)");
                            sb.append("VALUES");
                            // Stays true until the first row is written. This puts a comma before
                            // every row except the first, and it shows whether any row exists.
                            boolean flag = true;

                            for (mdlManga manga : mangas.getData()) {
                                if (!flag)
                                    sb.append(",");
                                else
                                    flag = false;
                                sb.append("(");
                                sb.append(UtilsString.QuotedStr(manga.getRecID()));
                                sb.append(",");
                                // Name, other names and summary pass through clearUnSafeChar
                                // before quoting. The other fields are quoted as they are.
                                sb.append(UtilsString.QuotedStr(clearUnSafeChar(manga.getName())));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(clearUnSafeChar(manga.getOtherNames())));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getArtist()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getAuthor()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getReleaseDate()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(clearUnSafeChar(manga.getSummary())));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getCoverurl()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getStatus_id()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getCaution()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getSlug()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getBookmark()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getViews()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getLastChapter()));
                                sb.append(",");
                                sb.append(UtilsString.QuotedStr(manga.getHot()));
                                sb.append(")");
                            }
                            String sql = sb.append(";").toString();
                            try {
                                // With an empty list no INSERT runs, but the transaction still
                                // commits, so the emptied table is kept.
                                if (!flag)
                                    SQLiteUtils.execSql(sql);
                                ActiveAndroid.setTransactionSuccessful();
                            } catch (Exception e) {
                                UtilsLog.e(TAG, e.getMessage());
                            }

                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        UtilsLog.i(TAG, mangas.getData().size() + " adet manga kaydedildi.");
                        // Runs only after the insert has finished, because its UPDATE statements
                        // need the manga rows to exist.
                        getMangaScores();
                        closeActivityIfDone(R.string.splash_mangalist);

                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "getMangaList: Process time: " + calculateDeifference(beg, fin));
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        closeActivityIfError();
                    }
                }));
    }

    private mdlBaseRequest getBaseRequest() {
        // If reading the application's base request throws, this falls back to a request built
        // with an empty string.
        try {
            return MangaApplication.getInstance().getMdlBaseRequest();
        } catch (Exception e) {
            return new mdlBaseRequest("");
        }
    }

    private String clearUnSafeChar(String s) {
        // Null or empty input gives "". Each straight apostrophe becomes a space and each curly
        // apostrophe is dropped, so "Tom's" becomes "Tom s".
        if (TextUtils.isEmpty(s)) return "";
        return s
                .replace("'", " ")
                .replace("’", "");
    }

    private void getMangaScores() {
        final Calendar beg = Calendar.getInstance();
        MangaRepository repository = getRepository();
        // A null repository or a null Single skips the update silently. Scores are optional and
        // not counted.
        if (repository == null) return;
        Single<mdlManga.Response> scores = repository.GetScores(getBaseRequest());
        if (scores != null) {
            getCompositeDisposable().add(scores
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlManga.Response>() {
                        @Override
                        public void onResponse(mdlManga.Response mangas) {
                            ActiveAndroid.beginTransaction();
                            try {
                                StringBuilder sb = new StringBuilder();
                                // One UPDATE is built and run per manga. setLength(0) clears the
                                // builder, so each statement holds a single row's update.
                                for (mdlManga manga : mangas.getData()) {
                                    String start = "UPDATE Manga SET ";
                                    sb.append(start);
                                    sb.append("score=");
                                    sb.append(UtilsString.QuotedStr(manga.getScore()));
                                    sb.append(" where ");
                                    sb.append("id=");
                                    sb.append(UtilsString.QuotedStr(manga.getRecID()));
                                    sb.append(";");
                                    String sql = sb.toString();
                                    sb.setLength(0);
                                    try {
                                        SQLiteUtils.execSql(sql);
                                    } catch (Exception e) {
                                        UtilsLog.e(TAG, e.getMessage());
                                    }
                                }


                                ActiveAndroid.setTransactionSuccessful();
                            } finally {
                                ActiveAndroid.endTransaction();
                            }
                            UtilsLog.i(TAG, mangas.getData().size() + " adet manga score kaydedildi.");
                            Calendar fin = Calendar.getInstance();
                            Log.i("SYNC", "getMangaScores: Process time: " + calculateDeifference(beg, fin));
                        }

                        @Override
                        public void onResponseError(Throwable error) {

                        }
                    }));
        }
    }

    private void getUserDetail() {
        final Calendar beg = Calendar.getInstance();
        getCompositeDisposable().add(getRepository().GetUserDetail(getBaseRequest())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlUser.Response>() {
                    @Override
                    public void onResponse(mdlUser.Response mangaUserDetail) {
                        // Copies five fields from the server response onto the active session
                        // user, then persists it with save.
                        getSessionManager().getActiveUser().setName(mangaUserDetail.getData().getName());
                        getSessionManager().getActiveUser().setUsername(mangaUserDetail.getData().getUsername());
                        getSessionManager().getActiveUser().setEmail(mangaUserDetail.getData().getEmail());
                        getSessionManager().getActiveUser().setStatus(mangaUserDetail.getData().getStatus());
                        getSessionManager().getActiveUser().setUserId(mangaUserDetail.getData().getUserId());
                        getSessionManager().getActiveUser().save();
                        closeActivityIfDone(R.string.splash_userdetail);

                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "getUserDetail: Process time: " + calculateDeifference(beg, fin));
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        closeActivityIfError();
                    }
                }));
    }

    private void getCategories() {
        final Calendar beg = Calendar.getInstance();
        MangaRepository repository = getRepository();
        if (repository == null) return;
        Single<mdlCategory.Response> categories = repository.GetCategories(getBaseRequest());
        if (categories != null) {
            getCompositeDisposable().add(categories
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlCategory.Response>() {
                        @Override
                        public void onResponse(mdlCategory.Response mangaCategory) {
                            ActiveAndroid.beginTransaction();
                            try {
                                // Whole table replaced inside one transaction. Errors in this
                                // uncounted request are ignored below.
                                new Delete().from(mdlCategory.class).execute();
                                for (mdlCategory category : mangaCategory.getData()) {
                                    category.save();
                                }

                                ActiveAndroid.setTransactionSuccessful();
                            } finally {
                                ActiveAndroid.endTransaction();
                            }
                            Calendar fin = Calendar.getInstance();
                            Log.i("SYNC", "getCategories: Process time: " + calculateDeifference(beg, fin));
                        }

                        @Override
                        public void onResponseError(Throwable error) {

                        }
                    }));
        }
    }

    private void getBookmarks() {
        final Calendar beg = Calendar.getInstance();
        getCompositeDisposable().add(getRepository().GetUserBookmarks(getBaseRequest())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlBookmark.Response>() {
                    @Override
                    public void onResponse(mdlBookmark.Response bookmarks) {
                        ActiveAndroid.beginTransaction();
                        try {
                            // Only bookmarks with neither chapterId nor pageId are replaced, so
                            // chapter and page bookmarks stored locally survive the sync.
                            new Delete().from(mdlBookmark.class).where("chapterId is null and pageId is null").execute();
                            for (mdlBookmark bookmark : bookmarks.getData()) {
                                bookmark.save();
                            }
                            ActiveAndroid.setTransactionSuccessful();
                        } finally {
                            ActiveAndroid.endTransaction();
                        }
                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "getBookmarks: Process time: " + calculateDeifference(beg, fin));
                        closeActivityIfDone(R.string.splash_bookmark);
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        closeActivityIfError();
                    }
                }));
    }

    private void getOptions() {
        final Calendar beg = Calendar.getInstance();
        getCompositeDisposable().add(getRepository().GetOptions(MangaApplication.getInstance().getMdlBaseRequest())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new BaseObserver<mdlOption.Response>() {
                    @Override
                    public void onResponse(mdlOption.Response response) {
                        // Appends the server options to the application's shared option list
                        // rather than replacing it.
                        MangaApplication.getInstance().getOptionList().addAll(response.getData());
                        Calendar fin = Calendar.getInstance();
                        Log.i("SYNC", "getBookmarks: Process time: " + calculateDeifference(beg, fin));
                        // Reuses the bookmark title string for the progress label.
                        closeActivityIfDone(R.string.splash_bookmark);
                    }

                    @Override
                    public void onResponseError(Throwable error) {
                        closeActivityIfError();
                    }
                }));
    }

    private void closeActivityIfError() {
        // Failures count toward totalRequest as well, so one failing request still lets the splash
        // finish.
        processRequest++;
        UtilsLog.i(TAG, "Error Sync : " + processRequest);
        // When an error is the last of the five to finish, the view opens the main screen
        // directly, skipping onSyncDone and the ads check.
        if (totalRequest == processRequest) {
            getView().hideEndedProcess();
            getView().openMainActivity();
        }
    }

    private void closeActivityIfDone(int textId) {
        processRequest++;
        // Shows which step just finished. The view checks guard against a detached view.
        if (getView() != null)
            getView().setEndedProcessTitle(textId);
        UtilsLog.i(TAG, "ProcessRequest : " + processRequest);
        // Only the callback that brings the count to totalRequest runs this block. For example,
        // after four successes and one earlier error, the fifth success triggers it.
        if (totalRequest == processRequest) {

            Calendar fin = Calendar.getInstance();
            Log.i("SYNC", "closeActivityIfDone: Process time: " + calculateDeifference(syncBeg, fin));
            if (getView() != null)
                getView().hideEndedProcess();
            if (getView() != null)
                getView().onSyncDone();
            if (getView() != null)
                getView().openMainActivityIfAdsLoaded();

        }
    }

    protected String calculateDeifference(Calendar START_TIME, Calendar END_TIME) {
        // Each figure is the full difference in its own unit, not a remainder. 125300 ms gives "2
        // Minutes 125 Seconds 125300Milliseconds".
        long differenceMilliSeconds = END_TIME.getTimeInMillis() - START_TIME.getTimeInMillis(); //Difference in milli seconds
        long differenceSeconds = differenceMilliSeconds / 1000; //Difference in seconds
        long differenceMinutes = differenceMilliSeconds / (60 * 1000); //Difference in minutes
        return differenceMinutes + " Minutes " + differenceSeconds + " Seconds " + differenceMilliSeconds + "Milliseconds";
    }

    private boolean continuePass() {
        String key = String.valueOf(18);
        int shownCount = getPreferences().getInt(key, 0);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, shownCount + 1);
        editor.apply();
        Log.i(TAG, "shownCount: " + shownCount);
        return shownCount > 1;
    }

}
