/*
 * Runs a manga chapter reader that shows the same pages in one of three read modes: a horizontal
 * ViewPager, a vertical CustomViewPager, or a vertical RecyclerView list. After views are bound,
 * onCreateView wires adapters and controls, and onAsynchronousLoad copies the intent extras into
 * the presenter and, once storage permissions are granted, asks it for pages. The presenter
 * answers through the PageView callbacks, and each page is added both as a PageFragment to the
 * FragmentAdapter shared by the two pagers and as an item to the list's PageAdapter. Read mode,
 * image display type, chapter and detail type all live in the presenter, while actions such as
 * bookmark, crop and share use the position reported by getAdapterPosition.
 */
package com.pelnonia.android.ui.activity.page;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Environment;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.piasy.biv.BigImageViewer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.MultiplePermissionsReport;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.PermissionCallback;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.ReadMode;
import com.pelnonia.android.core.data.model.enmImageDisplayType;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.helper.GlideSliderImageLoader;
import com.pelnonia.android.core.util.UtilsAds;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsGson;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsPermission;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.core.util.UtilsSelector;
import com.pelnonia.android.core.util.UtilsShare;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.core.util.UtilsView;
import com.pelnonia.android.ui.activity.comment.CommentActivity;
import com.pelnonia.android.ui.activity.imagecropper.ImageCropperActivity;
import com.pelnonia.android.ui.adapter.FragmentAdapter;
import com.pelnonia.android.ui.adapter.PageAdapter;
import com.pelnonia.android.ui.base.BaseActivity;
import com.pelnonia.android.ui.base.BaseFragment;
import com.pelnonia.android.ui.customview.component.CustomViewPager;
import com.pelnonia.android.ui.fragment.PageFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's PageView, receives Dexter permission results through PermissionCallback,
 * and receives page taps through AdapterListener.
 */
public final class PageActivity extends BaseActivity implements PageView, PermissionCallback, AdapterListener {

    /**
     * Holds the page fragments and is shared by both pagers; it is created in setupAdapter, so it
     * is null until onCreateView has run.
     */
    private FragmentAdapter adapter;
    /**
     * Created when the field is initialised, so it already exists when setupAdapter configures it;
     * it holds the same mdlPage objects, in the same order, as the fragment adapter.
     */
    private PageAdapter adapter_all_in_one = new PageAdapter(new ArrayList());

