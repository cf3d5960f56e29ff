/*
 * Binds the page screen's views to four LiveData values of a PageViewModel: the fullscreen flag,
 * the page list, the lazy page count and the worker-loading flag. Setting the view model,
 * invalidating, or a change in an observed LiveData ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock. It reads only the
 * values whose bits are set, re-registers their observers, and pushes visibility, list data and
 * lazy count onto the views. Bits: 0x1 fullscreen, 0x2 page list, 0x4 lazy count, 0x8 loading,
 * 0x10 view model, 0x20 full invalidation.
 */
package com.pelnonia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class ActivityPageBindingImpl extends ActivityPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, which the constructor casts into the
     * typed fields; slots 0 to 5 are the views the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 6);
        sViewsWithIds.put(R.id.toolbar_comment, 7);
        sViewsWithIds.put(R.id.toolbar_settings, 8);
        sViewsWithIds.put(R.id.toolbar_more, 9);
        sViewsWithIds.put(R.id.tv_chapter_info, 10);
        sViewsWithIds.put(R.id.toolbar_refresh, 11);
        sViewsWithIds.put(R.id.toolbar_fullscreen, 12);
        sViewsWithIds.put(R.id.overscrollFrame, 13);
        sViewsWithIds.put(R.id.overscrollTitle, 14);
        sViewsWithIds.put(R.id.overscrollArrow, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array length, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        this.bottomLayout.setTag(null);
        this.btnFullscreenExit.setTag(null);
        this.listPage.setTag(null);
        this.listPageProgress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        // Tags are cleared before setRootTag so the root carries this binding; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so a full invalidation re-runs
            // every section, including the divider setup that only this bit triggers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelnonia.android.ui.detail.page.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelnonia.android.ui.detail.page.PageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is included in the masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes
            // all four LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case maps one
        // LiveData to its dirty bit; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFullscreenLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.PageEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelLazyPageCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkerLoadingLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFullscreenLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFullscreenLD, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and does not trigger a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.PageEntity>> ViewModelPageListLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLazyPageCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLazyPageCountLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkerLoadingLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWorkerLoadingLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFullscreen = null;
        boolean safeUnboxViewModelIsFullscreen = false;
        int viewModelIsFullscreenViewGONEViewVISIBLE = 0;
        int viewModelIsFullscreenViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFullscreenLD = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.PageEntity>> viewModelPageListLD = null;
        java.util.List<com.pelnonia.repo.database.entity.PageEntity> viewModelPageList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLazyPageCountLD = null;
        java.lang.Integer viewModelLazyPageCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWorkerLoadingLD = null;
        java.lang.Boolean viewModelWorkerLoading = null;
        boolean safeUnboxViewModelWorkerLoading = false;
        int viewModelWorkerLoadingViewVISIBLEViewGONE = 0;
        com.pelnonia.android.ui.detail.page.PageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = view model, full invalidation or fullscreen change.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFullscreenLD
                    viewModelIsFullscreenLD = viewModel.isFullscreenLD();
                }
                // Registering with a null LiveData, when viewModel is null, leaves slot 0 with
                // nothing observed.
                updateLiveDataRegistration(0, viewModelIsFullscreenLD);

                if (viewModelIsFullscreenLD != null) {
                    // read viewModel.isFullscreenLD.getValue()
                    viewModelIsFullscreen = viewModelIsFullscreenLD.getValue();
                }

                // read safeUnbox(viewModel.isFullscreenLD.getValue())
                safeUnboxViewModelIsFullscreen = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFullscreen);
                // safeUnbox turns a null value into false. For example, with no view model the
                // bars end up VISIBLE and the exit button GONE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelIsFullscreen) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read safeUnbox(viewModel.isFullscreenLD.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsFullscreenViewGONEViewVISIBLE = ((safeUnboxViewModelIsFullscreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !safeUnbox(viewModel.isFullscreenLD.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsFullscreenViewVISIBLEViewGONE = ((!safeUnboxViewModelIsFullscreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x32 = view model, full invalidation or page-list change; the list stays null if
            // either the view model or the LiveData is null.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageListLD
                    viewModelPageListLD = viewModel.getPageListLD();
                }
                updateLiveDataRegistration(1, viewModelPageListLD);

                if (viewModelPageListLD != null) {
                    // read viewModel.pageListLD.getValue()
                    viewModelPageList = viewModelPageListLD.getValue();
                }
            }
            // 0x34 = view model, full invalidation or lazy-count change; a null Integer is passed
            // on unchanged to setRecyclerLazyCount.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lazyPageCountLD
                    viewModelLazyPageCountLD = viewModel.getLazyPageCountLD();
                }
                updateLiveDataRegistration(2, viewModelLazyPageCountLD);

                if (viewModelLazyPageCountLD != null) {
                    // read viewModel.lazyPageCountLD.getValue()
                    viewModelLazyPageCount = viewModelLazyPageCountLD.getValue();
                }
            }
            // 0x38 = view model, full invalidation or loading change.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workerLoadingLD
                    viewModelWorkerLoadingLD = viewModel.getWorkerLoadingLD();
                }
                updateLiveDataRegistration(3, viewModelWorkerLoadingLD);

                if (viewModelWorkerLoadingLD != null) {
                    // read viewModel.workerLoadingLD.getValue()
                    viewModelWorkerLoading = viewModelWorkerLoadingLD.getValue();
                }

                // read safeUnbox(viewModel.workerLoadingLD.getValue())
                safeUnboxViewModelWorkerLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkerLoading);
                if((dirtyFlags & 0x38L) != 0) {
                    if(safeUnboxViewModelWorkerLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(viewModel.workerLoadingLD.getValue()) ? View.VISIBLE : View.GONE
                viewModelWorkerLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelWorkerLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are touched only when their source bits were set, so an unrelated change, such as
        // the page list, leaves visibility alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.bottomLayout.setVisibility(viewModelIsFullscreenViewGONEViewVISIBLE);
            this.btnFullscreenExit.setVisibility(viewModelIsFullscreenViewVISIBLEViewGONE);
            this.toolbarLayout.setVisibility(viewModelIsFullscreenViewGONEViewVISIBLE);
        }
        // The divider is added only on a full invalidation, not each time the view model or list
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addDividerDrawable(this.listPage, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The lazy count is applied to listPage before the adapter data within the same pass.
            com.pelnonia.android.utils.binding.ViewBinding.setRecyclerLazyCount(this.listPage, viewModelLazyPageCount);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listPage, viewModelPageList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.listPageProgress.setVisibility(viewModelWorkerLoadingViewVISIBLEViewGONE);
        }
    }
}
