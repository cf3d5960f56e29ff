package com.pelnonia.android.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.activeandroid.query.Delete;
import com.crashlytics.android.Crashlytics;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.enmImageDisplayType;
import com.pelnonia.android.core.data.model.mdlBaseRequest;
import com.pelnonia.android.core.data.model.mdlBookmark;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlDrawer;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlNotification;
import com.pelnonia.android.core.data.model.mdlOption;
import com.pelnonia.android.core.data.model.mdlPost;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.model.mdlUser;
import com.pelnonia.android.core.di.components.ApplicationComponent;
import com.pelnonia.android.core.di.components.DaggerApplicationComponent;
import com.pelnonia.android.core.util.UtilsPath;
import com.pelnonia.android.core.util.UtilsSecurity;
import com.onesignal.OneSignal;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Application entry point that builds the Dagger injector, then in onCreate starts crash
 * reporting, loads preferences, opens the ActiveAndroid database on pre-O devices, fills the
 * drawer menu, sets a default download folder, toggles the ads flag and starts OneSignal. After
 * startup it acts as a process-wide holder of session state, reached through getInstance or
 * getComponent. That state is the current base request and its JWT, the offline flag, the image
 * display type and the drawer and option lists. DaggerApplication calls applicationInjector from
 * inside super.onCreate, so component is set before the rest of onCreate runs.
 */
public class MangaApplication extends DaggerApplication {

  /**
   * Assigned in onCreate, so getInstance returns null if called before the application has been
   * created.
   */
  private static MangaApplication mInstance;
  private mdlBaseRequest mdlBaseRequest;
  /**
   * isOfflinemode can only move from false to true; no shown method resets it.
   */
  private boolean isDebugMode = false, isOfflinemode = false, adsForDeveloper;
  private List<mdlDrawer> drawerlist;
  private List<mdlOption> optionList;
  private SharedPreferences defaultSharedPreferences;
  private enmImageDisplayType imageDisplayType;

  private ApplicationComponent component;

  @NonNull
  public static ApplicationComponent getComponent(Context context) {
    // Casts the application context, so this throws ClassCastException if the process's
    // application is not a MangaApplication.
    return ((MangaApplication) context.getApplicationContext()).getComponent();
  }

  @NonNull
  public ApplicationComponent getComponent() {
    // Null until applicationInjector has run during super.onCreate.
    return component;
  }

  @Override
  public AndroidInjector<? extends MangaApplication> applicationInjector() {
    MultiDex.install(this);
    // The cast on the next line works only because the generated component type also implements
    // ApplicationComponent.
    AndroidInjector<? extends MangaApplication> injector = DaggerApplicationComponent.builder().application(this).create(this);
    component = (ApplicationComponent) injector;
    return injector;
  }

