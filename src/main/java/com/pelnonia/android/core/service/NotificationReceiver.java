/*
 * An alarm-driven broadcast receiver that checks the server for new or changed posts and raises
 * notifications for them. Each broadcast first re-arms the alarm, then builds a Retrofit client if
 * it has none, and stops if no user is stored locally. Otherwise it fetches posts on an IO thread
 * and compares them with the mdlPost rows in the ActiveAndroid database. Unknown posts are saved,
 * and they are notified only when the local table already held some posts. Known posts are updated
 * and notified only when the server's updated_at is strictly later than the stored one.
 */
package com.pelnonia.android.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.activeandroid.query.Select;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.model.mdlBaseRequest;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.network.BaseObserverNoAlert;
import com.pelnonia.android.core.network.RestfulRequest;
import com.pelnonia.android.core.network.interceptor.NetworkInterceptor;
import com.pelnonia.android.core.network.interceptor.TokenInterceptor;
import com.pelnonia.android.core.util.UtilsDate;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsNotification;
import com.pelnonia.android.core.util.UtilsString;
import com.pelnonia.android.ui.activity.posts.PostsActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificationReceiver extends BroadcastReceiver {

    private String TAG = getClass().getSimpleName();

    private Context context;

    private mdlUser activeUser;

    private CompositeDisposable compositeDisposable;

    private RestfulRequest restApiService;

    /**
     * Loaded inside onResponse before any lookup, and getNotificationDateFromId scans this list,
     * so it must be filled first.
     */
    public List<mdlPost> localNotifications = null;


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "Notification Alarm is running [" + UtilsDate.getDateTime() + "]");
        this.context = context;

        //Alarmı yeniden başlat
        UtilsGeneral.startNotificationAlarmManager(context);


        //Rest Api Service
        if (restApiService == null)
            restApiService = provideRestfulRequest();

        // Reads a single stored user; no stored user means no fetch happens on this broadcast.
        getActiveUser();

        if (activeUser == null) {
            return;
        }

        // Both subscribeOn and observeOn use the IO scheduler, so the callbacks, including the
        // database writes and notification calls, run off the main thread.
        getCompositeDisposable().add(
                restApiService.GetPosts(new mdlBaseRequest<>(MangaApplication.getInstance().getJWT()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())    // New Thread
                        .subscribeWith(new BaseObserverNoAlert<mdlPost.Response>() {


                            @Override
                            public void onResponse(mdlPost.Response postData) {
                                localNotifications = new Select().from(mdlPost.class).execute();
                                List<String> recIds = prepareLocalNotificationIds();
                                // An empty local table marks a first sync: every post from the
                                // server is saved without a notification, so the user is not
                                // flooded on first run.
                                boolean isInitial = recIds.size() == 0;
                                for (mdlPost mPost : postData.getData()) {
                                    if (!recIds.contains(mPost.getRecId())) {
                                        if (!isInitial)
                                            pushNotification(context, mPost);


                                        mPost.save();
                                    } else {
                                        // Looks up the stored row so that it is updated in place
                                        // instead of being saved again as a duplicate.
                                        mdlPost localPost = getNotificationDateFromId(mPost.getRecId());

                                        // The return leaves onResponse, so any posts after this
                                        // one in the response are not processed on this run.
                                        if (localPost == null)
                                            return;

                                        if (checkShow(mPost, localPost.getUpdated_at())) {
                                            localPost.setManga_id(mPost.getManga_id());
                                            localPost.setTitle(mPost.getTitle());
                                            localPost.setContent(mPost.getContent());
                                            localPost.setKeywords(mPost.getKeywords());
                                            localPost.setSlug(mPost.getSlug());
                                            localPost.setUpdated_at(mPost.getUpdated_at());
                                            // Marks the changed post as unread again.
                                            localPost.setIsReaded(0);
                                            localPost.save();

                                            pushNotification(context, mPost);
                                        }


                                    }
                                }
                            }

                            @Override
                            public void onResponseError(Throwable objError) {

                            }
                        })
        );
    }


    private void pushNotification(final Context context, final mdlPost mPost) {

        // The post-notification preference is read with a default of true, so notifications appear
        // until the user turns them off.
        if (getPrefManager(context).getBoolean(context.getString(R.string.pref_notification_post_key), true)) {
            Intent nIntent = PostsActivity.newInstance(context);

            // The notification id is the post's recId parsed as an integer, so a later
            // notification for the same post replaces the earlier one. A recId that is not numeric
            // makes Integer.valueOf throw NumberFormatException.
            UtilsNotification.sendNotification(context, getClass().getSimpleName(), Integer.valueOf(mPost.getRecId()),
                    mPost.getTitle(),
                    UtilsString.wrapText(UtilsString.textToHtml(mPost.getContent()).toString(),70) + "...",
                    nIntent);
        }

    }

    /**
     * Finds the locally stored post with the given id.
     */
    private mdlPost getNotificationDateFromId(String recId) {
        // A linear scan that compares ids ignoring case; it returns null when there is no match.
        for (mdlPost mPost : localNotifications) {
            if (mPost.getRecId().equalsIgnoreCase(recId))
                return mPost;

        }

        return null;
    }

    private List<String> prepareLocalNotificationIds() {

        // Runs a separate query of the same table instead of using localNotifications, so the
        // result depends only on the rows currently stored.
        List<mdlPost> notifications = new Select().from(mdlPost.class).execute();
        List<String> notificationIds = new ArrayList<>();
        for (mdlPost lNotification : notifications) {

            notificationIds.add(lNotification.getRecId());

        }
        return notificationIds;
    }

    /**
     * Returns true if the remote post was updated after the locally stored update date.
     */
    private boolean checkShow(mdlPost mNotification, String updatedDate) {
        Date localDate = UtilsDate.getStrToDate(updatedDate, "yyyy-MM-dd HH:mm:ss");
        Date remoteDate = UtilsDate.getStrToDate(mNotification.getUpdated_at(), "yyyy-MM-dd HH:mm:ss");

        // If either string cannot be parsed, the post counts as unchanged and no notification is
        // shown.
        if (remoteDate == null || localDate == null)
            return false;

        // The comparison is strict, so an equal timestamp returns false and fetching an unchanged
        // post again never notifies twice.
        return remoteDate.getTime() > localDate.getTime();
    }

    private void getActiveUser() {
        activeUser = new Select().from(mdlUser.class).executeSingle();
    }

    public CompositeDisposable getCompositeDisposable() {
        // Created lazily the first time it is needed.
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();

        return compositeDisposable;
    }


    private SharedPreferences getPrefManager(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context);

    }


    private RestfulRequest provideRestfulRequest() {
        return providesRetrofit().create(RestfulRequest.class);
    }

    /**
     * Builds a Retrofit client against ApiConstant's address, using Gson for conversion and
     * RxJava2 adapters so that GetPosts returns an observable.
     */
    private Retrofit providesRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(ApiConstant.getApiAddress())
                .addConverterFactory(GsonConverterFactory.create(provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
    }

    private Dispatcher provideDispatcher() {
        return new Dispatcher();
    }


    private OkHttpClient provideOkHttpClient() {
        // Interceptors run in the order they are added, NetworkInterceptor first and
        // TokenInterceptor second, and each of the three timeouts is set to 120 seconds.
        OkHttpClient client = provideOkHttpBuilder()
                .addInterceptor(new NetworkInterceptor(context))
                .addInterceptor(new TokenInterceptor(context))
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .dispatcher(provideDispatcher())
                .build();

        return client;
    }

    private OkHttpClient.Builder provideOkHttpBuilder() {
        // Uses the platform's default certificate and hostname verification
        return new OkHttpClient.Builder();
    }

    private Gson provideGson() {
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // Reflection Field and Method objects are never serialized or deserialized.
                return clazz == Field.class || clazz == Method.class;
            }
        };

        GsonBuilder gsonb = new GsonBuilder();
        // excludeFieldsWithModifiers replaces Gson's default exclusion of static and transient
        // fields, and it adds final fields to it, so final fields are skipped in both directions.
        // serializeNulls writes null fields as explicit JSON nulls.
        gsonb.addSerializationExclusionStrategy(strategy)
                .serializeNulls()
                .addDeserializationExclusionStrategy(strategy)
                .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT)
                .serializeNulls();
        return gsonb.create();
    }
}
