/*
 * Dagger module for app-wide objects. Preferences, Glide requests and the image loader all take
 * the Context that provideContext returns, which is the Application given to
 * ApplicationComponent's Builder.
 */
package com.pelnonia.android.core.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.barisatalay.filterdialog.FilterDialog;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {


    @Provides
    @Singleton
    public SharedPreferences providePreferance(Context context) {
        // Default shared preferences of the application context, one instance per component.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    public GlideRequests provideGlideRequests(Context context) {
        return GlideApp.with(context);
    }

    @Provides
    @Singleton
    public Scheduler provideSchedulers() {
        return Schedulers.io();
    }

    @Provides
    @Singleton
    public FilterDialog provideFilterDialog() {
        return new FilterDialog();
    }

    @Provides
    @Singleton
    public List<mdlChapter> provideActiveMangaChapters() {
        // Singleton, so every injection site shares this one mutable list, which starts empty, and
        // each site sees changes made by the others.
        return new ArrayList<>();
    }

    /**
     * Not scoped, so each injection runs this method again and calls init on the process-wide
     * ImageLoader instance with a default configuration.
     */
    @Provides
    public ImageLoader picasso(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        return imageLoader;
    }

    @Provides
    @Singleton
    Context provideContext(Application application) {
        // Binding Context to the Application means singletons that hold it never hold an activity.
        return application;
    }
}