  @Override public void onCreate() {
    super.onCreate();
    Fabric.with(
        new Fabric.Builder(getApplicationContext()).kits(new Crashlytics()).build()
    );
    // Must be assigned before the preference reads in setImageDisplayType and prepareAdsInfo
    // below.
    defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    mInstance = this;
    // A missing key falls back to GLIDE; a stored string that is not an exact constant name makes
    // valueOf throw IllegalArgumentException and aborts startup.
    setImageDisplayType(enmImageDisplayType.valueOf(defaultSharedPreferences.getString("pref_general_imageDisplayType_key", enmImageDisplayType.GLIDE.name())));
    // ActiveAndroid is initialized only below API 26 (Android O), so the mdl model tables are set
    // up only on those devices.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      createActiveAndroid();
    }
    // Runs after Fabric.with, so the Fabric.isInitialized check inside normally passes and the
    // device ID is attached to crash reports.
    googleMarketSettings();
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    prepareDrawerlist();
    prepareDownloadStorage();
    prepareAdsInfo();
    OneSignal.startInit(this)
        .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        .unsubscribeWhenNotificationsAreDisabled(true)
        .autoPromptLocation(true)
        .init();
  }

  // Flips the stored flag on every start, so ads alternate between owners
  private void prepareAdsInfo() {
    // With the default of false, the first launch reads false and stores true; the next launch
    // reads true and stores false.
    adsForDeveloper = defaultSharedPreferences.getBoolean("AdsOwner", false);
    defaultSharedPreferences.edit().putBoolean("AdsOwner", !adsForDeveloper).apply();
  }

  private void createActiveAndroid() {
    Configuration.Builder lConfiguration = new Configuration.Builder(getApplicationContext());
    lConfiguration.addModelClasses(mdlUser.class, mdlStatus.class, mdlCategory.class, mdlMangaCategory.class, mdlDownloadQueue.class, mdlDownloadStorage.class, mdlPost.class, mdlManga.class, mdlBookmark.class, mdlNotification.class);
    lConfiguration.setDatabaseName("PelnoNiaCom.db").setDatabaseVersion(3);
    ActiveAndroid.initialize(lConfiguration.create());
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installing MultiDex here, before onCreate, lets classes in secondary dex files load during
    // startup.
    MultiDex.install(this);
  }

  private void googleMarketSettings() {
    if (Fabric.isInitialized())
      Crashlytics.setString("DeviceID", UtilsSecurity.getDeviceUnique(getApplicationContext()));
  }

  public static MangaApplication getInstance() {
    return mInstance;
  }

  public void clearUserDataForLogout() {
    setMdlBaseRequest(null);
    // Removes every mdlUser row, not only the current user's.
    new Delete().from(mdlUser.class).execute();
  }

  public void setMdlBaseRequest(mdlBaseRequest baseRequest) {
    this.mdlBaseRequest = baseRequest;
  }

  public mdlBaseRequest getMdlBaseRequest() {
    // The empty-token fallback is created fresh each call and not stored, so changes made to it
    // are lost; call setMdlBaseRequest to keep one.
    if (this.mdlBaseRequest == null)
      return new mdlBaseRequest<>("");
    else
      return this.mdlBaseRequest;
  }

  /**
   * Returns "" when no request is set, as after clearUserDataForLogout.
   */
  public String getJWT() {
    if (mdlBaseRequest == null)
      return "";
    return mdlBaseRequest.getToken();
  }

  public boolean isDebugMode() {
    return isDebugMode;
  }

  public void setDebugMode(boolean debugMode) {
    isDebugMode = debugMode;
  }

  public List<mdlDrawer> getDrawerList() {
    if (drawerlist == null)
      drawerlist = new ArrayList<>();
    return drawerlist;
  }

  /**
   * Appends seven entries each time it runs; it is called once from onCreate, and a second call
   * would duplicate them.
   */
  private void prepareDrawerlist() {
    getDrawerList().add(new mdlDrawer(R.string.home, R.drawable.ic_home_black));
    getDrawerList().add(new mdlDrawer(R.string.posts, R.drawable.ic_announcement_black));
    getDrawerList().add(new mdlDrawer(R.string.favorites, R.drawable.ic_favorite_border_black));
    getDrawerList().add(new mdlDrawer(R.string.downloaded, R.drawable.ic_file_download_black));
    getDrawerList().add(new mdlDrawer(R.string.download_queue, R.drawable.ic_access_time_black));
    getDrawerList().add(new mdlDrawer(R.string.account_info, R.drawable.ic_person_black));
    getDrawerList().add(new mdlDrawer(R.string.settings, R.drawable.ic_settings_black));
  }

  private void prepareDownloadStorage() {
    // Only fills in a path when none is stored, so a user-chosen path survives restarts; the
    // default becomes the private app_filesdir directory followed by DownloadedImages/.
    if (UtilsPath.getDefaultDownloadPath(getApplicationContext()).isEmpty()) {
      UtilsPath.setDefaultDownloadPath(getApplicationContext(), getApplicationContext().getDir("filesdir", MODE_PRIVATE) + File.separator + "DownloadedImages" + File.separator);
    }
  }

  /**
   * One-way switch; once set, isOfflinemode stays true for the life of the process.
   */
  public void setOfflineMode() {
    isOfflinemode = true;
  }

  public boolean isOfflinemode() {
    return isOfflinemode;
  }

  public boolean isAdsForDeveloper() {
    return adsForDeveloper;
  }

  public List<mdlOption> getOptionList() {
    if (optionList == null)
      optionList = new ArrayList<>();
    return optionList;
  }

  /**
   * Loaded from preferences in onCreate; setImageDisplayType changes only the in-memory value and
   * does not write the preference.
   */
  public enmImageDisplayType getImageDisplayType() {
    return imageDisplayType;
  }

  public void setImageDisplayType(enmImageDisplayType imageDisplayType) {
    this.imageDisplayType = imageDisplayType;
  }
}