    @BindView(R.id.brightnessBtn)
    AppCompatSeekBar brightnessBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.previous_Chapter)
    View previous_Chapter;
    @BindView(R.id.next_Chapter)
    View next_Chapter;
    @BindView(R.id.adsLayout)
    LinearLayout adsLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.read_mode)
    TextView read_mode;
    @BindView(R.id.image_display_mode)
    TextView image_display_mode;
    @BindView(R.id.read_mode_layout)
    RelativeLayout read_mode_layout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.pager_vertical)
    CustomViewPager pager_vertical;
    @BindView(R.id.pager_vertical_all_in_one)
    RecyclerView pager_vertical_all_in_one;
    @BindView(R.id.pageCountProgress)
    ProgressBar pageCountProgress;
    @BindView(R.id.page_bookmark_progress)
    ProgressBar page_bookmark_progress;
    @BindView(R.id.page_bookmark_layout)
    LinearLayout page_bookmark_layout;
    @BindView(R.id.page_bookmark)
    ImageButton page_bookmark;
    @BindView(R.id.page_layout)
    ConstraintLayout page_layout;
    @BindView(R.id.page_slug)
    TextView page_slug;
    @BindView(R.id.setting_layout)
    RelativeLayout setting_layout;
    @BindView(R.id.toolbar_settings)
    View toolbar_settings;
    @BindView(R.id.toolbar_comment)
    ImageButton toolbar_comment;
    @BindView(R.id.page_more)
    View page_more;

    private Window window;
    private int brightness;
    private ContentResolver cResolver;

    @Inject
    PagePresenter presenter;
    @Inject
    GlideRequests glideRequests;
    @Inject
    ImageLoader imageLoader;
    /**
     * Injected chapter list that onNext and onPrevious search to find the neighbouring chapter.
     */
    @Inject
    List<mdlChapter> activeChapterList;

    /**
     * Builds the launch intent, using the extra keys that onAsynchronousLoad reads back. It
     * returns null when chapter is null, so callers get no intent in that case. The detail type
     * travels as its enum ordinal, so reordering DetailActivityType constants changes what an
     * existing intent means.
     */
    public static Intent newInstance(Context context, mdlChapter chapter, mdlManga manga, DetailActivityType detailActivityType, String pageSlug) {
        Intent mIntent = new Intent(context, PageActivity.class);
        if (chapter == null) {
            return null;
        }
        // Intent extras cannot hold the model object directly, so the chapter is sent as Gson JSON
        // and parsed back by presenter.setChapter.
        mIntent.putExtra("Chapter", UtilsGson.createGson().toJson(chapter));
        mIntent.putExtra("MangaSlug", manga.getSlug());
        mIntent.putExtra("DetailActivityType", detailActivityType.ordinal());
        mIntent.putExtra("PageSlug", pageSlug);
        return mIntent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_page;
    }

    /**
     * Order matters here. BigImageViewer is initialised before any page can render with the
     * BigImageView display type. presenter.prepareReadMode runs before the UI reads read mode and
     * display type. setupAdapter must run before prepareImageDisplayMode, because that method
     * loops over the fragment adapter. All of these steps use ButterKnife fields, so the binding
     * done in initUi must already have happened.
     */
    @Override
    public void onCreateView() {
        BigImageViewer.initialize(GlideSliderImageLoader.with(getApplicationContext(), glideRequests));
        presenter.prepareReadMode();
        setupAdapter();
        setupAds();
        hiddenByDefault();
        prepareReadMode();
        prepareImageDisplayMode();
        setupRecyclerView();
        hideBookmarkLoading();

        // These controls are wired through UtilsRx, while the chapter arrows use ButterKnife's
        // @OnClick instead.
        UtilsRx.click(page_bookmark, (view -> onBookmark()));
        UtilsRx.click(toolbar_comment, (view -> onComment()));
        UtilsRx.click(read_mode_layout, (view -> onReadMode()));
        UtilsRx.click(image_display_mode, (view -> onImageDisplayMode()));
        UtilsRx.click(toolbar_settings, (view -> onSettings()));
        UtilsRx.click(page_more, (view -> onMore()));

    }

    /**
     * One listener serves both pagers, so a page change in either mode updates the bookmark tint
     * and the page label. The RecyclerView gets no such listener, so scrolling the all-in-one list
     * does not call onPageChanged.
     */
    private void setupRecyclerView() {
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                onPageChanged(i);
                Log.i(TAG, String.valueOf(i));
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        pager.addOnPageChangeListener(pageChangeListener);
        pager_vertical.addOnPageChangeListener(pageChangeListener);
        UtilsRecyclerView.prepareVerticalManRecycler(pager_vertical_all_in_one);
    }

    /**
     * The list adapter loads from local storage only when the presenter's detail type, as it
     * stands at this call, is DOWNLOADED.
     */
    private void setupAdapter() {
        adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter_all_in_one.setLocalStorage(presenter.getDetailActivityType() == DetailActivityType.DOWNLOADED);
        adapter_all_in_one.setGlide(glideRequests);
        adapter_all_in_one.setImageLoader(imageLoader);
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    /**
     * Each extra is guarded by hasExtra, so a missing key leaves the presenter's existing value
     * untouched. Chapter info and page loading run only after the extras are applied, because both
     * read presenter state.
     */
    @Override
    public void onAsynchronousLoad() {
        if (getIntent().hasExtra("Chapter"))
            presenter.setChapter(getIntent().getExtras().getString("Chapter"));
        if (getIntent().hasExtra("MangaSlug"))
            presenter.setMangaSlug(getIntent().getExtras().getString("MangaSlug"));
        if (getIntent().hasExtra("DetailActivityType"))
            presenter.setDetailActivityType(getIntent().getExtras().getInt("DetailActivityType"));
        if (getIntent().hasExtra("PageSlug"))
            presenter.setPageSlug(getIntent().getExtras().getString("PageSlug"));

        prepareChapterInfo();
        getPages();

        // HOME, FAVORITE and HOME_FOR_PAGE show the bookmark and comment buttons. DOWNLOADED
        // leaves them hidden, as hiddenByDefault set them.
        switch (presenter.getDetailActivityType()) {
            case HOME:
                fromMainActivity();
                break;
            case FAVORITE:
                fromMainActivity();
                break;
            case DOWNLOADED:
                fromDownloadedActivity();
                break;
            case HOME_FOR_PAGE:
                fromMainActivity();
                break;
        }
    }

    /**
     * Posting to the UI thread lets this be called from any thread; the label is built from the
     * presenter's chapter volume.
     */
    private void prepareChapterInfo() {
        getActivity().runOnUiThread(() -> toolbar_title.setText("Bölüm: " + presenter.getChapterVolume()));
    }

    /**
     * Pages are requested only when both storage permissions are already granted. Otherwise
     * checkPermission starts a request, and successful() calls this method again. The brightness
     * bar is set up on the same path, so it is reset each time this succeeds.
     */
    private void getPages() {
        if (checkPermission()) {
            prepareBrightness();
            presenter.getPages();
        }
    }

    private void fromMainActivity() {
        getActivity().runOnUiThread(() -> {
            page_bookmark.setVisibility(View.VISIBLE);
            toolbar_comment.setVisibility(View.VISIBLE);
        });
    }

    private void fromDownloadedActivity() {

    }

    @Override
    public void onDestroy() {
        presenter.detachAll(false);
        super.onDestroy();
    }

    /**
     * Checks write first and then read, and requests only the first permission found denied before
     * returning false. When write is denied, the read permission is not checked until the retry
     * that follows a grant.
     */
    private boolean checkPermission() {
        if (UtilsPermission.checkPermissionManuel(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1) == PackageManager.PERMISSION_DENIED) {
            UtilsPermission.checkPermission(this, this, R.string.err_permission, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return false;
        }
        if (UtilsPermission.checkPermissionManuel(this, Manifest.permission.READ_EXTERNAL_STORAGE, 1) == PackageManager.PERMISSION_DENIED) {
            UtilsPermission.checkPermission(this, this, R.string.err_permission, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Re-enters getPages, which checks both permissions again. For example, once write is granted,
     * a still-denied read permission triggers a second request instead of loading.
     */
    @Override
    public void successful(MultiplePermissionsReport response) {
        getPages();
    }

    /**
     * Expects the report to hold at least one denied permission, names the first one in a toast,
     * and closes the reader.
     */
    @Override
    public void denied(MultiplePermissionsReport response) {
        showToast(getString(R.string.err_permission) + ": " + response.getDeniedPermissionResponses().get(0).getPermissionName());
        finish();
    }

    /**
     * Every page is added before the adapters are attached, so the first layout already sees the
     * full list. The presenter's lazy-load count becomes the pager offscreen limit and is mirrored
     * to the other views. For example, a count of 3 keeps 3 pages on each side of the current one
     * alive in both pagers, caches 3 off-screen rows in the list, and pools at most 3 recycled
     * views of type 0.
     */
    @Override
    public void loadPages(List<mdlPage> pages, int position) {
        getActivity().runOnUiThread(() -> {
            for (int i = 0; i < pages.size(); i++) {
                addPage(pages.get(i), i);
            }

            pager.setOffscreenPageLimit(presenter.getPageLazyLoadCount());
            pager_vertical.setOffscreenPageLimit(pager.getOffscreenPageLimit());
            pager_vertical_all_in_one.setItemViewCacheSize(pager.getOffscreenPageLimit());
            pager_vertical_all_in_one
                    .getRecycledViewPool()
                    .setMaxRecycledViews(
                            0,
                            pager.getOffscreenPageLimit());

            // The same FragmentAdapter instance backs both pagers, so a fragment index means the
            // same page in horizontal and vertical mode.
            pager.setAdapter(adapter);
            pager_vertical.setAdapter(adapter);
            pager_vertical_all_in_one.setAdapter(adapter_all_in_one);

            UtilsLog.i(TAG, "Sayfalar yüklendi.");
            // position is the page index supplied by the presenter; the scroll is applied later by
            // gotoPagePosition.
            gotoPagePosition(position);
        });
    }

    /**
     * Pages added without an index get position -1 in their fragment.
     */
    @Override
    public void addPage(mdlPage page) {
        addPage(page, -1);
    }

    /**
     * Builds the fragment with this activity as its listener, so taps on a page reach onItemClick.
     * The fragment and the list item are appended together, which keeps both adapters in the same
     * order.
     */
    @Override
    public void addPage(mdlPage page, int position) {
        getActivity().runOnUiThread(() -> {
            boolean isLocalStorage = presenter.getDetailActivityType() == DetailActivityType.DOWNLOADED;
            BaseFragment fragment = PageFragment.newFragment(page, isLocalStorage)
                    .setListener(PageActivity.this)
                    .setPosition(position)
                    .setPresenter(presenter)
                    .setGlide(glideRequests)
                    .setImageLoader(imageLoader);
            getPageAdapter().addFragment(fragment);
            adapter_all_in_one.addItem(page);
        });
    }

    private FragmentAdapter getPageAdapter() {
        return adapter;
    }

    /**
     * Waits 1500 ms before scrolling. The Handler is created inside runOnUiThread, so it is bound
     * to the main looper. The read mode is checked when the delay ends, not when this is called.
     * For example, loadPages(pages, 5) in HORIZONTAL mode calls pager.setCurrentItem(5) about 1.5
     * s later.
     */
    public void gotoPagePosition(int pageId) {
        getActivity().runOnUiThread(() -> new Handler().postDelayed(() -> {
            switch (presenter.getReadMode()) {
                case VERTICAL:
                    pager_vertical.setCurrentItem(pageId);
                    break;
                case HORIZONTAL:
                    pager.setCurrentItem(pageId);
                    break;
                case VERTICAL_ALL_IN_ONE:
                    pager_vertical_all_in_one.getLayoutManager().scrollToPosition(pageId);
                    break;
            }

            UtilsLog.i(TAG, pageId + ". sayfaya yönlendirildi.");
        }, 1500));
    }

    @Override
    public void showBookmarkLoading() {
        getActivity().runOnUiThread(() -> page_bookmark_progress.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideBookmarkLoading() {
        getActivity().runOnUiThread(() -> page_bookmark_progress.setVisibility(View.GONE));
    }

    /**
     * Refused in all-in-one mode, where no current fragment can be picked. Otherwise it takes the
     * fragment at the current pager position and stops with a toast code 1, 2 or 3 when that
     * fragment is missing, is not a PageFragment, or has no bitmap yet. It then writes the bitmap
     * to a file and opens the cropper for a result, which onActivityResult handles.
     */
    public void onCrop() {
        if (presenter.getReadMode() == ReadMode.VERTICAL_ALL_IN_ONE) {
            showToast("Bu okuma şeklinde işleme devam edilemiyor");
            return;
        }
        try {
            BaseFragment frag = adapter.getItem(getAdapterPosition());

            if (frag == null) {
                showToast("Resim işlenemiyor. Kod 1");
                return;
            }

            if (!(frag instanceof PageFragment)) {
                showToast("Resim işlenemiyor. Kod 2");
                return;
            }

            PageFragment pageFragment = (PageFragment) frag;
            Bitmap bitmap = pageFragment.getBitmap();
            if (bitmap == null) {
                showToast("Resim işlenemiyor. Kod 3");
                return;
            }

            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            // The file name is fixed, so each crop overwrites the image written by the previous
            // one.
            File file = new File(externalStorageDirectory, "cropperImage" + ".png");
            // try-with-resources closes the stream whether or not compression succeeds; a write
            // failure ends with a toast and the cropper is not started.
            try (FileOutputStream outStream = new FileOutputStream(file))
            {
                // PNG is lossless, so Android ignores the quality value 90 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
                outStream.flush();
            }
            catch (Exception e) {
                e.printStackTrace();
                showToast("Resim işlenemiyor.");
                return;
            }
            Intent intent  = ImageCropperActivity.newInstance(getApplicationContext(), file.getAbsolutePath());
            startActivityForResult(intent, RequestCode.ImageCropper);
        }catch (Exception ex){
            UtilsLog.i(TAG, "Resim işlenemiyor: " + ex);
            showToast("Resim işlenemiyor.");
        }
    }

    /**
     * Toggles the bookmark for the page at the current pager index and is refused in all-in-one
     * mode. The presenter reports progress through showBookmarkLoading and hideBookmarkLoading.
     */
    public void onBookmark() {
        if (presenter.getReadMode() == ReadMode.VERTICAL_ALL_IN_ONE) {
            showToast("Bu okuma şeklinde işleme devam edilemiyor");
            return;
        }
        presenter.toggleBookmark(getAdapterPosition());
    }

    /**
     * Flips the settings panel between GONE and VISIBLE; toggleHeaderFooter also hides it when the
     * bars hide.
     */
    public void onSettings() {
        if (setting_layout.getVisibility() == View.GONE)
            setting_layout.setVisibility(View.VISIBLE);
        else
            setting_layout.setVisibility(View.GONE);
    }

    /**
     * Hides the list view, bookmark, comment button and settings panel. onAsynchronousLoad may
     * later show bookmark and comment depending on the detail type.
     */
    private void hiddenByDefault() {
        pager_vertical_all_in_one.setVisibility(View.GONE);
        page_bookmark.setVisibility(View.GONE);
        toolbar_comment.setVisibility(View.GONE);
        setting_layout.setVisibility(View.GONE);
    }

    /**
     * Reacts only to a successful return from the cropper; no data or no FilePath extra ends the
     * callback without sharing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && RequestCode.ImageCropper == requestCode)
            showLoadingWithDelay(() -> {
                if (data == null) return;
                if (!data.hasExtra("FilePath")) return;
                String filePath = data.getStringExtra("FilePath");
                presenter.shareCropped(filePath);
            });
    }

    /**
     * Maps the checked row to one of three enum names and converts it back with valueOf. The
     * selector's rows must therefore list GLIDE, BigImageView and IMAGELOADER in this order, and
     * the checked index must be 0 to 2.
     */
    private void onImageDisplayMode() {
        UtilsSelector.imageDisplayMode(getActivity(), presenter.getImageDisplayType(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                String select = new String[]{
                        enmImageDisplayType.GLIDE.name(),
                        enmImageDisplayType.BigImageView.name(),
                        enmImageDisplayType.IMAGELOADER.name()
                }[index];
                enmImageDisplayType imageDisplayType = enmImageDisplayType.valueOf(select);
                presenter.setImageDisplayType(imageDisplayType);
                prepareImageDisplayMode();
            }
        });
    }

    /**
     * The list adapter always receives the new display type. In pager modes every existing
     * PageFragment is reloaded, skipping null or other fragment types. In all-in-one mode the list
     * rows are rebound instead. The label shows the type's id().
     */
    private void prepareImageDisplayMode() {
        adapter_all_in_one.setImageDisplayType(presenter.getImageDisplayType());
        if (presenter.getReadMode() != ReadMode.VERTICAL_ALL_IN_ONE) {
            for (int i = 0; i < adapter.getCount(); i++) {
                BaseFragment frag = adapter.getItem(i);
                if (frag == null)
                    continue;
                if (!(frag instanceof PageFragment))
                    continue;
                ((PageFragment) frag).reloadPage();
            }
        } else
            adapter_all_in_one.notifyDataSetChanged();

        image_display_mode.setText(presenter.getImageDisplayType().id());
    }

    /**
     * The checked row index is used directly as a ReadMode ordinal, so the dialog rows must follow
     * the enum's declaration order.
     */
    public void onReadMode() {
        UtilsSelector.readMode(getActivity(), presenter.getReadMode(), (dialog, which) -> {
            int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            presenter.setReadMode(ReadMode.values()[index]);
            prepareReadMode();
        });
    }

    /**
     * Hides all three views and then shows only the one for the current mode. The list is rebound
     * when it becomes visible, but only after loadPages has attached its adapter. The label comes
     * from R.array.read_mode, indexed by the mode's ordinal, so that array needs an entry for
     * every ReadMode.
     */
    private void prepareReadMode() {
        pager_vertical.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
        pager_vertical_all_in_one.setVisibility(View.GONE);

        switch (presenter.getReadMode()) {
            case HORIZONTAL:
                pager.setVisibility(View.VISIBLE);
                break;
            case VERTICAL:
                pager_vertical.setVisibility(View.VISIBLE);
                break;
            case VERTICAL_ALL_IN_ONE:
                pager_vertical_all_in_one.setVisibility(View.VISIBLE);
                if (pager_vertical_all_in_one.getAdapter() != null)
                    pager_vertical_all_in_one.getAdapter().notifyDataSetChanged();
                break;
        }

        String[] readModes = getResources().getStringArray(R.array.read_mode);
        UtilsTransition.changeText(read_mode_layout, read_mode, readModes[presenter.getReadMode().ordinal()]);
    }

    /**
     * Starts the seek bar at 100; releasing the bar only logs its value.
     */
    private void prepareBrightness() {
        brightnessBtn.setProgress(100);
        brightnessBtn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UtilsLog.i(TAG, "Parlaklık değiştirildi. Değer: " + seekBar.getProgress());
            }
        });
    }

    /**
     * Any tap on a page toggles the bars; the tapped position is not used.
     */
    @Override
    public void onItemClick(View view, int position) {
        toggleHeaderFooter();
    }

    /**
     * Shows or hides toolbar and footer together with an automatic transition. Hiding also closes
     * the settings panel, so it never stays open without its bars.
     */
    private void toggleHeaderFooter() {
        UtilsTransition.autoTransition(page_layout);

        if (toolbar.getVisibility() == View.GONE) {
            toolbar.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);

            if (setting_layout.getVisibility() != View.GONE)
                setting_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the 0-based pager index to a 1-based label, so position 0 shows page 1.
     */
    private void onPageChanged(int position) {
        checkBookmarkTint(position);
        page_slug.setText("Sayfa\n" + String.valueOf(position + 1));
    }

    /**
     * Asks the presenter for the page's bookmark state; the tint itself is applied in
     * loadBookmarkTint.
     */
    @Override
    public void checkBookmarkTint(int pageId) {
        presenter.checkBookmark(pageId, null, false);
    }

    /**
     * Bookmarked pages get a red tint and others the accent colour, using SRC_IN so only the
     * icon's own pixels are recoloured.
     */
    @Override
    public void loadBookmarkTint(boolean isBookmark) {
        getActivity().runOnUiThread(() -> {
            if (isBookmark)
                getActivity().runOnUiThread(() -> {
                    UtilsTransition.autoTransition(page_bookmark_layout);
                    page_bookmark.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.red), PorterDuff.Mode.SRC_IN);
                });
            else
                getActivity().runOnUiThread(() -> {
                    UtilsTransition.autoTransition(page_bookmark_layout);
                    page_bookmark.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                });
        });
    }

    /**
     * Hides the bar once position reaches the max. For example, after
     * updatePageCountProgressMax(20), positions 1 to 19 only advance the bar and position 20 hides
     * it.
     */
    @Override
    public void incPageCountProgress(int position) {
        getActivity().runOnUiThread(() -> {
            pageCountProgress.setProgress(position);
            if (pageCountProgress.getMax() <= position)
                pageCountProgress.setVisibility(View.GONE);
        });
    }

    @Override
    public void showPageCountProgress() {
        getActivity().runOnUiThread(() -> pageCountProgress.setVisibility(View.VISIBLE));
    }

    @Override
    public void updatePageCountProgressMax(int size) {
        getActivity().runOnUiThread(() -> pageCountProgress.setMax(size));
    }

    /**
     * Adds a banner only when the presenter enables the given key and the footer container exists.
     * The AdView stays GONE until a load succeeds, so a failed load takes no space. It is sized
     * full width and wrap height.
     */
    private void setupAds() {
        if (!presenter.isBannerEnable("mobile.banner.page"))
            return;
        if (adsLayout != null) {
            AdView adView = new AdView(this);
            adView.setVisibility(AdView.GONE);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(UtilsAds.getPageFooter());

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    UtilsLog.i("ADMOB", "Page Footer Ads is loaded");
                    adView.setVisibility(AdView.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    UtilsLog.i("ADMOB", "Page Footer Ads is failed");
                }
            });

            adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adsLayout.addView(adView);
            adView.loadAd(UtilsAds.getAdRequest());
        }
    }

    /**
     * UtilsGeneral.getNextChapter with false gives the following chapter. Null means there is
     * none, and the dialog offers to go back. Otherwise a new reader opens at its default page
     * (null page slug) and this one finishes, so chapter hopping does not stack readers.
     */
    @OnClick({R.id.next_Chapter})
    public void onNext(View view) {
        mdlChapter next = UtilsGeneral.getNextChapter(activeChapterList, presenter.getChapterId(), false);
        if (next == null) {
            UtilsDialog.confirmationDialog(getActivity(), "Bilgilendirme", "Son bölümdesiniz. Manga detay ekranına dönmek ister misiniz?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            }, null).show();
            return;
        }
        startActivity(PageActivity.newInstance(getContext(), next, presenter.getActiveManga(), presenter.getDetailActivityType(), null));
        finish();
    }

    /**
     * Same flow as onNext, except the true flag asks for the preceding chapter.
     */
    @OnClick({R.id.previous_Chapter})
    public void onPrevious(View view) {
        mdlChapter previous = UtilsGeneral.getNextChapter(activeChapterList, presenter.getChapterId(), true);
        if (previous == null) {
            UtilsDialog.confirmationDialog(getActivity(), "Bilgilendirme", "İlk bölümdesiniz. Manga detay ekranına dönmek ister misiniz?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            }, null).show();
            return;
        }
        startActivity(PageActivity.newInstance(getContext(), previous, presenter.getActiveManga(), presenter.getDetailActivityType(), null));
        finish();
    }

    /**
     * Opens comments for the presenter's current chapter id.
     */
    private void onComment() {
        Intent intent = new Intent(getContext(), CommentActivity.class);
        intent.putExtra("ChapterId", presenter.getChapterId());
        startActivity(intent);
    }

    // Current page of the pager that is visible in the active read mode
    private int getAdapterPosition() {
        switch (presenter.getReadMode()) {
            case VERTICAL_ALL_IN_ONE:
                return 0;
            case VERTICAL:
                return pager_vertical.getCurrentItem();
            case HORIZONTAL:
                return pager.getCurrentItem();
        }

        return 0;
    }

    /**
     * Routes the popup's crop, share and rotation-lock items; it returns true for every item,
     * marking each click as handled.
     */
    private void onMore() {
        UtilsView.openPopUpCreate(getActivity(), page_more, R.menu.popup_page_more, item -> {
            switch (item.getItemId()) {
                case R.id.popup_page_crop:
                    onCrop();
                    break;
                case R.id.popup_page_share:
                    onShare();
                    break;
                case R.id.popup_page_lock_rotation:
                    onLockRotation();
                    break;
            }
            return true;
        });
    }

    /**
     * Fixes the screen to portrait; no shown code releases the lock.
     */
    public void onLockRotation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shares the manga name, chapter label, a fixed promotional line and the URL of the page at
     * getAdapterPosition. In all-in-one mode that position is 0, so the first page's URL is sent.
     */
    public void onShare() {
        String sTitle = presenter.getMangaName();
        String sChapterID = getString(R.string.chapter) + " " + presenter.getChapterName();
        String url = presenter.getActivePageUrlFromPosition(getAdapterPosition());
        String shareDesc = sTitle + "\n" + sChapterID + "\n" + "PelnoNia.com'dan okuyabilirsin" + "\n\n" + url;
        UtilsShare.sharePlainText(this, shareDesc);
    }

}
