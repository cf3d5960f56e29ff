/*
 * Settings screen that shows a SettingFragment inside the activity_settings layout. newInstance
 * builds the intent that opens it as the root of a fresh task. When onCreateView runs, it puts a
 * new fragment into pref_container through a fragment transaction. The async-load and UI-init
 * hooks do nothing here.
 */
package com.pelnonia.android.ui.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelnonia.android.R;
import com.pelnonia.android.core.mvp.BaseView;
import com.pelnonia.android.ui.base.BaseDrawerActivity;
import com.pelnonia.android.ui.fragment.SettingFragment;

public class SettingsActivity extends BaseDrawerActivity implements BaseView {

    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they remove the
        // activities of the existing task so this screen becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreateView() {
        SettingFragment prefSettingsFragment = new SettingFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each call replaces any fragment already in pref_container, so a second call leaves
        // only one copy there.
        fragmentTransaction.replace(R.id.pref_container, prefSettingsFragment);
        // commit schedules the transaction rather than running it at once, so the fragment is not
        // attached yet when this method returns.
        fragmentTransaction.commit();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void onAsynchronousLoad() {

    }

    @Override
    public void initUi() {

    }
}
