/*
 * Binds the manga layout's RecyclerView to the view model's filtered list. setViewModel sets bit
 * 0x2 and requests a rebind, and a change in the filteredList LiveData sets bit 0x1 through the
 * observer kept in slot 0. executeBindings then reads the list's current value and passes it, with
 * the RecyclerView, to ViewBinding.setAdapterData. invalidateAll sets bit 0x4, which triggers the
 * same read.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMangaBindingImpl extends FragmentMangaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root FrameLayout at 0 and the RecyclerView at 1. Both are found
        // by binding tags, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, used for the filteredList observer.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The base constructor has already stored bindings[1] in mangaList, so its tag can be
        // cleared through that field.
        this.mangaList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 0x4. executeBindings finds 0x4 & 0x7
                // nonzero and pushes the current list into the RecyclerView.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.pelnonia.android.ui.main.home.manga.MangaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.main.home.manga.MangaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the viewModel property id, the same one that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the filteredList LiveData registered in executeBindings, so this
                // cast matches it.
                return onChangeViewModelFilteredList((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredList(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> ViewModelFilteredList, int fieldId) {
        // Only field id 0, which a LiveData value change sends, marks the list dirty and lets the
        // base class rebind.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change during this
            // bind sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> viewModelFilteredList = null;
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> viewModelFilteredListGetValue = null;
        com.pelnonia.android.ui.main.home.manga.MangaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filteredList
                    viewModelFilteredList = viewModel.getFilteredList();
                }
                // This runs with null when there is no view model, which removes any observer left
                // on a previous view model's list.
                updateLiveDataRegistration(0, viewModelFilteredList);


                // With no view model, or with a LiveData that holds no value yet, the list stays
                // null and setAdapterData receives null.
                if (viewModelFilteredList != null) {
                    // read viewModel.filteredList.getValue()
                    viewModelFilteredListGetValue = viewModelFilteredList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.mangaList, viewModelFilteredListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filteredList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
