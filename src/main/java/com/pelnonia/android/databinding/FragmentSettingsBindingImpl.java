/*
 * Keeps the settings screen's value views in step with five LiveData holders read from a
 * SettingsViewModel. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-registers each holder whose own bit or a shared bit is set, and then writes text or checked
 * state into the matching views. Every access to mDirtyFlags holds the instance lock, so a change
 * that arrives during a pass is kept for the next pass.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Stays null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry an id but no binding expression to their slots 6 to 15
        // in the bindings array. Slot 0 is the root and slots 1 to 5 are the five expression
        // views, which is why 16 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.tv_layz_count_title, 7);
        sViewsWithIds.put(R.id.tv_favorite_notification_title, 8);
        sViewsWithIds.put(R.id.tv_page_download_title, 9);
        sViewsWithIds.put(R.id.tv_cache_clear_title, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.tv_sss_title, 12);
        sViewsWithIds.put(R.id.tv_about_us_title, 13);
        sViewsWithIds.put(R.id.tv_mobver_title, 14);
        sViewsWithIds.put(R.id.tv_version_title, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 16-slot array: the root, the
        // tagged expression views and the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, one for each LiveData id 0 to 4 later
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are reset to null
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCacheClearValue.setTag(null);
        this.tvFavoriteNotificationValue.setTag(null);
        this.tvLayzCountValue.setTag(null);
        this.tvPageDownloadValue.setTag(null);
        this.tvVersionValue.setTag(null);
        // Stores this binding on the root view so that looking up the binding of the same view
        // later returns this instance.
        setRootTag(root);
        // Runs last so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every mask that executeBindings tests, so the next pass
                // re-reads all five holders. Assigning instead of OR-ing also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, which tells the caller that this layout has no
        // variable with that id.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelnonia.android.ui.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.main.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every branch mask, so a new view model, or null, makes the next
            // pass fetch all five holders again and move its observers onto them.
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners of this binding's own viewModel property know that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; ids 0 to 4 map to bits 0x1
        // to 0x10. An unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLazyPageCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFavoriteNotificationLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPageDownloadLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCacheValueLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole value changed, which is how a LiveData update is reported.
     * Setting bit 0x1 and returning true tells the base class that a rebind is needed. Any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelLazyPageCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLazyPageCountLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the lazy page count handler, for bit 0x2.
     */
    private boolean onChangeViewModelVersionLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x4.
     */
    private boolean onChangeViewModelFavoriteNotificationLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavoriteNotificationLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x8.
     */
    private boolean onChangeViewModelPageDownloadLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPageDownloadLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x10.
     */
    private boolean onChangeViewModelCacheValueLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheValueLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the bits under the lock means that any change made while
            // views are written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLazyPageCountLD = null;
        java.lang.Integer viewModelLazyPageCountLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionLD = null;
        java.lang.String viewModelVersionLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoriteNotificationLD = null;
        java.lang.Boolean viewModelFavoriteNotificationLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPageDownloadLD = null;
        java.lang.Boolean viewModelPageDownloadLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheValueLD = null;
        java.lang.String viewModelCacheValueLDGetValue = null;
        java.lang.String viewModelLazyPageCountLDGetValueString = null;
        com.pelnonia.android.ui.main.settings.SettingsViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. If none are set, nothing is read and every write below is
        // skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each branch mask is the holder's own bit plus 0x20 and 0x40. Example: a versionLD
            // update sets only 0x2. Then 0x62 & 0x2 is nonzero, but 0x61, 0x64, 0x68 and 0x70 each
            // give 0, so only the version is read and only tvVersionValue is written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lazyPageCountLD
                        viewModelLazyPageCountLD = viewModel.getLazyPageCountLD();
                    }
                    // Called even with null: a null holder drops the observer from any earlier
                    // holder with id 0, so a replaced view model stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelLazyPageCountLD);


                    if (viewModelLazyPageCountLD != null) {
                        // read viewModel.lazyPageCountLD.getValue()
                        viewModelLazyPageCountLDGetValue = viewModelLazyPageCountLD.getValue();
                    }


                    // read viewModel.lazyPageCountLD.getValue() + ""
                    viewModelLazyPageCountLDGetValueString = viewModelLazyPageCountLDGetValue + "";
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionLD
                        viewModelVersionLD = viewModel.getVersionLD();
                    }
                    // Re-registration with id 1 ties later version changes to bit 0x2.
                    updateLiveDataRegistration(1, viewModelVersionLD);


                    if (viewModelVersionLD != null) {
                        // read viewModel.versionLD.getValue()
                        viewModelVersionLDGetValue = viewModelVersionLD.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteNotificationLD
                        viewModelFavoriteNotificationLD = viewModel.getFavoriteNotificationLD();
                    }
                    // Id 2 ties favorite notification changes to bit 0x4.
                    updateLiveDataRegistration(2, viewModelFavoriteNotificationLD);


                    if (viewModelFavoriteNotificationLD != null) {
                        // read viewModel.favoriteNotificationLD.getValue()
                        viewModelFavoriteNotificationLDGetValue = viewModelFavoriteNotificationLD.getValue();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageDownloadLD
                        viewModelPageDownloadLD = viewModel.getPageDownloadLD();
                    }
                    // Id 3 ties page download changes to bit 0x8.
                    updateLiveDataRegistration(3, viewModelPageDownloadLD);


                    if (viewModelPageDownloadLD != null) {
                        // read viewModel.pageDownloadLD.getValue()
                        viewModelPageDownloadLDGetValue = viewModelPageDownloadLD.getValue();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheValueLD
                        viewModelCacheValueLD = viewModel.getCacheValueLD();
                    }
                    // Id 4 ties cache value changes to bit 0x10.
                    updateLiveDataRegistration(4, viewModelCacheValueLD);


                    if (viewModelCacheValueLD != null) {
                        // read viewModel.cacheValueLD.getValue()
                        viewModelCacheValueLDGetValue = viewModelCacheValueLD.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheClearValue, viewModelCacheValueLDGetValue);
        }
        // safeUnbox maps a null Boolean to false, so the switch shows unchecked when the view
        // model, holder or value is missing.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvFavoriteNotificationValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoriteNotificationLDGetValue));
        }
        // Writes the count text built in the read phase; this uses the same mask, so reads and
        // writes stay paired.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLayzCountValue, viewModelLazyPageCountLDGetValueString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvPageDownloadValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageDownloadLDGetValue));
        }
        // A null version string is passed on unchanged to the text adapter.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionValue, viewModelVersionLDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lazyPageCountLD
        flag 1 (0x2L): viewModel.versionLD
        flag 2 (0x4L): viewModel.favoriteNotificationLD
        flag 3 (0x8L): viewModel.pageDownloadLD
        flag 4 (0x10L): viewModel.cacheValueLD
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
