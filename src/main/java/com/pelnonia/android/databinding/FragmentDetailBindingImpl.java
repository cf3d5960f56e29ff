/*
 * Finds the views of fragment_detail, observes five LiveData values of a DetailViewModel and
 * copies their contents into those views. The shared state is mDirtyFlags, a bit set in which bits
 * 0–4 each mark one LiveData, bit 5 a new view model and bit 6 a full refresh, as the flag mapping
 * lists. setViewModel, invalidateAll and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the sources whose bits are set,
 * re-registers their observers and pushes the values into the matching views. Every method here
 * reads or writes mDirtyFlags only inside synchronized(this), because observer callbacks and the
 * binding pass can interleave.
 */
package com.pelnonia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15–33. These views have no bound expressions, so mapBindings
     * finds them by id and they are only stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 15);
        sViewsWithIds.put(R.id.toolbar_layout, 16);
        sViewsWithIds.put(R.id.toolbar_back, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.left_button, 19);
        sViewsWithIds.put(R.id.img_chapter_count, 20);
        sViewsWithIds.put(R.id.right_button, 21);
        sViewsWithIds.put(R.id.img_favorite, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.tv_other_info, 24);
        sViewsWithIds.put(R.id.tv_status_title, 25);
        sViewsWithIds.put(R.id.tv_chapter_count_title, 26);
        sViewsWithIds.put(R.id.tv_author_title, 27);
        sViewsWithIds.put(R.id.tv_artist_title, 28);
        sViewsWithIds.put(R.id.tv_release_title, 29);
        sViewsWithIds.put(R.id.tv_views_title, 30);
        sViewsWithIds.put(R.id.tv_rate_title, 31);
        sViewsWithIds.put(R.id.tv_summary_title, 32);
        sViewsWithIds.put(R.id.tv_category_title, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout (slot 0) and the TextView in slot 5 have no field in the parent
     * class, so they are kept here. mboundView5 gets the formatted chapter count and also supplies
     * the Resources for its format string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root's view tree and fills a 34-element array: slot 0 is the root,
     * slots 1–14 are the views the layout binds data to, and slots 15–33 come from sViewsWithIds.
     */
    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the parent constructor's parameter order,
     * so slot numbers and parameter positions must stay in step with mapBindings and
     * FragmentDetailBinding. The 5 matches the five LiveData registrations, local field ids 0–4.
     */
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            );
        // Resets the tag of each view in slots 0–14 once it has been mapped, since the tags only
        // served to find these views in mapBindings.
        this.bigCover.setTag(null);
        this.cover.setTag(null);
        this.listCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.originalName.setTag(null);
        this.tvArtist.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChapterCount.setTag(null);
        this.tvRate.setTag(null);
        this.tvRelease.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSummary.setTag(null);
        this.tvViews.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them: bit 6 alone makes every section of executeBindings
     * run, because each section mask (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so any bits it
     * drops are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to schedule executeBindings; nothing is bound at this point.
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id. Id 3, the id setViewModel passes to
     * notifyPropertyChanged, goes to setViewModel. Any other id returns false and changes nothing,
     * and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.pelnonia.android.ui.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 5, so the pass it triggers reads the new model. Bit 5 is
     * in every section mask, so all five LiveData are re-read and re-registered against the new
     * model. With null, each section registers null, which stops observing the old model's
     * LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.detail.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot it was registered under
     * in executeBindings: 0 activeMangaLD, 1 chapterListSizeLD, 2 mangaStatusBgLD, 3
     * categoryListLD, 4 mangaStatusLD. Returning true makes the base class request a rebind, and
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveMangaLD((androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.MangaEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelChapterListSizeLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMangaStatusBgLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.CategoryEntity>>) object, fieldId);
            case 4 :
                return onChangeViewModelMangaStatusLD((androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.StatusEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for fieldId 0, which here means the whole value changed; the next pass then
     * refreshes only the covers, names and detail texts that activeMangaLD feeds. The four
     * handlers below follow the same pattern for bits 1–4.
     */
    private boolean onChangeViewModelActiveMangaLD(androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.MangaEntity> ViewModelActiveMangaLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 reruns only the chapter count section, which updates mboundView5 and tvChapterCount.
     */
    private boolean onChangeViewModelChapterListSizeLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChapterListSizeLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 reruns only the section that sets the tvStatus colour.
     */
    private boolean onChangeViewModelMangaStatusBgLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMangaStatusBgLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reruns only the category list section.
     */
    private boolean onChangeViewModelCategoryListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.CategoryEntity>> ViewModelCategoryListLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reruns only the status label section; the status colour depends on bit 2 and is
     * handled on its own.
     */
    private boolean onChangeViewModelMangaStatusLD(androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.StatusEntity> ViewModelMangaStatusLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the pass that requestRebind scheduled arrives. Example: if only chapterListSizeLD
     * emitted, dirtyFlags is 0x2. Then 0x2 & 0x62 is non-zero and only that section reads its
     * value and sets text, while 0x2 & 0x61, 0x64, 0x68 and 0x70 are all zero, so those views keep
     * their contents.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags in one locked step, so a change reported while this
        // pass runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, zero or false. A skipped section leaves its locals untouched,
        // and that does no harm because the view updates below are guarded by the same masks.
        java.lang.String viewModelMangaStatusLDGetValueLabel = null;
        java.lang.Integer viewModelChapterListSizeLDGetValue = null;
        java.lang.String activeMangaLDViewsInt = null;
        androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.StatusEntity> viewModelMangaStatusLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChapterListSizeLD = null;
        java.lang.Integer viewModelMangaStatusBgLDGetValue = null;
        com.pelnonia.repo.database.entity.StatusEntity viewModelMangaStatusLDGetValue = null;
        int activeMangaLDOtherNamesJavaLangStringViewsVISIBLEVISIBLEGONE = 0;
        java.lang.String stringFormatChapterListSize = null;
        androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.MangaEntity> viewModelActiveMangaLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMangaStatusBgLD = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.CategoryEntity>> viewModelCategoryListLD = null;
        java.lang.String activeMangaLDCoverurl = null;
        // Read once, so the whole pass works on a single model even if setViewModel runs in the
        // meantime.
        com.pelnonia.android.ui.detail.DetailViewModel viewModel = mViewModel;
        java.lang.String activeMangaLDName = null;
        java.lang.String activeMangaLDReleaseDate = null;
        java.lang.String activeMangaLDArtist = null;
        java.lang.String activeMangaLDOtherNames = null;
        java.lang.String activeMangaLDAuthor = null;
        java.lang.Double activeMangaLDScore = null;
        java.lang.Integer viewModelMangaStatusBgLDGetValueInt = 0;
        java.util.List<com.pelnonia.repo.database.entity.CategoryEntity> viewModelCategoryListLDGetValue = null;
        java.lang.String activeMangaLDSummary = null;
        com.pelnonia.repo.database.entity.MangaEntity viewModelActiveMangaLDGetValue = null;
        java.lang.Integer activeMangaLDViews = null;
        java.lang.String activeMangaLDChapterCountInt = null;
        boolean activeMangaLDOtherNamesJavaLangStringOriginalNameVISIBLEVISIBLEGONE = false;
        java.lang.String activeMangaLDViewsJavaLangIntegerToString = null;

        // 0x7f covers bits 0–6, the only bits any section tests; if none of them is set, nothing
        // is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a new model (0x20), a full refresh (0x40) or an activeMangaLD change (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeMangaLD
                        viewModelActiveMangaLD = viewModel.getActiveMangaLD();
                    }
                // Registers an observer on the current LiveData under slot 0, replacing the
                // observer on any earlier instance. With no model, null is passed and observation
                // of slot 0 stops.
                updateLiveDataRegistration(0, viewModelActiveMangaLD);


                if (viewModelActiveMangaLD != null) {
                    // read viewModel.activeMangaLD.getValue()
                    viewModelActiveMangaLDGetValue = viewModelActiveMangaLD.getValue();
                }


                // While the LiveData holds no manga, every field stays null and the views below
                // are bound with nulls.
                if (viewModelActiveMangaLDGetValue != null) {
                    // read viewModel.activeMangaLD.getValue().views
                    activeMangaLDViews = viewModelActiveMangaLDGetValue.getViews();
                    // read viewModel.activeMangaLD.getValue().score
                    activeMangaLDScore = viewModelActiveMangaLDGetValue.getScore();
                    // read viewModel.activeMangaLD.getValue().name
                    activeMangaLDName = viewModelActiveMangaLDGetValue.getName();
                    // read viewModel.activeMangaLD.getValue().releaseDate
                    activeMangaLDReleaseDate = viewModelActiveMangaLDGetValue.getReleaseDate();
                    // read viewModel.activeMangaLD.getValue().artist
                    activeMangaLDArtist = viewModelActiveMangaLDGetValue.getArtist();
                    // read viewModel.activeMangaLD.getValue().otherNames
                    activeMangaLDOtherNames = viewModelActiveMangaLDGetValue.getOtherNames();
                    // read viewModel.activeMangaLD.getValue().author
                    activeMangaLDAuthor = viewModelActiveMangaLDGetValue.getAuthor();
                    // read viewModel.activeMangaLD.getValue().summary
                    activeMangaLDSummary = viewModelActiveMangaLDGetValue.getSummary();
                    // read viewModel.activeMangaLD.getValue().coverurl
                    activeMangaLDCoverurl = viewModelActiveMangaLDGetValue.getCoverurl();
                }


                // toString is only called on a non-null view count.
                if (activeMangaLDViews != null) {
                    // read viewModel.activeMangaLD.getValue().views.toString()
                    activeMangaLDViewsJavaLangIntegerToString = activeMangaLDViews.toString();
                }


                // read viewModel.activeMangaLD.getValue().views + ""
                activeMangaLDViewsInt = activeMangaLDViewsJavaLangIntegerToString + "";
                // read TextUtils.isEmpty(viewModel.activeMangaLD.getValue().otherNames)
                activeMangaLDOtherNamesJavaLangStringOriginalNameVISIBLEVISIBLEGONE = android.text.TextUtils.isEmpty(activeMangaLDOtherNames);
                if((dirtyFlags & 0x61L) != 0) {
                    if(activeMangaLDOtherNamesJavaLangStringOriginalNameVISIBLEVISIBLEGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.activeMangaLD.getValue().otherNames) ? View.GONE : View.VISIBLE
                activeMangaLDOtherNamesJavaLangStringViewsVISIBLEVISIBLEGONE = ((activeMangaLDOtherNamesJavaLangStringOriginalNameVISIBLEVISIBLEGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for bits 0x2, 0x20 or 0x40; chapterListSizeLD is observed under slot 1, and the
            // count is both turned into plain text and passed to String.format with the
            // chapter_count_format resource.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chapterListSizeLD
                        viewModelChapterListSizeLD = viewModel.getChapterListSizeLD();
                    }
                updateLiveDataRegistration(1, viewModelChapterListSizeLD);


                if (viewModelChapterListSizeLD != null) {
                    // read viewModel.chapterListSizeLD.getValue()
                    viewModelChapterListSizeLDGetValue = viewModelChapterListSizeLD.getValue();
                }


                // read viewModel.chapterListSizeLD.getValue() + ""
                activeMangaLDChapterCountInt = viewModelChapterListSizeLDGetValue + "";


                // read String.format(@string/chapter_count_format, viewModel.chapterListSizeLD.getValue())
                stringFormatChapterListSize = java.lang.String.format(mboundView5.getResources().getString(R.string.chapter_count_format), viewModelChapterListSizeLDGetValue);
            }
            // Runs for bits 0x4, 0x20 or 0x40; mangaStatusBgLD is observed under slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mangaStatusBgLD
                        viewModelMangaStatusBgLD = viewModel.getMangaStatusBgLD();
                    }
                updateLiveDataRegistration(2, viewModelMangaStatusBgLD);


                if (viewModelMangaStatusBgLD != null) {
                    // read viewModel.mangaStatusBgLD.getValue()
                    viewModelMangaStatusBgLDGetValue = viewModelMangaStatusBgLD.getValue();
                }


                viewModelMangaStatusBgLDGetValueInt = viewModelMangaStatusBgLDGetValue;
            }
            // Runs for bits 0x8, 0x20 or 0x40; the category list is observed under slot 3 and
            // passed on as it is, null included.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryListLD
                        viewModelCategoryListLD = viewModel.getCategoryListLD();
                    }
                updateLiveDataRegistration(3, viewModelCategoryListLD);


                if (viewModelCategoryListLD != null) {
                    // read viewModel.categoryListLD.getValue()
                    viewModelCategoryListLDGetValue = viewModelCategoryListLD.getValue();
                }
            }
            // Runs for bits 0x10, 0x20 or 0x40; mangaStatusLD is observed under slot 4, and the
            // label is read only when a StatusEntity is present, so otherwise tvStatus receives
            // null text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mangaStatusLD
                        viewModelMangaStatusLD = viewModel.getMangaStatusLD();
                    }
                updateLiveDataRegistration(4, viewModelMangaStatusLD);


                if (viewModelMangaStatusLD != null) {
                    // read viewModel.mangaStatusLD.getValue()
                    viewModelMangaStatusLDGetValue = viewModelMangaStatusLD.getValue();
                }


                if (viewModelMangaStatusLDGetValue != null) {
                    // read viewModel.mangaStatusLD.getValue().label
                    viewModelMangaStatusLDGetValueLabel = viewModelMangaStatusLDGetValue.getLabel();
                }
            }
        }
        // The writes are grouped under the same masks as the reads, so a view is touched only when
        // its source, the model or a full refresh is marked. Both covers get the same URL through
        // ImageBinding.setSimpleDraweeView.
        if ((dirtyFlags & 0x61L) != 0) {

            com.pelnonia.android.utils.binding.ImageBinding.setSimpleDraweeView(this.bigCover, activeMangaLDCoverurl);
            com.pelnonia.android.utils.binding.ImageBinding.setSimpleDraweeView(this.cover, activeMangaLDCoverurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, activeMangaLDName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalName, activeMangaLDOtherNames);
            // originalName is hidden with View.GONE when otherNames is null or empty
            // (TextUtils.isEmpty) and shown otherwise; GONE also removes the space it takes in the
            // layout.
            this.originalName.setVisibility(activeMangaLDOtherNamesJavaLangStringViewsVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, activeMangaLDArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, activeMangaLDAuthor);
            // The Double score goes through ViewBinding.setRate instead of a text setter, so that
            // method decides how it appears.
            com.pelnonia.android.utils.binding.ViewBinding.setRate(this.tvRate, activeMangaLDScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelease, activeMangaLDReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, activeMangaLDSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, activeMangaLDViewsInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the category list to the RecyclerView through ViewBinding.setAdapterData.
            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listCategory, viewModelCategoryListLDGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView5 shows the count through the chapter_count_format string, while
            // tvChapterCount shows the count alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatChapterListSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterCount, activeMangaLDChapterCountInt);
        }
        // The text and the colour of tvStatus come from two separate LiveData and are written in
        // separate blocks, so a colour change alone leaves the label as it was.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelMangaStatusLDGetValueLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setColor(this.tvStatus, viewModelMangaStatusBgLDGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeMangaLD
        flag 1 (0x2L): viewModel.chapterListSizeLD
        flag 2 (0x4L): viewModel.mangaStatusBgLD
        flag 3 (0x8L): viewModel.categoryListLD
        flag 4 (0x10L): viewModel.mangaStatusLD
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.activeMangaLD.getValue().otherNames) == false
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.activeMangaLD.getValue().otherNames) == true
    flag mapping end*/
}
