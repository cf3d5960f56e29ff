/*
 * Keeps three RecyclerViews and a page-download switch in step with four MutableLiveData fields of
 * OptionSelectionViewModel. Pending work is recorded as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the onChange handlers set bits. executeBindings then takes and clears those
 * bits and re-reads only the LiveData whose group is dirty. It also re-registers observation on
 * that LiveData and pushes the value into the matching view. The static id table and mapBindings
 * fill a 16-slot array, and the private constructor casts those slots into the inherited view
 * fields.
 */
package com.pelnonia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.android.R;

public class FragmentSelectionOptionBindingImpl extends FragmentSelectionOptionBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has only an id to its slot in the bindings array. The root, the switch
     * and the three lists take slots 0 to 4 and are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.layout_download, 8);
        sViewsWithIds.put(R.id.tv_page_download_title, 9);
        sViewsWithIds.put(R.id.tv_read_direction_title, 10);
        sViewsWithIds.put(R.id.line_2, 11);
        sViewsWithIds.put(R.id.tv_viewer_type_title, 12);
        sViewsWithIds.put(R.id.line_3, 13);
        sViewsWithIds.put(R.id.tv_flip_type_title, 14);
        sViewsWithIds.put(R.id.line_4, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 16 is the size of the bindings array that mapBindings fills, one slot for each index from 0
     * to 15 used below.
     */
    public FragmentSelectionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots. These are the localFieldId values 0 to 3
        // that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that were used to locate the bound views, so no binding marker is left
        // on them after lookup.
        this.listFlipType.setTag(null);
        this.listReadDirection.setTag(null);
        this.listViewerType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageDownloadValue.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view return this
        // binding.
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with just
                // flag 5. Every group mask below (0x31, 0x32, 0x34, 0x38) includes 0x20. So this
                // one bit refreshes all four views and also triggers the one-time grid spacing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four group masks, so a new model causes all four LiveData
            // fields to be fetched from it again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 read
        // direction, 1 viewer type, 2 page download, 3 flip type. Other ids return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadDirectionListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.ReadDirectionType>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewerTypeListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.ViewerType>>) object, fieldId);
            case 2 :
                return onChangeViewModelPageDownloadLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFlipTypeListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.FlipType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadDirectionListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.ReadDirectionType>> ViewModelReadDirectionListLD, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and marks nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets only bit 0, so the next pass re-reads just the read-direction list.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelViewerTypeListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.ViewerType>> ViewModelViewerTypeListLD, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets bit 1, which falls only within the viewer-type mask 0x32.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPageDownloadLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPageDownloadLD, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets bit 2, which falls only within the page-download mask 0x34.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelFlipTypeListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.FlipType>> ViewModelFlipTypeListLD, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets bit 3, which falls only within the flip-type mask 0x38.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelnonia.repo.data.model.ReadDirectionType> ViewModelReadDirectionListLDGetValue = null;
        java.util.List<com.pelnonia.repo.data.model.ViewerType> ViewModelViewerTypeListLDGetValue = null;
        java.lang.Boolean ViewModelPageDownloadLDGetValue = null;
        java.util.List<com.pelnonia.repo.data.model.FlipType> ViewModelFlipTypeListLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.ReadDirectionType>> viewModelReadDirectionListLD = null;
        // The model is read once, so every group in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.pelnonia.android.ui.detail.page.option.OptionSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.ViewerType>> viewModelViewerTypeListLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPageDownloadLD = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.data.model.FlipType>> viewModelFlipTypeListLD = null;

        // 0x3f covers all six flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 plus the viewModel and whole-layout bits. For example, a new value on
            // readDirectionListLD sets 0x1. Since 0x1 & 0x31 is not 0 but 0x1 & 0x32 is 0, only
            // the read-direction list is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readDirectionListLD
                        viewModelReadDirectionListLD = viewModel.getReadDirectionListLD();
                    }
                    // Runs even when the view model is null, so slot 0 is switched to the current
                    // LiveData or to none.
                    updateLiveDataRegistration(0, viewModelReadDirectionListLD);


                    // With no LiveData the value stays null, and null is what setAdapterData
                    // receives below.
                    if (viewModelReadDirectionListLD != null) {
                        // read viewModel.readDirectionListLD.getValue()
                        ViewModelReadDirectionListLDGetValue = viewModelReadDirectionListLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewerTypeListLD
                        viewModelViewerTypeListLD = viewModel.getViewerTypeListLD();
                    }
                    // Slot 1 is tied to the viewer-type LiveData. A change to that LiveData comes
                    // back as localFieldId 1.
                    updateLiveDataRegistration(1, viewModelViewerTypeListLD);


                    if (viewModelViewerTypeListLD != null) {
                        // read viewModel.viewerTypeListLD.getValue()
                        ViewModelViewerTypeListLDGetValue = viewModelViewerTypeListLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageDownloadLD
                        viewModelPageDownloadLD = viewModel.getPageDownloadLD();
                    }
                    // Slot 2 is tied to the page-download LiveData. A change to that LiveData
                    // comes back as localFieldId 2.
                    updateLiveDataRegistration(2, viewModelPageDownloadLD);


                    if (viewModelPageDownloadLD != null) {
                        // read viewModel.pageDownloadLD.getValue()
                        ViewModelPageDownloadLDGetValue = viewModelPageDownloadLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flipTypeListLD
                        viewModelFlipTypeListLD = viewModel.getFlipTypeListLD();
                    }
                    // Slot 3 is tied to the flip-type LiveData. A change to that LiveData comes
                    // back as localFieldId 3.
                    updateLiveDataRegistration(3, viewModelFlipTypeListLD);


                    if (viewModelFlipTypeListLD != null) {
                        // read viewModel.flipTypeListLD.getValue()
                        ViewModelFlipTypeListLDGetValue = viewModelFlipTypeListLD.getValue();
                    }
            }
        }
        // Only the whole-layout bit, which invalidateAll sets, reaches this block. Later LiveData
        // or view model changes do not add the spacing again.
        if ((dirtyFlags & 0x20L) != 0) {

            // All three lists get the same spacing value of 16.
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addGridItemSpace(this.listFlipType, 16);
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addGridItemSpace(this.listReadDirection, 16);
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addGridItemSpace(this.listViewerType, 16);
        }
        // Uses the same mask as the read block above, so the flip-type value is set only in a pass
        // that also fetched it.
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listFlipType, ViewModelFlipTypeListLDGetValue);
        }
        // Runs in the same passes as the read-direction fetch, including when the view model is
        // null and the value is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listReadDirection, ViewModelReadDirectionListLDGetValue);
        }
        // Runs in the same passes as the viewer-type fetch.
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listViewerType, ViewModelViewerTypeListLDGetValue);
        }
        // Runs in the same passes as the page-download fetch.
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turns a null Boolean into false, so the switch shows unchecked when the
            // LiveData is empty or the view model is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvPageDownloadValue, androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPageDownloadLDGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readDirectionListLD
        flag 1 (0x2L): viewModel.viewerTypeListLD
        flag 2 (0x4L): viewModel.pageDownloadLD
        flag 3 (0x8L): viewModel.flipTypeListLD
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
