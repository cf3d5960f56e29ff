/*
 * Declares how the crop screen's presenter is built: a new ImageCropperPresenter is created for
 * the activity and given the view, repository, session, preferences and scheduler it uses.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import android.content.SharedPreferences;

import com.pelnonia.android.core.data.model.SessionManager;
import com.pelnonia.android.core.data.repository.MangaRepositoryImpl;

import dagger.Provides;

import io.reactivex.Scheduler;

@dagger.Module
public class ImageCropperModule {

    @Provides
    public ImageCropperPresenter provideActivityPresenter(ImageCropperActivity activity,
                                                   SessionManager sessionManager,
                                                   SharedPreferences sharedPreferences,
                                                   MangaRepositoryImpl repository,
                                                   Scheduler scheduler) {

        ImageCropperPresenter presenter = new ImageCropperPresenter(activity);
        // The activity serves both as the constructor's Activity and as the attached view, since
        // it implements ImageCropperView.
        presenter.attachView(activity);
        presenter.attachRepository(repository);
        presenter.attachSessionManager(sessionManager);
        presenter.attachPreference(sharedPreferences);
        presenter.setScheduler(scheduler);


        return presenter;
    }

}
