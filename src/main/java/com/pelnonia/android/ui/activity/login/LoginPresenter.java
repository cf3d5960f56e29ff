/*
 * Checks the entered credentials and logs in through the repository. On success it stores the
 * returned token and runs sync requests that refill local tables, then closes the login screen.
 * The login callback saves the token, and getLocalVar then starts six requests; the manga-list
 * request starts a seventh one for scores. Each successful sync callback calls
 * closeActivityIfDone, which counts completions in processRequest and closes the view when the
 * count equals totalRequest. Failures go to onSyncError, which hides loading and posts a warning
 * dialog event without counting.
 */
package com.pelnonia.android.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Update;
import com.pelnonia.android.R;
import com.pelnonia.android.core.GlobalBus;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.LoginRequest;
import com.pelnonia.android.core.data.model.enmEventType;
import com.pelnonia.android.core.data.model.event.mdlDialogEvent;
import com.pelnonia.android.core.data.model.mdlBaseRequest;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlLogin;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsSecurity;
import com.pelnonia.android.core.util.UtilsString;
import com.onesignal.OneSignal;

public class LoginPresenter extends BasePresenter<LoginView, MangaRepository> {

    /**
     * Holds the token taken from the login response and is reused by the sync requests; it stays
     * null until a login succeeds.
     */
    private mdlBaseRequest baseRequest;
    /**
     * Number of sync completions expected before the screen closes; set in getLocalVar.
     */
    private int totalRequest;
    /**
     * Sync completions counted so far; reset to zero at the start of each sync run.
     */
    private int processRequest = 0;

