/*
 * Splash screen that starts sync or offline mode and then moves on to the main screen. initUi must
 * run before onCreateView, because the view fields it assigns are used there. onAsynchronousLoad
 * either asks the presenter to log in the last user or, with no network, switches the app to
 * offline mode and opens the main screen. The presenter reports back through onSyncDone,
 * openMainActivityIfAdsLoaded and openMainActivityWithError. The syncIsLoaded flag and the
 * main-looper handler tie these callbacks together so the main screen is started once.
 */
package com.pelnonia.android.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.util.UtilsAds;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsNetwork;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.activity.main.MainActivity;
import com.pelnonia.android.ui.adapter.FragmentAdapter;
import com.pelnonia.android.ui.base.BaseActivity;
import com.pelnonia.android.ui.fragment.IntroFragment;

import javax.inject.Inject;

public final class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    private FragmentAdapter adapter;

    private ViewPager pager;
    private View prevBtn;
    private TextView nextBtn;

    /**
     * Set by onSyncDone and cleared when openMainActivityIfAdsLoaded schedules the main screen;
     * while false, that method ignores calls.
     */
    private boolean syncIsLoaded = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private RelativeLayout splashLayout;
    private TextView appVersion;
    private AdView adView;
    private View progressLayout;

    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreateView() {
        // The intro pager and its buttons start hidden, so the splash content shows first.
        prevBtn.setVisibility(View.GONE);
        nextBtn.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
        FirebaseApp.initializeApp(this);
        setupAds();
        UtilsRx.click(nextBtn, v -> onNext());
        UtilsRx.click(prevBtn, v -> onPrev());
        appVersion.setText("Uygulama versiyonu: " + UtilsGeneral.getApplicationVersion(getApplicationContext()));
        // Reads back the text set on the line above and appends a second line, so these two calls
        // must stay in this order.
        appVersion.setText(appVersion.getText() + "\nSenkronizasyon devam ediyor");
        adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(IntroFragment.newFragment(R.drawable.intro_1, "Senin İçin bölümünü keşfetmeyi unutmayın!"));
        // Keeps up to five pages on each side of the current one alive; with the single page added
        // above, every page stays loaded.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Relabels the next button on every page change so that the last page offers
                // close.
                prepareNextBtnTxt(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * With one page, the count is 1 and the last index is 0, so position 0 shows close. This runs
     * only on page changes, not for the first page shown.
     */
    private void prepareNextBtnTxt(int position) {
        if (position == adapter.getCount() - 1) {
            nextBtn.setText(R.string.close);
        } else {
            nextBtn.setText(R.string.next);
        }
    }

    @Override
    public void hideEndedProcess() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void onAsynchronousLoad() {
        // Online, the presenter drives what follows through the view callbacks. Offline, the app
        // goes straight to the main screen.
        if (UtilsNetwork.networkControl(getApplicationContext())) {
            presenter.loginLastUser();
        } else {
            showToast(R.string.err_notfound_network);
            showLoadingWithDelay(() ->
                    getActivity().runOnUiThread(() ->  {
                        MangaApplication.getInstance().setOfflineMode();
                        startActivity(MainActivity.newInstance(getApplicationContext(), false));
                        finish();
                    })
            );
        }
    }

    @Override
    public void onDestroy() {
        // Removing all handler callbacks drops a pending delayed start of the main screen, so it
        // cannot fire after this activity is destroyed.
        presenter.detachAll();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initUi() {
        prevBtn = findViewById(R.id.prevBtn);
        nextBtn = findViewById(R.id.nextBtn);
        pager = findViewById(R.id.pager);
        splashLayout = findViewById(R.id.splashLayout);
        appVersion = findViewById(R.id.appVersion);
        progressLayout = findViewById(R.id.progressLayout);
    }

    @Override
    public void onSyncDone() {
        syncIsLoaded = true;
        UtilsLog.i(TAG, "Splash sync is done");
    }

    @Override
    public void openMainActivityWithError() {
        // The true flag tells the main screen that it was opened after an error; the normal paths
        // pass false.
        startActivity(MainActivity.newInstance(getActivity(), true));
        finish();
    }

    @Override
    public void openMainActivityIfAdsLoaded() {
        // Acts only once sync has finished; otherwise the call does nothing. The flag is cleared
        // after scheduling, so a second call cannot start the main screen twice. The handler is
        // bound to the main looper, and its pending callback is removed in onDestroy. The main
        // screen starts after 1500 ms.
        if (syncIsLoaded) {
            //delay
            getActivity().runOnUiThread(() -> handler.postDelayed(
                    () -> getActivity().runOnUiThread(() ->  {
                        startActivity(MainActivity.newInstance(getApplicationContext(), false));
                        finish();
                    }) , 1500));
            syncIsLoaded = false;
        }
    }

    private void setupAds() {
        // Initializes the Mobile Ads SDK with the id supplied by UtilsAds.
        MobileAds.initialize(this, UtilsAds.getAdmobId());
    }

    public void onNext() {
        // If the pager is not yet on the last page, it advances. Otherwise it tries to open the
        // main screen. With one page, count minus one is 0, which is not above item 0, so a tap
        // goes straight to openMainActivityIfAdsLoaded, which does nothing until sync is done.
        if ((adapter.getCount() - 1) > pager.getCurrentItem()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            openMainActivityIfAdsLoaded();
        }
    }

    public void onPrev() {
        // Guards against an empty adapter and against the first page, so the index never goes
        // below 0.
        if (adapter.getCount() > 0 && pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }


    @Override
    public void setEndedProcessTitle(int titleRes) {

    }
}
