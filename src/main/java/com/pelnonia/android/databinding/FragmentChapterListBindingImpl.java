/*
 * Implements the chapter-list binding by tracking which inputs changed in a bit set and pushing
 * only the affected values into the views. Eleven bits of mDirtyFlags are used this way: nine
 * LiveData fields of the view model each own one bit, the view model itself owns one, and a full
 * invalidation owns one. onFieldChange sets a LiveData's bit when it reports a change,
 * setViewModel sets the view-model bit, and invalidateAll sets the invalidation bit; each then
 * schedules a rebind. executeBindings later takes and clears the bits, re-reads and re-registers
 * the affected LiveData, computes texts and visibilities, and applies them to the views. Every
 * read and write of mDirtyFlags happens under the instance lock, since the flags are written by
 * notifications and setters and consumed by executeBindings.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentChapterListBindingImpl extends FragmentChapterListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; mapBindings puts each one at the slot
        // given here (12 to 14), after the bound views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.toolbar_back, 13);
        sViewsWithIds.put(R.id.top_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and this slot-10 text view are bound but have no public field in the base
     * class, so they are held here; executeBindings writes the nameLD value into this one.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 15-slot array (12 bound slots plus the 3 id-only
        // slots) before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, matching onFieldChange cases 0 to 8. The
        // array slots are cast in the order the base constructor lists its view parameters, so
        // each slot number here must match the one mapBindings assigned.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag mapBindings used to find each bound view. toolbarBack, toolbarLayout and
        // topLayout were found by id instead, so they are left alone.
        this.bottomLayout.setTag(null);
        this.btnDownload.setTag(null);
        this.cover.setTag(null);
        this.listChapter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.toolbarChapterDelete.setTag(null);
        this.toolbarChapterEdit.setTag(null);
        this.tvCountTitle.setTag(null);
        this.tvReverse.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 0x400 alone is enough,
                // because every block in executeBindings tests a mask that includes it, so every
                // value is recomputed. It is also the only bit that adds the list divider.
                mDirtyFlags = 0x400L;
        }
        // Called after the flag is set so the scheduled pass is sure to see it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding accepts for its view model. Any other id is rejected by
        // returning false, so the caller can tell the value was not applied.
        if (3 == variableId) {
            setViewModel((com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel ViewModel) {
        // Stored before the flag is set so a pass that runs right afterwards sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every executeBindings mask, so a new view model, even null, makes
            // every LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that its view-model property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // selectTextLD, 1 bottomContainerTitleLD, 2 chapterListLD, 3 coverLD, 4
        // bottomContainerButtonTitleLD, 5 bottomContainerVisibilityLD, 6 detailRouterLD, 7 nameLD,
        // 8 chapterEditingLD. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectTextLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomContainerTitleLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChapterListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.ChapterEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelCoverLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBottomContainerButtonTitleLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomContainerVisibilityLD((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailRouterLD((androidx.lifecycle.MutableLiveData<com.pelnonia.common.model.DetailRouterType>) object, fieldId);
            case 7 :
                return onChangeViewModelNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChapterEditingLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectTextLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectTextLD, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update is reported.
        // Slot N sets bit 1 << N, so slot 0 sets 0x1 and slot 8 sets 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomContainerTitleLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomContainerTitleLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.ChapterEntity>> ViewModelChapterListLD, int fieldId) {
        // Bit 0x4 drives both the list adapter data and the chapter-count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoverLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomContainerButtonTitleLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomContainerButtonTitleLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomContainerVisibilityLD(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBottomContainerVisibilityLD, int fieldId) {
        // A MediatorLiveData is handled like the others, since only the change event matters here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailRouterLD(androidx.lifecycle.MutableLiveData<com.pelnonia.common.model.DetailRouterType> ViewModelDetailRouterLD, int fieldId) {
        // Bit 0x40 drives the visibility of both the toolbar delete and edit buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterEditingLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChapterEditingLD, int fieldId) {
        // Bit 0x100 drives the visibility of both tvReverse and tvSelectAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets its bit again and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, false or 0, which is what the views receive when the view
        // model or a LiveData is null.
        java.lang.String viewModelSelectTextLDGet = null;
        com.pelnonia.common.model.DetailRouterType viewModelDetailRouterLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectTextLD = null;
        java.lang.Boolean viewModelBottomContainerVisibilityLDGetValue = null;
        int viewModelDetailRouterLDGetValueInt2View8 = 0;
        java.lang.String viewModelNameLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoverLD = null;
        androidx.lifecycle.MutableLiveData<com.pelnonia.common.model.DetailRouterType> viewModelDetailRouterLD = null;
        java.lang.String viewModelBottomContainerTitleLDGetValue = null;
        boolean viewModelBottomContainerVisibilityLDGetValueBoolean1 = false;
        java.lang.Boolean viewModelChapterEditingLDGetValue = null;
        boolean viewModelChapterEditingLDGetValueBoolean1Boolean2 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBottomContainerVisibilityLD = null;
        boolean viewModelDetailRouterLDGetValueInt2 = false;
        boolean viewModelChapterEditingLDGetValueBoolean1 = false;
        int viewModelTvSelectAllViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomContainerTitleLD = null;
        java.util.List<com.pelnonia.repo.database.entity.ChapterEntity> viewModelChapterListLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChapterEditingLD = null;
        java.lang.String viewModelBottomContainerButtonTitleLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomContainerButtonTitleLD = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.ChapterEntity>> viewModelChapterListLD = null;
        java.lang.String viewModelCoverLDGetValue = null;
        int viewModelDetailRouterLDGetValueInt2ViewVISIBLEViewGONE = 0;
        // Read once, so every block below works from the same view model reference.
        com.pelnonia.android.ui.detail.chapterlist.ChapterListViewModel viewModel = mViewModel;
        int viewModelChapterListLDGetValueInt0ViewModelChapterListLDGetValueSize = 0;
        int viewModelTvReverseViewVISIBLEViewGONE = 0;
        java.lang.String formatTvCountTitleGetResourcesGetStringRIdCountChapterViewModelChapterListLDGetValueSize = null;
        int viewModelBottomContainerVisibilityLDGetValueBoolean1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLD = null;

        // 0x7ff covers the eleven input bits: 0x1 to 0x100 for the LiveData, 0x200 for the view
        // model and 0x400 for invalidation.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block runs for its own LiveData bit or for 0x200 or 0x400. For example, a
            // coverLD update sets only 0x8, so only the 0x608 block and the cover update below
            // run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectTextLD
                        viewModelSelectTextLD = viewModel.getSelectTextLD();
                    }
                    // Observes this LiveData in slot 0 and drops whatever was observed there
                    // before. With a null view model the slot is emptied, so no further changes
                    // arrive for it.
                    updateLiveDataRegistration(0, viewModelSelectTextLD);


                    if (viewModelSelectTextLD != null) {
                        // read ViewModel.selectTextLD.getValue()
                        viewModelSelectTextLDGet = viewModelSelectTextLD.getValue();
                    }
            }
            // Same steps for slot 1 and bit 0x2: fetch the LiveData, re-register it, then read its
            // current value.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bottomContainerTitleLD
                        viewModelBottomContainerTitleLD = viewModel.getBottomContainerTitleLD();
                    }
                    updateLiveDataRegistration(1, viewModelBottomContainerTitleLD);


                    if (viewModelBottomContainerTitleLD != null) {
                        // read ViewModel.bottomContainerTitleLD.getValue()
                        viewModelBottomContainerTitleLDGetValue = viewModelBottomContainerTitleLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.chapterListLD
                        viewModelChapterListLD = viewModel.getChapterListLD();
                    }
                    updateLiveDataRegistration(2, viewModelChapterListLD);


                    // A null list counts as 0 chapters. With 12 chapters, the count_chapter
                    // resource string is formatted with 12 and becomes tvCountTitle's text.
                    if (viewModelChapterListLD != null) {
                        // read ViewModel.chapterListLD.getValue()
                        viewModelChapterListLDGetValue = viewModelChapterListLD.getValue();
                    }


                    // read ViewModel.chapterListLD.getValue().size()
                    viewModelChapterListLDGetValueInt0ViewModelChapterListLDGetValueSize = (viewModelChapterListLDGetValue != null) ? viewModelChapterListLDGetValue.size() : 0;


                    // read String.format(tvCountTitle.getResources().getString(R.string.count_chapter), ViewModel.chapterListLD.getValue().size())
                    formatTvCountTitleGetResourcesGetStringRIdCountChapterViewModelChapterListLDGetValueSize = java.lang.String.format(tvCountTitle.getResources().getString(R.string.count_chapter), viewModelChapterListLDGetValueInt0ViewModelChapterListLDGetValueSize);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coverLD
                        viewModelCoverLD = viewModel.getCoverLD();
                    }
                    updateLiveDataRegistration(3, viewModelCoverLD);


                    if (viewModelCoverLD != null) {
                        // read ViewModel.coverLD.getValue()
                        viewModelCoverLDGetValue = viewModelCoverLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bottomContainerButtonTitleLD
                        viewModelBottomContainerButtonTitleLD = viewModel.getBottomContainerButtonTitleLD();
                    }
                    updateLiveDataRegistration(4, viewModelBottomContainerButtonTitleLD);


                    if (viewModelBottomContainerButtonTitleLD != null) {
                        // read ViewModel.bottomContainerButtonTitleLD.getValue()
                        viewModelBottomContainerButtonTitleLDGetValue = viewModelBottomContainerButtonTitleLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bottomContainerVisibilityLD
                        viewModelBottomContainerVisibilityLD = viewModel.getBottomContainerVisibilityLD();
                    }
                    updateLiveDataRegistration(5, viewModelBottomContainerVisibilityLD);


                    // safeUnbox turns a null Boolean into false, so a visibility LiveData with no
                    // value hides the bottom layout with GONE, which takes no space.
                    if (viewModelBottomContainerVisibilityLD != null) {
                        // read ViewModel.bottomContainerVisibilityLD.getValue()
                        viewModelBottomContainerVisibilityLDGetValue = viewModelBottomContainerVisibilityLD.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.bottomContainerVisibilityLD.getValue())
                    viewModelBottomContainerVisibilityLDGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomContainerVisibilityLDGetValue);
                // Records which branch was taken in bits above 0x7ff of the local copy only;
                // mDirtyFlags is not changed by this.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelBottomContainerVisibilityLDGetValueBoolean1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.bottomContainerVisibilityLD.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBottomContainerVisibilityLDGetValueBoolean1ViewVISIBLEViewGONE = ((viewModelBottomContainerVisibilityLDGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.detailRouterLD
                        viewModelDetailRouterLD = viewModel.getDetailRouterLD();
                    }
                    updateLiveDataRegistration(6, viewModelDetailRouterLD);


                    // DOWNLOAD shows the delete button and hides the edit button; any other router
                    // type, including a null value, does the reverse. The boolean local first
                    // holds the == DOWNLOAD result and is then overwritten with the != result.
                    if (viewModelDetailRouterLD != null) {
                        // read ViewModel.detailRouterLD.getValue()
                        viewModelDetailRouterLDGetValue = viewModelDetailRouterLD.getValue();
                    }


                    // read ViewModel.detailRouterLD.getValue() == DetailRouterType.DOWNLOAD
                    viewModelDetailRouterLDGetValueInt2 = (viewModelDetailRouterLDGetValue) == (com.pelnonia.common.model.DetailRouterType.DOWNLOAD);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelDetailRouterLDGetValueInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x640L) != 0) {
                    if(!viewModelDetailRouterLDGetValueInt2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.detailRouterLD.getValue() == DetailRouterType.DOWNLOAD ? View.VISIBLE : View.GONE
                    viewModelDetailRouterLDGetValueInt2View8 = ((viewModelDetailRouterLDGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ViewModel.detailRouterLD.getValue() != DetailRouterType.DOWNLOAD
                    viewModelDetailRouterLDGetValueInt2 = (viewModelDetailRouterLDGetValue) != (com.pelnonia.common.model.DetailRouterType.DOWNLOAD);


                    // read ViewModel.detailRouterLD.getValue() != DetailRouterType.DOWNLOAD ? View.VISIBLE : View.GONE
                    viewModelDetailRouterLDGetValueInt2ViewVISIBLEViewGONE = ((viewModelDetailRouterLDGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameLD
                        viewModelNameLD = viewModel.getNameLD();
                    }
                    updateLiveDataRegistration(7, viewModelNameLD);


                    if (viewModelNameLD != null) {
                        // read ViewModel.nameLD.getValue()
                        viewModelNameLDGetValue = viewModelNameLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.chapterEditingLD
                        viewModelChapterEditingLD = viewModel.getChapterEditingLD();
                    }
                    updateLiveDataRegistration(8, viewModelChapterEditingLD);


                    // While editing, tvSelectAll is shown and tvReverse hidden. When not editing,
                    // or when the value is null, tvReverse is shown and tvSelectAll hidden.
                    if (viewModelChapterEditingLD != null) {
                        // read ViewModel.chapterEditingLD.getValue()
                        viewModelChapterEditingLDGetValue = viewModelChapterEditingLD.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.chapterEditingLD.getValue())
                    viewModelChapterEditingLDGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChapterEditingLDGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelChapterEditingLDGetValueBoolean1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.chapterEditingLD.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTvSelectAllViewVISIBLEViewGONE = ((viewModelChapterEditingLDGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.chapterEditingLD.getValue())
                    viewModelChapterEditingLDGetValueBoolean1Boolean2 = !viewModelChapterEditingLDGetValueBoolean1;
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelChapterEditingLDGetValueBoolean1Boolean2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.chapterEditingLD.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTvReverseViewVISIBLEViewGONE = ((viewModelChapterEditingLDGetValueBoolean1Boolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A view is written only when its own input bit, 0x200 or 0x400 is set. Values belonging
        // to blocks skipped above stay at their defaults and are not applied.
        if ((dirtyFlags & 0x620L) != 0) {

            this.bottomLayout.setVisibility(viewModelBottomContainerVisibilityLDGetValueBoolean1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelBottomContainerButtonTitleLDGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The cover string is handed to the app's image binding helper; it is null when the
            // view model or coverLD is null or holds no value.
            com.pelnonia.android.utils.binding.ImageBinding.setSimpleDraweeView(this.cover, viewModelCoverLDGetValue);
        }
        // Only a full invalidation (construction or invalidateAll) adds the divider. A new view
        // model alone does not, because setViewModel sets 0x200 and not 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addDividerDrawable(this.listChapter, true);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The adapter data and the count text share mask 0x604, so they are always updated in
            // the same pass.
            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listChapter, viewModelChapterListLDGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountTitle, formatTvCountTitleGetResourcesGetStringRIdCountChapterViewModelChapterListLDGetValueSize);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // mboundView10 shows nameLD.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNameLDGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.toolbarChapterDelete.setVisibility(viewModelDetailRouterLDGetValueInt2View8);
            this.toolbarChapterEdit.setVisibility(viewModelDetailRouterLDGetValueInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvReverse.setVisibility(viewModelTvReverseViewVISIBLEViewGONE);
            // tvSelectAll's visibility follows chapterEditingLD here, while its text follows
            // selectTextLD below, so a change to one leaves the other as it was.
            this.tvSelectAll.setVisibility(viewModelTvSelectAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, viewModelSelectTextLDGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // tvTitle shows bottomContainerTitleLD, not nameLD.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBottomContainerTitleLDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