    public LoginPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // Clearing the composite disposes every pending login and sync subscription, so their
        // callbacks stop after destruction.
        getCompositeDisposable().clear();
    }

    public void doLogin() {
        // With no view there is no input to read, so the call does nothing.
        if (getView() == null) return;
        // Email is checked first, so when both fields are empty only the username error is posted.
        if (TextUtils.isEmpty(getView().getEmail())) {
            getView().postEvent(R.string.err_null_username);
        } else if (TextUtils.isEmpty(getView().getPassword())) {
            getView().postEvent(R.string.err_null_password);
        } else {

            LoginRequest loginRequest = new LoginRequest("");
            // Along with the credentials, the payload carries the device identifier and the
            // OneSignal subscription user id; email and password are read from the view again
            // here.
            loginRequest.setData(new mdlLogin.Builder()
                    .Email(getView().getEmail())
                    .Password(getView().getPassword())
                    .DeviceId(UtilsSecurity.getDeviceUnique(getActivity()))
                    .FcmToken(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId())
                    .build());

            // Subscription and callbacks both run on the injected scheduler, and the disposable is
            // kept so onDestroy can cancel it.
            getCompositeDisposable().add(
                    getRepository().Login(loginRequest)
                            .subscribeOn(getScheduler())
                            .observeOn(getScheduler())
                            .subscribeWith(new BaseObserver<mdlUser.Response>() {
                                @Override
                                public void onResponse(mdlUser.Response response) {
                                    if (getView() != null)
                                        getView().showToast("Bilgiler doğru. Lütfen bekleyin.");

                                    // The token is stored in three places: on the active user
                                    // record, in the application-wide base request, and in private
                                    // preferences under the key token.
                                    getSessionManager().getActiveUser().setToken(response.getData().getToken());
                                    getSessionManager().getActiveUser().save();

                                    // baseRequest must be set before getLocalVar, because every
                                    // sync method except getBookmarks returns early while it is
                                    // null.
                                    baseRequest = new mdlBaseRequest(response.getData().getToken());
                                    MangaApplication.getInstance().setMdlBaseRequest(baseRequest);
                                    getActivity().getSharedPreferences("PelnoNia", Context.MODE_PRIVATE)
                                            .edit()
                                            .putString("token", response.getData().getToken())
                                            .apply();

                                    // The FCM update is not one of the counted requests, so it has
                                    // no effect on when the screen closes.
                                    updateServerFcmToken();
                                    getLocalVar();

                                }

                                @Override
                                public void onResponseError(Throwable t) {
                                    // A dialog is posted only when the error carries a message;
                                    // unlike onSyncError, this does not hide the loading state.
                                    if (t != null && t.getMessage() != null)
                                        GlobalBus.getBus().post(new mdlDialogEvent(t.getMessage()).setType(enmEventType.Warning));
                                }
                            })
            );
        }
    }

    /**
     * Expects seven completions from six calls. getMangaList, getMangaCategories, getMangaStatus,
     * getUserDetail, getCategories and getBookmarks each count once, and getMangaList also starts
     * getMangaScores, which counts once more. Example: when all succeed, processRequest goes from
     * 1 to 7 and the seventh completion closes the screen.
     */
    private void getLocalVar() {
        totalRequest = 7;
        // Reset so that a repeated login starts counting from zero again.
        processRequest = 0;
        getMangaList();
        getMangaCategories();
        getMangaStatus();
        getUserDetail();
        getCategories();
        getBookmarks();
    }

    private void updateServerFcmToken() {
        UtilsGeneral.updateFCMToServer(getActivity());
    }

    private void getMangaStatus() {
        // This early return, like the matching ones in the other sync methods, skips
        // closeActivityIfDone, so the count can no longer reach seven.
        if (baseRequest == null) {
            if (getView() != null)
                getView().showToast("Hata Kodu:1\nSenkron işleminde bir sorun oluştu.\nLütfen uygulamayı yeniden başlatınız!");
            return;
        }
        getCompositeDisposable().add(
                getRepository().GetStatus(baseRequest)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlStatus.Response>() {
                            @Override
                            public void onResponse(mdlStatus.Response response) {
                                try {
                                    // Existing status rows are deleted first, so the table ends up
                                    // holding only the extra row below and the server's list.
                                    new Delete()
                                            .from(mdlStatus.class)
                                            .execute();

                                    // This fixed row is saved before any of the server's items.
                                    mdlStatus tempStatus = new mdlStatus("-1", "HEPSİ");
                                    tempStatus.save();


                                    for (mdlStatus item : response.getData())
                                        item.save();

                                } catch (Exception e) {
                                }
                                // The request counts even if the delete or a save threw inside the
                                // try, because the exception is caught and ignored.
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }

    private void getMangaList() {
        if (baseRequest == null) {
            if (getView() != null)
                getView().showToast("Hata Kodu:2\nSenkron işleminde bir sorun oluştu.\nLütfen uygulamayı yeniden başlatınız!");
            return;
        }
        getCompositeDisposable().add(
                getRepository().GetManga(baseRequest)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlManga.Response>() {
                            @Override
                            public void onResponse(mdlManga.Response response) {
                                try {
                                    new Delete()
                                            .from(mdlManga.class)
                                            .execute();
                                    for (mdlManga item : response.getData())
                                        item.save();

                                    UtilsLog.i(TAG, response.getData().size() + " adet manga kaydedildi.");

                                    // Scores are requested only after the manga rows are saved,
                                    // since getMangaScores updates existing rows by id. If a save
                                    // throws before this line, the scores request never starts and
                                    // the count can reach six at most.
                                    getMangaScores();
                                } catch (Exception e) {
                                }
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }

    private void getMangaScores() {
        if (baseRequest == null) {
            if (getView() != null)
                getView().showToast("Hata Kodu:3\nSenkron işleminde bir sorun oluştu.\nLütfen uygulamayı yeniden başlatınız!");
            return;
        }
        getCompositeDisposable().add(
                getRepository().GetScores(baseRequest)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlManga.Response>() {
                            @Override
                            public void onResponse(mdlManga.Response response) {

                                // This loop has no try, so an exception while updating skips
                                // closeActivityIfDone for this request.
                                for (mdlManga item : response.getData()) {
                                    // Sets the score on the stored manga whose id matches the
                                    // item's record id; an item with no matching row changes
                                    // nothing.
                                    new Update(mdlManga.class)
                                            .set("score=" + UtilsString.QuotedStr(item.getScore()))
                                            .where("id=" + UtilsString.QuotedStr(item.getRecID()))
                                            .execute();
                                }
                                UtilsLog.i(TAG, response.getData().size() + " adet manga kaydedildi.");
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }

    private void getMangaCategories() {
        if (baseRequest == null) {
            if (getView() != null)
                getView().showToast("Hata Kodu:4\nSenkron işleminde bir sorun oluştu.\nLütfen uygulamayı yeniden başlatınız!");
            return;
        }
        getCompositeDisposable().add(
                getRepository().GetMangaCategories(baseRequest)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlMangaCategory.Response>() {
                            @Override
                            public void onResponse(mdlMangaCategory.Response response) {
                                try {
                                    // Rows are added without clearing the table first, unlike the
                                    // status, manga, category and bookmark syncs.
                                    for (mdlMangaCategory item : response.getData())
                                        item.save();

                                } catch (Exception e) {
                                }
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }

    private void getUserDetail() {
        if (baseRequest == null) {
            if (getView() != null)
                getView().showToast("Hata Kodu:5\nSenkron işleminde bir sorun oluştu.\nLütfen uygulamayı yeniden başlatınız!");
            return;
        }
        getCompositeDisposable().add(
                getRepository().GetUserDetail(baseRequest)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlUser.Response>() {
                            @Override
                            public void onResponse(mdlUser.Response response) {
                                // Profile fields are copied onto the existing active user, which
                                // still holds the token saved at login.
                                getSessionManager().getActiveUser().setName(response.getData().getName());
                                getSessionManager().getActiveUser().setUsername(response.getData().getUsername());
                                getSessionManager().getActiveUser().setEmail(response.getData().getEmail());
                                getSessionManager().getActiveUser().setStatus(response.getData().getStatus());
                                getSessionManager().getActiveUser().setUserId(response.getData().getUserId());
                                // The password comes from the view, so it is stored only while a
                                // view is attached.
                                if (getView() != null)
                                    getSessionManager().getActiveUser().setPassword(getView().getPassword());
                                getSessionManager().getActiveUser().save();
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }

    private void getCategories() {
        if (baseRequest == null) {
            if (getView() != null)
                getView().showToast("Hata Kodu:6\nSenkron işleminde bir sorun oluştu.\nLütfen uygulamayı yeniden başlatınız!");
            return;
        }
        getCompositeDisposable().add(
                getRepository().GetCategories(baseRequest)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlCategory.Response>() {
                            @Override
                            public void onResponse(mdlCategory.Response response) {
                                try {
                                    new Delete()
                                            .from(mdlCategory.class)
                                            .execute();
                                    for (mdlCategory item : response.getData())
                                        item.save();

                                } catch (Exception e) {
                                }
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }

    private void onSyncError(Throwable t) {
        // Hides loading but does not count the request, so after any sync failure the screen stays
        // open.
        if (getView() != null)
            getView().hideLoading();
        if (t != null && t.getMessage() != null)
            GlobalBus.getBus().post(new mdlDialogEvent(t.getMessage()).setType(enmEventType.Warning));
    }

    private void closeActivityIfDone() {
        // The counter is raised before the comparison. Example: with totalRequest 7, the sixth
        // call leaves 6 and returns, and the seventh reaches 7 and closes.
        processRequest++;
        UtilsLog.i(TAG, "ProcessRequest : " + processRequest);
        if (totalRequest == processRequest) {
            // With no view attached, the count still rises but nothing is closed.
            if (getView() != null) {
                getView().hideLoading();
                getView().closeActivity();
            }
        }
    }

    private void getBookmarks() {
        getCompositeDisposable().add(
                getRepository().GetUserBookmarks(MangaApplication.getInstance().getMdlBaseRequest())
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new BaseObserver<mdlBookmark.Response>() {
                            @Override
                            public void onResponse(mdlBookmark.Response response) {
                                try {
                                    new Delete()
                                            .from(mdlBookmark.class)
                                            .execute();
                                    for (mdlBookmark item : response.getData())
                                        item.save();

                                } catch (Exception e) {
                                }
                                closeActivityIfDone();
                            }

                            @Override
                            public void onResponseError(Throwable t) {
                                onSyncError(t);
                            }
                        })
        );
    }
}
