/*
 * Shows one manga's details and its chapter list, and starts reading and downloading chapters. The
 * intent built by newInstance carries the manga id, status id, detail type and an optional chapter
 * and page to open. onAsynchronousLoad copies these extras into the presenter, which then fills
 * the screen through the view callbacks below. Those callbacks post their view work with
 * runOnUiThread, so they can be called off the main thread. Downloading runs through
 * downloadProcess, a chapter selection dialog and an optional rewarded video ad, and ends in
 * beginDownloadChapterProcess, which hands the selection and activeChapterList to the presenter.
 */
package com.pelnonia.android.ui.activity.mangadetail;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.barisatalay.filterdialog.FilterDialog;
import com.barisatalay.filterdialog.model.DialogListener;
import com.barisatalay.filterdialog.model.FilterItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.karumi.dexter.MultiplePermissionsReport;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.AdapterListener;
import com.pelnonia.android.core.data.PermissionCallback;
import com.pelnonia.android.core.data.constant.ErrorConstant;
import com.pelnonia.android.core.data.constant.RequestCode;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.DownloadEvent;
import com.pelnonia.android.core.data.model.ImageDisplayStyle;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.di.modules.GlideRequests;
import com.pelnonia.android.core.util.UtilsAds;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsImage;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsPermission;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.core.util.UtilsString;
import com.pelnonia.android.core.util.UtilsTransition;
import com.pelnonia.android.ui.activity.page.PageActivity;
import com.pelnonia.android.ui.adapter.ChapterAdapter;
import com.pelnonia.android.ui.adapter.HashTagAdapter;
import com.pelnonia.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Plays four roles at once: the presenter's view, the listener for chapter row clicks, the
 * listener for the overflow popup menu, and the callback for the storage permission request.
 */
public class MangaDetailActivity extends BaseActivity implements MangaDetailView, AdapterListener, PopupMenu.OnMenuItemClickListener, PermissionCallback {

    @Inject
    MangaDetailPresenter     presenter;
    /**
     * Holds the chapters currently shown. loadChapters replaces its contents in place rather than
     * swapping the reference, so anything else holding the same injected list sees the update. The
     * download dialog lists this list, and the presenter receives it alongside the selection.
     */
    @Inject
    List<mdlChapter>         activeChapterList;
    @Inject
    GlideRequests            glide;

    @BindView(R.id.toolbar_more)                    View             toolbar_more;
    @BindView(R.id.toolbar_download)                View             toolbar_download;
    @BindView(R.id.manga_detail_status)             TextView         manga_detail_status;
    @BindView(R.id.manga_detail_count)              TextView         manga_detail_count;
    @BindView(R.id.manga_detail_category_layout)    LinearLayout     manga_detail_category_layout;
    @BindView(R.id.manga_detail_category_list)      RecyclerView     manga_detail_category_list;
    @BindView(R.id.manga_detail_cover)              ImageView        mangaDetailCover;
    @BindView(R.id.manga_detail_rate)               TextView         mangaDetailRate;
    @BindView(R.id.manga_detail_name)               TextView         mangaDetailName;
    @BindView(R.id.manga_detail_name_other)         TextView         mangaDetailNameOther;
    @BindView(R.id.manga_detail_favorite)           ImageView        mangaDetailFavorite;
    @BindView(R.id.manga_detail_favorite_progress)  ProgressBar      manga_detail_favorite_progress;
    @BindView(R.id.manga_detail_important)          TextView         mangaDetailImportant;
    @BindView(R.id.tab_button)                      LinearLayout     tab_button;
    @BindView(R.id.manga_detail_info_layout)        LinearLayout     manga_detail_info_layout;
    @BindView(R.id.manga_detail_author_layout)      LinearLayout     manga_detail_author_layout;
    @BindView(R.id.manga_detail_author)             TextView         mangaDetailAuthor;
    @BindView(R.id.manga_detail_artist_layout)      LinearLayout     manga_detail_artist_layout;
    @BindView(R.id.manga_detail_artist)             TextView         mangaDetailArtist;
    @BindView(R.id.manga_detail_release_date_layout)LinearLayout     manga_detail_release_date_layout;
    @BindView(R.id.manga_detail_release_date)       TextView         mangaDetailReleaseDate;
    @BindView(R.id.manga_detail_views_layout)       LinearLayout     manga_detail_views_layout;
    @BindView(R.id.manga_detail_views)              TextView         mangaDetailViews;
    @BindView(R.id.manga_detail_summary_layout)     LinearLayout     manga_detail_summary_layout;
    @BindView(R.id.manga_detail_summary)            TextView         manga_detail_summary;
    @BindView(R.id.manga_detail_chapter_layout)     LinearLayout     manga_detail_chapter_layout;
    @BindView(R.id.manga_detail_progress)           ProgressBar      mangaDetailProgress;
    @BindView(R.id.manga_detail_chapter)            RecyclerView     mangaDetailChapter;
                                                                     //Banner && Reward Video
    @BindView(R.id.adsLayout)                       LinearLayout     adsLayout;
    @BindView(R.id.adsDivider)                      View             adsDivider;
    /**
     * The banner built by setupAds. Each setupAds run replaces it, and onDestroy destroys the
     * current one.
     */
    private AdView                                  adView;
    /**
     * Obtained in setupAds. It stays null until the first download tap that gets past the
     * permission check with the banner flag on, which is why every use checks for null.
     */
    private RewardedVideoAd                         mRewardedVideoAd;
    /**
     * Counts rewarded-ad load failures in a row. The failure listener raises it and resets it to 0
     * once the download is started without the ad.
     */
    private int                                     rewardTryCount                  = 0;
    /**
     * Chapters picked in the dialog that have not yet been handed to the presenter. Empty means
     * nothing is pending, and the ad failure path checks exactly that before starting a download.
     */
    private List<FilterItem>                        waitingForDownloading           = new ArrayList<>();

