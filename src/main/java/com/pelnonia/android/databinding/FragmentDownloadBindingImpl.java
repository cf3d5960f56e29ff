/*
 * Keeps the download screen's views in step with a DownloadViewModel. The view model's manga list
 * goes into the RecyclerView, and a TextView is shown only while that list is empty or null.
 * Changes arrive through setViewModel, through a LiveData emission routed to onFieldChange, or
 * through invalidateAll. Each of these only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, clears them, re-reads the list and applies it to both
 * views.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by resource id, and it lands in slot 3 of the bindings array.
        // Slots 0 to 2 hold the other bound views. No included layouts are declared, so sIncludes
        // stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 4 views, indices 0 to 3,
        // which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots. Only slot 0, the manga list LiveData,
        // is used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags on the captured views. setRootTag then ties the root view to this
        // binding.
        this.mangaList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first full bind. Without it the list would not be read and the grid spacing
        // in executeBindings would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidation collapses to bit 0x4. That
                // bit still passes the 0x7 mask, and it is the only bit that adds grid spacing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it came from a list emission, a new view model or a
            // full invalidation.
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
            setViewModel((com.pelnonia.android.ui.main.download.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.main.download.DownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the list from the new view model and move the slot
            // 0 observer onto its LiveData. notifyPropertyChanged(3) reports the viewModel
            // property change by its id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMangaList((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1 and returns true. Any
     * other id returns false, so nothing is marked dirty.
     */
    private boolean onChangeViewModelMangaList(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> ViewModelMangaList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that lands mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> viewModelMangaListGetValue = null;
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> javaUtilListViewModelMangaListGetValue = null;
        int viewModelMangaListGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> viewModelMangaList = null;
        int viewModelMangaListGetValueIntInt80 = 0;
        com.pelnonia.android.ui.main.download.DownloadViewModel viewModel = mViewModel;
        boolean viewModelMangaListGetValueIntGreaterThan0 = false;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the list. If the view model is null, the LiveData
        // stays null and the size stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mangaList
                    viewModelMangaList = viewModel.getMangaList();
                }
                // Points slot 0 at the current LiveData, or at nothing when it is null, so later
                // emissions come back through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelMangaList);


                if (viewModelMangaList != null) {
                    // read viewModel.getMangaList().getValue()
                    viewModelMangaListGetValue = viewModelMangaList.getValue();
                }


                javaUtilListViewModelMangaListGetValue = viewModelMangaListGetValue;

                if (javaUtilListViewModelMangaListGetValue != null) {
                    // read viewModel.getMangaList().size()
                    viewModelMangaListGetValueInt0 = viewModelMangaListGetValue.size();
                }


                // read viewModel.getMangaList().size() > 0
                viewModelMangaListGetValueIntGreaterThan0 = (viewModelMangaListGetValueInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMangaListGetValueIntGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getMangaList().size() > 0 ? View.GONE : View.VISIBLE
                viewModelMangaListGetValueIntInt80 = ((viewModelMangaListGetValueIntGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, that is after invalidateAll such as the one in the
            // constructor, not on each list emission. 8 is the spacing argument.
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addGridItemSpace(this.mangaList, 8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is passed exactly as read, including null when there is no view model or no
            // value yet.
            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.mangaList, viewModelMangaListGetValue);
            // For example, a list of 5 gives size 5 > 0, so the TextView is GONE. An empty or null
            // list leaves size 0, so it is VISIBLE.
            this.mboundView2.setVisibility(viewModelMangaListGetValueIntInt80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mangaList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mangaList.size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.mangaList.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
