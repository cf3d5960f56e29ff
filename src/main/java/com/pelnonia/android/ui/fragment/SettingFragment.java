/*
 * Runs the settings screen. onCreatePreferences loads the preferences from XML and sets up their
 * click handlers and summaries, and onPreferenceClick handles each click according to its key.
 * Each choice is written to the shared preferences, and the matching summary is rewritten at once.
 * Two image display types are kept: an app-wide one held in MangaApplication and saved under
 * pref_general_imageDisplayType_key, and a per-page one under ImageDisplayTypeForPage that falls
 * back to the app-wide value. Clearing the cache empties Glide's memory and disk caches and then
 * refreshes the size shown.
 */
package com.pelnonia.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.bumptech.glide.Glide;
import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.ReadMode;
import com.pelnonia.android.core.data.model.enmEventType;
import com.pelnonia.android.core.data.model.enmImageDisplayType;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsFile;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsSelector;

public class SettingFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before the lookups below, since findPreference finds only preferences that have
        // already been added.
        addPreferencesFromResource(R.xml.app_preferences);

        // Keys from string resources and plain string keys go through separate overloads, and both
        // end in setPrefClickListener(String).
        assignClicks(R.string.pref_download_clear_key,
                R.string.pref_general_sss_key,
                R.string.pref_general_imageDisplayType_key,
                R.string.pref_general_mobver_key);
        assignClicks("ReadMode", "ImageDisplayTypeForPage");
        setPrefSummary(R.string.pref_general_version_key, "Versiyon " + UtilsGeneral.getApplicationVersion(getContext()));
        // The summaries show the stored values, so the screen opens with the current choices.
        setPrefSummary("ReadMode", getReadModeText(getReadMode()));
        setPrefSummary("ImageDisplayTypeForPage", getPageImageDisplayType().id());
        loadImageDisplayType();
        refreshCacheSize();
    }

    private void assignClicks(int... keys) {
        for (int i = 0; i < keys.length; i++)
            setPrefClickListener(keys[i]);
    }

    private void assignClicks(String... keys) {
        for (int i = 0; i < keys.length; i++)
            setPrefClickListener(keys[i]);
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        super.onDisplayPreferenceDialog(preference);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Keys are compared one by one, and a key that matches no branch does nothing.
        if (preference.getKey().equals(getString(R.string.pref_download_clear_key))) {
            UtilsDialog.confirmationDialog(getActivity(),
                    enmEventType.Warning.name(),
                    getString(R.string.confirm_dialog),
                    (dialog, which) -> {
                        // Memory is cleared on the UI thread. Glide requires clearDiskCache to run
                        // off the main thread, hence the worker thread. The worker uses the
                        // application context, which stays when the screen is left before it ends.
                        Context context = getActivity().getApplicationContext();
                        Glide.get(context).clearMemory();
                        new Thread(() -> {
                            Glide.get(context).clearDiskCache();
                            UtilsFile.deleteCache(context);
                            // Runs after both deletions, so the summary shows the size that
                            // remains.
                            refreshCacheSize();
                        }).start();
                        dialog.dismiss();
                    },
                    null).show();
        } else if (preference.getKey().equals(getString(R.string.pref_general_sss_key))) {
            UtilsGeneral.openUrl(getActivity(), "https://reader-site.example/sik-sorulan-sorular");
        } else if (preference.getKey().equals(getString(R.string.pref_general_mobver_key))) {
            UtilsGeneral.openUrl(getActivity(), "https://reader-site.example/mobil-uygulama-versiyon-bilgileri");
        } else if (preference.getKey().equals("pref_general_imageDisplayType_key")) {
            UtilsSelector.imageDisplayMode(getActivity(), MangaApplication.getInstance().getImageDisplayType(), (d, w) -> {
                // The checked row maps by position to an enum name: 0 is GLIDE, 1 is BigImageView
                // and 2 is IMAGELOADER, so the dialog rows must keep this order.
                int selectedIndex = ((AlertDialog) d).getListView().getCheckedItemPosition();

                enmImageDisplayType displayType = enmImageDisplayType.valueOf(new String[]{
                        enmImageDisplayType.GLIDE.name(),
                        enmImageDisplayType.BigImageView.name(),
                        enmImageDisplayType.IMAGELOADER.name()
                }[selectedIndex]);

                // Stored in the application object, which loadImageDisplayType reads for the
                // summary, as well as in the preferences.
                MangaApplication.getInstance().setImageDisplayType(displayType);
                //save to preferences too
                SharedPreferences.Editor prefEditor = getPreferenceManager().getSharedPreferences().edit();
                prefEditor.putString("pref_general_imageDisplayType_key", displayType.name());
                prefEditor.apply();
                loadImageDisplayType();
            });
        } else if (preference.getKey().equals("ReadMode")) {
        	onReadMode();
        } else if (preference.getKey().equals("ImageDisplayTypeForPage")) {
        	onImageDisplayMode();
        }

        // Every click is reported as not handled.
        return false;
    }

    /**
     * Resolves the resource id to its key string.
     */
    private void setPrefClickListener(int key) {
        setPrefClickListener(getString(key));
    }

    private void setPrefClickListener(String key) {
        findPreference(key).setOnPreferenceClickListener(this);
    }

    private void setPrefSummary(int key, String value) {
        setPrefSummary(getString(key), value);
    }

    private void setPrefSummary(String key, String value) {
        findPreference(key).setSummary(value);
    }

    public void refreshCacheSize() {
        // Does nothing once the screen is left. The summary update is posted to the UI thread, so
        // any thread may call this.
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                if (isAdded())
                    findPreference(getString(R.string.pref_download_clear_key)).setSummary("[" + UtilsFile.getGlideCacheSize(getContext()) + "] " + getString(R.string.pref_download_clear_summary));
            });
    }

    /**
     * Reads from MangaApplication rather than from the preferences.
     */
    private void loadImageDisplayType() {
        setPrefSummary(R.string.pref_general_imageDisplayType_key,
                MangaApplication.getInstance().getImageDisplayType().id());
    }

    private SharedPreferences getPreferences() {
        return getPreferenceManager().getSharedPreferences();
    }

    private ReadMode getReadMode() {
        // ReadMode is kept as its ordinal; when nothing is saved, 0 gives the first mode.
        int id = getPreferences().getInt("ReadMode", 0);
        return ReadMode.values()[id];
    }

    private String getReadModeText(ReadMode mode) {
        // The read_mode string array must list its labels in the same order as the ReadMode
        // constants.
        return getResources().getStringArray(R.array.read_mode)[mode.ordinal()];
    }

    private void onReadMode() {
        UtilsSelector.readMode(getActivity(), getReadMode(), (d, i) -> {
            int selectedIndex = ((AlertDialog) d).getListView().getCheckedItemPosition();
            // The row position is used as the ordinal; for example, row 2 becomes
            // ReadMode.values()[2].
            ReadMode mode = ReadMode.values()[selectedIndex];
            SharedPreferences.Editor prefEditor = getPreferences().edit();
            prefEditor.putInt("ReadMode", mode.ordinal());
            prefEditor.apply();
            setPrefSummary("ReadMode", getReadModeText(mode));
        });
    }

    private void onImageDisplayMode() {
        UtilsSelector.imageDisplayMode(getActivity(), getPageImageDisplayType(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int i) {
                int selectedIndex = ((AlertDialog) d).getListView().getCheckedItemPosition();

                // Uses the same row-to-name mapping as the app-wide dialog, but only the per-page
                // key is written and the application object is left unchanged.
                enmImageDisplayType displayType = enmImageDisplayType.valueOf(new String[]{
                        enmImageDisplayType.GLIDE.name(),
                        enmImageDisplayType.BigImageView.name(),
                        enmImageDisplayType.IMAGELOADER.name()
                }[selectedIndex]);

                SharedPreferences.Editor prefEditor = getPreferences().edit();
                prefEditor.putString("ImageDisplayTypeForPage", displayType.name());
                prefEditor.apply();

                setPrefSummary("ImageDisplayTypeForPage", displayType.id());
            }
        });
    }

    private enmImageDisplayType getPageImageDisplayType() {
        // Falls back first to the app-wide preference and then to GLIDE; for example, with only
        // the app-wide key set to IMAGELOADER, pages use IMAGELOADER.
        return enmImageDisplayType.valueOf(getPreferences().getString("ImageDisplayTypeForPage", getPreferences().getString("pref_general_imageDisplayType_key", enmImageDisplayType.GLIDE.name())));
    }
}