    @BindView(R.id.manga_detail_summary_readmore)   TextView         manga_detail_summary_readmore;
    @BindView(R.id.manga_detail_layout)             NestedScrollView manga_detail_layout;
    @BindView(R.id.manga_detail_rate_layout)        LinearLayout manga_detail_rate_layout;
    @BindView(R.id.chapterLayoutButton)             View             chapterLayoutButton;

    /**
     * Set to false for each new selection and to true in onCustomRewarded.
     */
    private boolean                                 rewardSuccessful                = false;
    /**
     * Starts true and is cleared either by the first banner load or by the first
     * beginDownloadChapterProcess call, whichever comes first.
     */
    private boolean                                 firstRewarLoadForActivity       = true;
    /**
     * Last error code passed to onRewardedVideoAdFailedToLoad. onCustomRewarded resets it to
     * ErrorConstant.ADMOB_NO_ERROR.
     */
    private int                              last_admob_error                       = ErrorConstant.ADMOB_NO_ERROR;

    /**
     * Convenience overload that opens no particular chapter or page; both extras are stored as
     * null.
     */
    public static Intent newInstance(Context context, mdlManga anime, DetailActivityType type) {
        return newInstance(context,anime,type,null,null);
    }

    /**
     * The detail type is stored as its ordinal, and onAsynchronousLoad passes that int back to the
     * presenter. Reordering the DetailActivityType constants therefore changes which type an
     * intent means. A non-empty chapter id makes the screen open that chapter once the chapters
     * arrive (see loadChapters).
     */
    public static Intent newInstance(Context context, mdlManga anime, DetailActivityType type, String chapterSlugToOpen, String pageSlugToOpen) {
        Intent pageIntent = new Intent(context,MangaDetailActivity.class);

        pageIntent.putExtra("MangaId",anime.getRecID());
        pageIntent.putExtra("MangaStatusId",anime.getStatus_id());
        pageIntent.putExtra("DetailActivityType",type.ordinal());
        pageIntent.putExtra("ChapterIdToOpen",chapterSlugToOpen);
        pageIntent.putExtra("PageSlugToOpen",pageSlugToOpen);
        pageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return pageIntent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_manga_detail;
    }

    @Override
    public void onCreateView() {

        updateFavoriteButtonColor("0");
        manga_detail_info_layout.setVisibility(View.VISIBLE);
        manga_detail_chapter_layout.setVisibility(View.GONE);
        showChapterProgress(true);

        UtilsRecyclerView.prepareVerticalManRecycler(mangaDetailChapter);

        preparePageTabSelected(0);
        hiddenByDefault();
        UtilsRx.click(toolbar_download,       aVoid -> downloadProcess());
        UtilsRx.click(mangaDetailFavorite,    aVoid -> onFavorite());
        UtilsRx.click(toolbar_more,           aVoid -> onMore());
        UtilsRx.click(manga_detail_summary_readmore, aVoid -> onSummaryReadMore());
        showHowCanMangaDetailChapter();
        showFavoriteProgress();
    }

