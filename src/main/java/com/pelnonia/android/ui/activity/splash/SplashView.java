/*
 * Callbacks the splash presenter uses to report sync progress and choose how the main screen
 * opens.
 */
package com.pelnonia.android.ui.activity.splash;

import com.pelnonia.android.core.mvp.BaseView;

public interface SplashView extends BaseView {

    void onSyncDone();

    void setEndedProcessTitle(int resId);

    void hideEndedProcess();

    void openMainActivityIfAdsLoaded();

    void openMainActivityWithError();
}
