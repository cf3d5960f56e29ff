/*
 * Keeps the favorite screen's views in step with a FavoriteViewModel. It pushes the view model's
 * favorite list into the RecyclerView and shows a TextView only while that list is empty or null.
 * setViewModel, LiveData emissions arriving through onFieldChange, and invalidateAll each only set
 * bits in mDirtyFlags and request a rebind. executeBindings then consumes those bits in one pass,
 * reading the list once and applying it to both views.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is the only view located by id, at slot 3. Slots 0 to 2 hold the root
        // ConstraintLayout, the RecyclerView and the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array. Its indices must match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, carries the favorite list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags of the captured views before setRootTag ties the root to this binding.
        this.mangaList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with a single full-invalidation bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers the grid spacing. It also falls inside the 0x7 mask, so
                // the list is read too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is waiting for executeBindings.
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
            setViewModel((com.pelnonia.android.ui.main.favorite.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.main.favorite.FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass switch the slot 0 observer to the new view model's
            // LiveData. A null view model drops the observer and the list becomes null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot registered, through updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelFavoriteListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> ViewModelFavoriteListLD, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is bit 0x1 set and true returned.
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
        // Copying and zeroing under the same lock the setters use means bits set during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> viewModelFavoriteListLDGetValue = null;
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> javaUtilListViewModelFavoriteListLDGetValue = null;
        int viewModelFavoriteListLDGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> viewModelFavoriteListLD = null;
        int viewModelFavoriteListLDGetValueIntInt80 = 0;
        com.pelnonia.android.ui.main.favorite.FavoriteViewModel viewModel = mViewModel;
        boolean viewModelFavoriteListLDGetValueIntGreaterThan0 = false;

        // Runs if the list changed (0x1), the view model changed (0x2) or everything was
        // invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.favoriteListLD
                    viewModelFavoriteListLD = viewModel.getFavoriteListLD();
                }
                // Re-registering on every pass keeps slot 0 on the current view model's LiveData,
                // or clears it when there is none.
                updateLiveDataRegistration(0, viewModelFavoriteListLD);


                if (viewModelFavoriteListLD != null) {
                    // read viewModel.getFavoriteListLD().getValue()
                    viewModelFavoriteListLDGetValue = viewModelFavoriteListLD.getValue();
                }


                javaUtilListViewModelFavoriteListLDGetValue = viewModelFavoriteListLDGetValue;

                // A null value is treated as size 0.
                if (javaUtilListViewModelFavoriteListLDGetValue != null) {
                    // read viewModel.getFavoriteListLD().size()
                    viewModelFavoriteListLDGetValueInt0 = viewModelFavoriteListLDGetValue.size();
                }


                // read viewModel.getFavoriteListLD().size() > 0
                viewModelFavoriteListLDGetValueIntGreaterThan0 = (viewModelFavoriteListLDGetValueInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFavoriteListLDGetValueIntGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getFavoriteListLD().size() > 0 ? View.GONE : View.VISIBLE
                viewModelFavoriteListLDGetValueIntInt80 = ((viewModelFavoriteListLDGetValueIntGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation adds the grid spacing of 8. List emissions alone skip it.
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addGridItemSpace(this.mangaList, 8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: three favorites give size 3 > 0, so the TextView goes GONE. A null or empty
            // list makes it VISIBLE.
            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.mangaList, viewModelFavoriteListLDGetValue);
            this.mboundView2.setVisibility(viewModelFavoriteListLDGetValueIntInt80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteListLD
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.favoriteListLD.size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.favoriteListLD.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