    @Override
    public void initUi() {
        // Binding happens here, and every @BindView field is null until then, so the base class
        // must call initUi before onCreateView.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        // The rewarded ad instance follows the activity lifecycle only when setupAds has created
        // it.
        if(mRewardedVideoAd != null){
            mRewardedVideoAd.resume(this);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if(mRewardedVideoAd != null){
            mRewardedVideoAd.pause(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(mRewardedVideoAd != null){
            mRewardedVideoAd.destroy(this);
        }
        if(adView != null){
            adView.destroy();
        }
        // Stops any pending cover load for this ImageView and detaches the presenter before the
        // views go away.
        UtilsImage.clearLoading(glide,mangaDetailCover);
        presenter.detachAll();
        super.onDestroy();
    }

    @Override
    public void onAsynchronousLoad() {
        // The extras are copied into the presenter before the null check on the detail type. An
        // intent that lacks the type extra therefore closes the screen with a toast instead of
        // loading.
        if(getIntent().hasExtra("DetailActivityType")){
            presenter.setDetailActivityType(getIntent().getExtras().getInt("DetailActivityType"));
        }

        if(getIntent().hasExtra("MangaStatusId")){
            presenter.setMangaStatusId(getIntent().getExtras().getString("MangaStatusId"));
        }

        if(getIntent().hasExtra("MangaId")){
            presenter.setMangaId(getIntent().getExtras().getString("MangaId"));
        }

        if(presenter.getDetailActivityType() == null){
            showToast("Bir sorun oluştu.\nAnlayışınız için teşekkürler.\nLütfen tekrar deneyiniz.");
            onBackPressed();
            return;
        }

        if(getIntent().hasExtra("ChapterIdToOpen")){
            String chapterIdToOpen = getIntent().getExtras().getString("ChapterIdToOpen");
            // A non-empty chapter id means the screen will move on to PageActivity by itself, so a
            // loading indicator covers the wait. loadChapters hides it when the chapter is found.
            if(!TextUtils.isEmpty(chapterIdToOpen)){
                showLoading();
            }
            presenter.setChapterIdToOpen(chapterIdToOpen);
        }

        if(getIntent().hasExtra("PageSlugToOpen")){
            presenter.setPageChapterToOpen(getIntent().getExtras().getString("PageSlugToOpen"));
        }

        // Only HOME and DOWNLOADED are switched on here, and only HOME makes the favorite and
        // download controls visible. Every other type keeps them hidden from hiddenByDefault.
        switch (presenter.getDetailActivityType()){
            case HOME:
                fromMainActivity();
                break;
            case DOWNLOADED:
                fromDownloadedActivity();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FAVORITE_PAGE is the request code loadChapters uses when it auto-opens a chapter. When
        // that page returns, this screen closes too, whatever the result code.
        if(requestCode == RequestCode.FAVORITE_PAGE){
            finish();
        }
    }

    @Override
    public void loadChapters(List<mdlChapter> chapters) {
        getActivity().runOnUiThread(()->{
            activeChapterList.clear();
            activeChapterList.addAll(chapters);

            showChapterCount(chapters.size());
            ChapterAdapter chapterAdapter  = new ChapterAdapter(chapters);
            chapterAdapter.setRemovable(presenter.getDetailActivityType() == DetailActivityType.DOWNLOADED);
            chapterAdapter.setListener(MangaDetailActivity.this);
            mangaDetailChapter.setAdapter(chapterAdapter);

            // For FAVORITE and HOME_FOR_PAGE entries, the chapter whose record id equals the
            // requested id is opened straight away. If no chapter matches, including when no id
            // was requested, nothing opens, and the loading indicator started in
            // onAsynchronousLoad is not hidden here.
            if(presenter.getDetailActivityType() == DetailActivityType.FAVORITE || presenter.getDetailActivityType() == DetailActivityType.HOME_FOR_PAGE){
                mdlChapter selectedChapter = null;
                for(mdlChapter p : chapters){
                    if(p.getRecID().equals(presenter.getChapterIdToOpen())){
                        selectedChapter = p;
                        break;
                    }
                }
                if(selectedChapter != null){
                    hideLoading();
                    startActivityForResult(PageActivity.newInstance(getApplicationContext(),selectedChapter,presenter.getActiveManga(),presenter.getDetailActivityType(),presenter.getPageSlugToOpen()),RequestCode.FAVORITE_PAGE);
                }
            }

        });
    }

    @Override
    public void showChapterProgress(boolean visible) {
        getActivity().runOnUiThread(()->{
            mangaDetailProgress.setVisibility(visible ?  View.VISIBLE: View.GONE);
        });
    }

    @Override
    public void loadMangaDetail(mdlManga anime){
        loadCover(anime.getCoverurl());
        prepareRate(anime.getScore());
        updateFavoriteButtonColor(anime.getBookmark());

        getActivity().runOnUiThread(()-> {
            // Each optional field follows the same rule: empty or null hides the label's row,
            // otherwise the value is shown with a ": " prefix.
            if(TextUtils.isEmpty(anime.getName())){
                mangaDetailName.setVisibility(View.GONE);
            }else{
                mangaDetailName.setText(anime.getName());
            }

            if(TextUtils.isEmpty(anime.getOtherNames())){
                mangaDetailNameOther.setVisibility(View.GONE);
            }else{
                mangaDetailNameOther.setText(UtilsString.textToHtml(anime.getOtherNames()));
            }

            if(TextUtils.isEmpty(anime.getAuthor())){
                manga_detail_author_layout.setVisibility(View.GONE);
            }else{
                mangaDetailAuthor.setText(": "+anime.getAuthor());
            }
            if(TextUtils.isEmpty(anime.getArtist())){
                manga_detail_artist_layout.setVisibility(View.GONE);
            }else{
                mangaDetailArtist.setText(": "+anime.getArtist());
            }

            if(TextUtils.isEmpty(anime.getReleaseDate())){
                manga_detail_release_date_layout.setVisibility(View.GONE);
            }else{
                mangaDetailReleaseDate.setText(": "+anime.getReleaseDate());
            }
            if(TextUtils.isEmpty(anime.getViews())){
                manga_detail_views_layout.setVisibility(View.GONE);
            }else{
                mangaDetailViews.setText(": "+anime.getViews());
            }
            if(TextUtils.isEmpty(anime.getSummary())){
                manga_detail_summary_layout.setVisibility(View.GONE);
            }else{
                manga_detail_summary.setText(UtilsString.textToHtml(anime.getSummary()));
                // The read-more link appears only when the summary measures at least four lines at
                // this point.
                manga_detail_summary_readmore.setVisibility(manga_detail_summary.getLineCount() >= 4 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void loadMangaStatus(String status) {
        getActivity().runOnUiThread(()->{
            // An empty or null status leaves the badge hidden. Otherwise it is green only when the
            // text equals "Devam Ediyor", ignoring case, and red for any other status.
            if(!TextUtils.isEmpty(status)){
                manga_detail_status.setVisibility(View.VISIBLE);
                manga_detail_status.setText(status);
                if(status.equalsIgnoreCase("Devam Ediyor")){
                    manga_detail_status.setBackgroundResource(R.drawable.bg_radius_small_greensoft);
                }else{
                    manga_detail_status.setBackgroundResource(R.drawable.bg_radius_small_redsoft);
                }
            }
        });
    }

    @Override
    public void downloadedChapterDeleted(int position){
        getActivity().runOnUiThread(()->{
            // The position comes from the caller and is passed to the adapter as is.
            ChapterAdapter chapterAdapter = (ChapterAdapter)mangaDetailChapter.getAdapter();
            if(chapterAdapter != null){
                chapterAdapter.removeItem(position);
            }
        });
    }

    /**
     * Colors a prefix of the star text from presenter.intToStar(5) according to the score. Any
     * exception hides the whole rating row. That includes a score that is not a number and a score
     * whose integer part runs past the length of the star text, for example 9 against a
     * 5-character string.
     */
    private void prepareRate(String rate){
        getActivity().runOnUiThread(()->{
            if(TextUtils.isEmpty(rate)){
                manga_detail_rate_layout.setVisibility(View.GONE);
            }else{
                try{
                    SpannableString spannableString = new SpannableString(presenter.intToStar(5));
                    // The span end is the integer part of the score; for example, "3.7"
                    // gives 3, so the span covers characters 0 to 2.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.yellowDark)),0, Float.valueOf(rate).intValue(), 0);
                    mangaDetailRate.setText(spannableString);
                }catch (Exception e){
                    manga_detail_rate_layout.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void updateFavoriteButtonColor(String bookmarkId){
        getActivity().runOnUiThread(()-> {
            UtilsTransition.autoTransition((ViewGroup)mangaDetailFavorite.getParent());
            // A null id or "0" means not bookmarked; any other value means bookmarked. The
            // transition on the parent animates the icon swap.
            if(bookmarkId == null || bookmarkId.equalsIgnoreCase("0")){
                //Favori degil
                mangaDetailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border_black));
                mangaDetailFavorite.setColorFilter(ContextCompat.getColor(getApplicationContext(),R.color.teal), PorterDuff.Mode.SRC_IN);
            }else{
                //Favori
                mangaDetailFavorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_black));
                mangaDetailFavorite.setColorFilter(ContextCompat.getColor(getApplicationContext(),R.color.red), PorterDuff.Mode.SRC_IN);
            }
        });
    }

    @Override
    public void showCategoryLayout(){
        getActivity().runOnUiThread(()-> manga_detail_category_layout.setVisibility(View.VISIBLE));
    }

    @Override
    public void loadCategory(List<mdlCategory> categories) {
        getActivity().runOnUiThread(()-> {
            // The flexbox layout manager is set again on each call, together with a new adapter
            // built from the given categories.
            UtilsRecyclerView.prepareFlexboxManRecycler(manga_detail_category_list);
            HashTagAdapter hashTagAdapter = new HashTagAdapter(categories);
            manga_detail_category_list.setAdapter(hashTagAdapter);
        });
    }

    @Override
    public void assignmentQueueProgress(String chapterId,int indexOfPage,int pageSize){
        getActivity().runOnUiThread(()-> {
            // Progress can arrive before the chapter adapter exists; in that case the update is
            // dropped. The adapter matches the row by chapter id, not by position.
            if (mangaDetailChapter != null && mangaDetailChapter.getAdapter() != null) {
                ChapterAdapter chapterAdapter = (ChapterAdapter) mangaDetailChapter.getAdapter();
                if (chapterAdapter != null) {
                    chapterAdapter.setDownloadProgressFromId(chapterId, indexOfPage, pageSize);
                }
            }
        });
    }

    @Override
    public void showFavoriteProgress() {
        getActivity().runOnUiThread(()-> manga_detail_favorite_progress.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideFavoriteProgress() {
        getActivity().runOnUiThread(()-> manga_detail_favorite_progress.setVisibility(View.GONE));
    }

    @Override
    public void assignmentQueueError(String chapterId){
        getActivity().runOnUiThread(()-> {
            // Same guard as for progress: an error for a chapter that arrives before the adapter
            // exists is ignored.
            if (mangaDetailChapter != null && mangaDetailChapter.getAdapter() != null) {
                ChapterAdapter chapterAdapter = (ChapterAdapter) mangaDetailChapter.getAdapter();
                if (chapterAdapter != null) {
                    chapterAdapter.setDownloadProgressError(chapterId);
                }
            }
        });
    }


    private void loadCover(String coverUrl){
        // Loads through the injected Glide requests, so onDestroy can cancel the load with
        // clearLoading.
        getActivity().runOnUiThread(()-> UtilsImage.loadImage(glide,mangaDetailCover,coverUrl,false, ImageDisplayStyle.DISC));
    }

    /* ------------------------------Actions */

    public void onSummaryReadMore(){
        UtilsTransition.autoTransition((ViewGroup)manga_detail_summary.getRootView());
        manga_detail_summary.setMaxLines(100);
        manga_detail_summary_readmore.setVisibility(View.GONE);
        int targetscrool = ((View)manga_detail_summary.getParent().getParent()).getTop()+manga_detail_summary.getTop()+100;

        ObjectAnimator.ofInt(manga_detail_layout, "scrollY",targetscrool).setDuration(500).start();
    }

    public void onFavorite(){

        // Toggling a favorite needs an active user. When checkActiveUserForAut fails, the click
        // does nothing else here.
        if(!presenter.checkActiveUserForAut())
            return;

        presenter.toggleFavorite();
    }

    public void onFlag(View flagBtn){
        //TODO flaga tıklandığında yapılacaklar.
    }

    public void onMore(){
        PopupMenu popup = new PopupMenu(this, toolbar_more);
        popup.getMenuInflater().inflate(R.menu.popup_manga_detail_more, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.popup_share:
                presenter.shareManga();
                break;
        }
        return false;
    }

    /* --------------------------Adapter Listener */

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view's id tells the delete button apart from the rest of the row. Any other
        // view opens the chapter.
        switch (view.getId()){
            case R.id.removeBtn:
                removeLocalChapterProcess(position);
                break;
            default:
                openChapterPage(((ChapterAdapter)mangaDetailChapter.getAdapter()).getItemFromPosition(position));
        }
    }

    /**
     * The adapter is read again when Yes is pressed, not when the dialog opens, so the delete uses
     * whatever adapter is current at that moment. The dialog can only be closed with one of its
     * buttons.
     */
    private void removeLocalChapterProcess(int position){
        UtilsDialog.createAlertDialog(getActivity())
                .setMessage(getText(R.string.titles_dialog_delete))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog,which)->{
                    ChapterAdapter chapterAdapter = (ChapterAdapter)mangaDetailChapter.getAdapter();
                    if(chapterAdapter != null){
                        presenter.deleteFromLocal(chapterAdapter.getItemFromPosition(position),position);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Reads the chapter at the given position from the current adapter and passes it to the
     * presenter's single-chapter download with the flag set to true.
     */
    private void simpleDownloadChapterProcess(int position) {
        ChapterAdapter chapterAdapter = (ChapterAdapter) mangaDetailChapter.getAdapter();
        mdlChapter chapter = chapterAdapter.getItemFromPosition(position);
        presenter.simpleDownloadChapterProcess(chapter,true);
    }

    private void openChapterPage(mdlChapter chapter){
        // Unlike the automatic opening in loadChapters, this uses a plain startActivity. Coming
        // back from this page leaves the detail screen open.
        showLoadingWithDelay(()->startActivity(PageActivity.newInstance(getApplicationContext(),chapter,presenter.getActiveManga(),presenter.getDetailActivityType(),null),Bundle.EMPTY));
    }

    // info(0) | chapters(1)
    private void preparePageTabSelected(int pageType){
        // Called before binding or on a layout without tabs, this does nothing.
        if(tab_button == null)return;

        if(presenter.getDetailActivityType() == DetailActivityType.DOWNLOADED){
            showHowCanDeleteChapter();
        }

        // index counts only TextView children, so other children such as dividers are skipped.
        // With children TextView, View, TextView, the tabs get index 0 at child 0 and index 1 at
        // child 2. setId replaces each tab's layout id with its index.
        int index = 0;
        for(int i=0; i < tab_button.getChildCount(); i++) {
            if(tab_button.getChildAt(i) instanceof TextView) {

                View v = tab_button.getChildAt(i);
                v.setId(index);

                if(pageType == index){
                    switch (index) {
                        // Only indexes 0 and 1 have a selected background, so a third TextView tab
                        // would get white text on an unchanged background.
                        case 0: tab_button.getChildAt(i).setBackgroundResource(R.drawable.bg_tab_selected_left); break;
                        case 1: tab_button.getChildAt(i).setBackgroundResource(R.drawable.bg_tab_selected_rigth); break;
                    }
                    ((TextView) tab_button.getChildAt(i)).setTextColor(Color.parseColor("#FFFFFF"));

                }else{
                    TypedValue outValue = new TypedValue();
                    getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                    tab_button.getChildAt(i).setBackgroundResource(outValue.resourceId);
                    ((TextView) tab_button.getChildAt(i)).setTextColor(getResources().getColor(R.color.toolbar_tint));

                    // Each unselected tab gets a click handler that switches the visible layout
                    // and then rebuilds the tab styles with itself as the selected tab. The
                    // selected tab gets no new handler.
                    int finalIndex = index; //lambda hatası için lazımmiş
                    UtilsRx.click(tab_button.getChildAt(i), aVoid -> {
                        if (finalIndex == 0) {
                            manga_detail_chapter_layout.setVisibility(View.GONE);
                            manga_detail_info_layout.setVisibility(View.VISIBLE);
                        } else {
                            manga_detail_chapter_layout.setVisibility(View.VISIBLE);
                            manga_detail_info_layout.setVisibility(View.GONE);
                        }
                        preparePageTabSelected(finalIndex);
                    });
                }

                index = index + 1;
            }
        }
    }

    /* --------------------------------------Download Chapter */

    public void downloadProcess(){
        // A result of -1 means storage write permission is missing. The request is made with this
        // activity as the callback, and successful() calls downloadProcess again once the
        // permission is granted.
        if(UtilsPermission.checkPermissionManuel(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1) == -1){
            UtilsPermission.checkPermission(this,this,R.string.err_permission, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }

        // The ads are set up before the chapter and user checks, so a tap that later stops on
        // those checks still reloads the banner and rewarded ad.
        setupAds();

        // No adapter means loadChapters has not run yet; the tap is ignored silently.
        if(mangaDetailChapter.getAdapter() == null)
            return;
        if(mangaDetailChapter.getAdapter().getItemCount() == 0){
            showToast(R.string.err_notfound_chapter);
            return;
        }

        if(!presenter.checkActiveUserForAut())
            return;

        // The dialog lists activeChapterList, reading its "id" and "name" fields, and caps the
        // selection at five chapters.
        FilterDialog filterDialog = new FilterDialog(this);
        filterDialog.setSelectableCount(5);
        filterDialog.setToolbarTitle(getString(R.string.add_to_download));
        filterDialog.setSearchBoxHint(getString(R.string.type_here_for_search));
        filterDialog.setSelectButtonText(getString(R.string.download_chapters));

        filterDialog.setList(activeChapterList);
        filterDialog.show("id","name", new DialogListener.Multiple() {
            @Override
            public void onResult(List<FilterItem> list) {
                UtilsLog.i(TAG,"İndirmek için "+list.size()+" bölüm seçildi");

                // The selection waits in waitingForDownloading until the reward path or the direct
                // path hands it over. A new selection replaces any previous one that was still
                // waiting.
                waitingForDownloading = list;
                rewardSuccessful = false;

                // With the reward flag on, the download starts from onCustomRewarded after the
                // video, from the fallback when no ad is loaded, or from the load-failure limit in
                // setupAds. With the flag off, it starts right away.
                if(presenter.isBannerEnable("mobile.reward.mangadetail")){
                    openRewardedVideoAd();
                }else{
                    beginDownloadChapterProcess();
                }

                filterDialog.dispose();
            }
        });

    }

    @Override
    public void successful(MultiplePermissionsReport report) {
        // Re-entering downloadProcess repeats the permission check and then goes on to the dialog.
        downloadProcess();
    }

    @Override
    public void denied(MultiplePermissionsReport report) {}

    /* ------------------------------ Event Bus */
    @Subscribe
    public void onException(DownloadEvent event) {
        // Each DownloadEvent posted on the EventBus is forwarded to the presenter as it arrives.
        presenter.prepareDownloadEvent(event);
    }
    /* ------------------------------ How can Show Texts*/
    private void hiddenByDefault(){
        // Everything hidden here becomes visible only through a later call, such as
        // fromMainActivity, showChapterCount, loadMangaStatus or showCategoryLayout.
        toolbar_download.setVisibility(View.GONE);
        manga_detail_status.setVisibility(View.GONE);
        manga_detail_count.setVisibility(View.GONE);
        mangaDetailFavorite.setVisibility(View.GONE);
        mangaDetailImportant.setVisibility(View.GONE);
        manga_detail_category_layout.setVisibility(View.GONE);
        manga_detail_favorite_progress.setVisibility(View.GONE);
    }

    private void showChapterCount(int count){
        getActivity().runOnUiThread(()-> {
            // The count is passed as a String to fill the chapter_count format resource.
            manga_detail_count.setText(String.format(getString(R.string.chapter_count),String.valueOf(count)));
            manga_detail_count.setVisibility(View.VISIBLE);
        });
    }

    private void showHowCanMangaDetailChapter(){
    }

    private void showHowCanDeleteChapter(){

    }


    private void fromMainActivity(){
        // Only HOME entries get the favorite button and the download action.
        getActivity().runOnUiThread(()-> {
            mangaDetailFavorite.setVisibility(View.VISIBLE);
            toolbar_download.setVisibility(View.VISIBLE);
        });
    }

    private void fromDownloadedActivity(){
        getActivity().runOnUiThread(()-> {

        });
    }

    /* -------------------------------------Google ADS  */


    private void setupAds(){
        // Nothing is created when the banner flag is off, and mRewardedVideoAd then stays as it
        // was.
        if(!presenter.isBannerEnable("mobile.banner.mangadetail")){
            return;
        }

        // This runs on every download tap that passes the permission check, and each run replaces
        // the previous AdView in adsLayout with a new one.
        if(adView != null){
            adsLayout.removeView(adView);
            adView.destroy();
        }
        adView = new AdView(this);
        // The new banner stays hidden, along with its divider, until onAdLoaded fires. A failed
        // load leaves both hidden and only logs.
        adView.setAdSize(AdSize.LARGE_BANNER);

        adView.setAdUnitId(UtilsAds.getMangaDetail());
        adView.setVisibility(View.GONE); //Reklam yüklenene kadar gizli olsun
        adsDivider.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                UtilsLog.i("ADMOB","Manga Detail Ads is Failed");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE); //Reklam yüklendi
                adsDivider.setVisibility(View.VISIBLE);
                UtilsLog.i("ADMOB","Manga Detail Ads is loaded");

                // A loaded banner counts as the first ad load, so beginDownloadChapterProcess finds
                // the flag already cleared.
                firstRewarLoadForActivity = false;
            }
        });

        adsLayout.addView(adView);
        adView.loadAd(UtilsAds.getAdRequest());

        // The rewarded ad instance is fetched on each setupAds run and gets a fresh listener each
        // time.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        if(mRewardedVideoAd != null){

            mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    UtilsLog.i("ADMOB","onRewardedVideoAdLoaded");
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    UtilsLog.i("ADMOB","onRewardedVideoAdOpened");
                }

                @Override
                public void onRewardedVideoStarted() {
                    UtilsLog.i("ADMOB","onRewardedVideoStarted");
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    // Closing the video preloads the next one. The download itself starts from
                    // onRewarded, not from closing.
                    loadRewardedVideoAd();
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    onCustomRewarded(rewardItem);
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                    UtilsLog.i("ADMOB","onRewardedVideoAdLeftApplication");
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    last_admob_error = i;
                    // Five load failures in a row are needed before the download starts without
                    // the ad: failures 1 to 4 raise the count to 1, 2, 3 and 4 and reload, and the
                    // fifth sees 4 > 3, starts the download if chapters are waiting and resets the
                    // count to 0.
                    if(rewardTryCount > 3){
                        if(!waitingForDownloading.isEmpty()) beginDownloadChapterProcess(); //Denemelere rağmen reklam yüklenemediyse direkt indirme işlemini başlatır.
                        rewardTryCount = 0;
                        UtilsLog.i("ADMOB",rewardTryCount+". deneme reklam yüklemediği için indirme işlemine başlandı.");
                    }else{
                        rewardTryCount = rewardTryCount + 1;
                        loadRewardedVideoAd();

                        UtilsLog.i("ADMOB",rewardTryCount+". deneme. Reklam video yüklenirken bir sorun oluştu.");
                    }
                }

                @Override
                public void onRewardedVideoCompleted() {
                    UtilsLog.i("ADMOB","Reklam videosu tamamlandı.");
                }
            });
        }

        // Starts loading the rewarded video as soon as the ads are set up, so it may be ready by
        // the time the user has picked chapters.
        loadRewardedVideoAd();
    }

    private void onCustomRewarded(RewardItem rewardItem){
        // Besides the real reward, this is the fallback when no video is loaded, in which case
        // rewardItem is null. Either way the download goes ahead, and another video is requested
        // for the next time.
        last_admob_error = ErrorConstant.ADMOB_NO_ERROR;
        rewardSuccessful = true;
        loadRewardedVideoAd();
        beginDownloadChapterProcess();
        UtilsLog.i("ADMOB","Reklam videsu ödülü alındı.");
    }

    private void loadRewardedVideoAd() {
        // With no instance, for example when the banner flag was off, nothing is loaded.
        if(mRewardedVideoAd != null){
            mRewardedVideoAd.loadAd(UtilsAds.getChapterDownloadReward(), UtilsAds.getAdRequest());
        }
    }

    private void openRewardedVideoAd(){
        // Without a loaded video the user is not blocked; onCustomRewarded(null) starts the
        // download directly.
        if(mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }else{
            onCustomRewarded(null);
        }
    }


    /**
     * The first call in an activity clears the flag when no banner has loaded yet, and then goes on
     * to hand the selected chapters in waitingForDownloading to the presenter.
     */
    private void beginDownloadChapterProcess(){
        if(firstRewarLoadForActivity){
            //reward daha yüklenmeden direkt geldi demektir.
            firstRewarLoadForActivity = false;
        }
        // Resetting waitingForDownloading to a new empty list afterwards means a later load
        // failure past the retry limit finds nothing pending and does not start the same download
        // a second time.
        presenter.prepareDownloadChapterProcess(waitingForDownloading,activeChapterList);
        waitingForDownloading = new ArrayList<>();
    }

}
