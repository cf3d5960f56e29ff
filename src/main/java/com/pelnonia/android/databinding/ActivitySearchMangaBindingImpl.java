/*
 * Binds activity_search_manga to a SearchMangaViewModel by feeding three LiveData lists
 * (categories, order-by strings and statuses) into three RecyclerViews through
 * ViewBinding.setAdapterData. The constructor maps 15 views and forces a full rebind; setViewModel
 * raises flag 0x8, and executeBindings then fetches each LiveData, registers it as local field 0,
 * 1 or 2, and pushes its current value. When a registered LiveData changes, onFieldChange raises
 * only that list's flag, so the next pass refreshes just that RecyclerView. All flag reads and
 * writes happen under synchronized(this) on one long.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class ActivitySearchMangaBindingImpl extends ActivitySearchMangaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries 0 to 3 are not listed; mapBindings fills those from the views' own tags, which
        // is why the constructor later clears the tags on exactly those four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_back, 5);
        sViewsWithIds.put(R.id.toolbar_apply, 6);
        sViewsWithIds.put(R.id.tv_manga_title, 7);
        sViewsWithIds.put(R.id.tv_manga_input, 8);
        sViewsWithIds.put(R.id.line_1, 9);
        sViewsWithIds.put(R.id.tv_status_title, 10);
        sViewsWithIds.put(R.id.line_2, 11);
        sViewsWithIds.put(R.id.tv_order_by_title, 12);
        sViewsWithIds.put(R.id.line_3, 13);
        sViewsWithIds.put(R.id.tv_category_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries, numbered 0 to 14: the root, the three lists and the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each LiveData that executeBindings registers with ids 0, 1 and
        // 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to place the three lists and the root in entries 0
        // to 3.
        this.listCategory.setTag(null);
        this.listOrderBy.setTag(null);
        this.listStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run all three list branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every mask 0x19, 0x1a and 0x1c, so a full
                // invalidate refreshes all three lists even before a view model is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, until executeBindings resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the layout has no such variable.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.pelnonia.android.ui.searchmanga.SearchMangaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.searchmanga.SearchMangaViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that sees 0x8 reads this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, not assigned, so per-list flags that are already pending survive; 0x8 (flag 3)
            // lies in all three masks, so a new view model refreshes every list.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that property 3, the view model, has
        // changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot each LiveData was registered under in
        // executeBindings; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.CategoryEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderByListLD((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusListLD((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.StatusEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.CategoryEntity>> ViewModelCategoryListLD, int fieldId) {
        // LiveData change callbacks arrive with fieldId 0; any other id is ignored and returns
        // false, and only true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is flag 0, found only in mask 0x19, so only listCategory is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderByListLD(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelOrderByListLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is flag 1, found only in mask 0x1a, so only listOrderBy is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusListLD(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.StatusEntity>> ViewModelStatusListLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is flag 2, found only in mask 0x1c, so only listStatus is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under one lock means a change that arrives mid-pass
            // is left for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.CategoryEntity>> viewModelCategoryListLD = null;
        java.util.List<com.pelnonia.repo.database.entity.CategoryEntity> viewModelCategoryListLDGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelOrderByListLD = null;
        java.util.List<java.lang.String> viewModelOrderByListLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.StatusEntity>> viewModelStatusListLD = null;
        java.util.List<com.pelnonia.repo.database.entity.StatusEntity> viewModelStatusListLDGetValue = null;
        // Read once into a local so all three branches use the same view model even if
        // setViewModel runs during this pass.
        com.pelnonia.android.ui.searchmanga.SearchMangaViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4; with none set, every fetch below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: the category LiveData changed, a new view model
            // arrived, or a full invalidate occurred. For example, after setViewModel the flags
            // are 0x8, and 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model leaves the LiveData null, which leads to a null list
                    // below.
                    if (viewModel != null) {
                        // read viewModel.categoryListLD
                        viewModelCategoryListLD = viewModel.getCategoryListLD();
                    }
                    // Registering a new LiveData replaces whatever slot 0 observed before, and
                    // registering null drops the observer, so an old view model's list stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelCategoryListLD);


                    // getValue may still be null if the LiveData has never been set; that null is
                    // passed to setAdapterData as is.
                    if (viewModelCategoryListLD != null) {
                        // read viewModel.categoryListLD.getValue()
                        viewModelCategoryListLDGetValue = viewModelCategoryListLD.getValue();
                    }
            }

            // 0x1a covers flags 1, 3 and 4, the order-by counterpart of the category mask.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderByListLD
                        viewModelOrderByListLD = viewModel.getOrderByListLD();
                    }
                    // Slot 1 is the id that onFieldChange routes to
                    // onChangeViewModelOrderByListLD.
                    updateLiveDataRegistration(1, viewModelOrderByListLD);


                    if (viewModelOrderByListLD != null) {
                        // read viewModel.orderByListLD.getValue()
                        viewModelOrderByListLDGetValue = viewModelOrderByListLD.getValue();
                    }
            }

            // 0x1c covers flags 2, 3 and 4, the status counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusListLD
                        viewModelStatusListLD = viewModel.getStatusListLD();
                    }
                    // Slot 2 is the id that onFieldChange routes to onChangeViewModelStatusListLD.
                    updateLiveDataRegistration(2, viewModelStatusListLD);


                    if (viewModelStatusListLD != null) {
                        // read viewModel.statusListLD.getValue()
                        viewModelStatusListLDGetValue = viewModelStatusListLD.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listCategory, viewModelCategoryListLDGetValue);
        }
        // Uses the same mask as the fetch above, so setAdapterData runs only for a list whose
        // value was just read; a pass with flags 0x1 alone gives 0x1 & 0x1a = 0 and skips this
        // block.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listOrderBy, viewModelOrderByListLDGetValue);
        }
        // Flags 0x4 from onChangeViewModelStatusListLD pass only this check, since 0x4 & 0x1c =
        // 0x4 while 0x4 & 0x19 and 0x4 & 0x1a are both 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.listStatus, viewModelStatusListLDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryListLD
        flag 1 (0x2L): viewModel.orderByListLD
        flag 2 (0x4L): viewModel.statusListLD
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
