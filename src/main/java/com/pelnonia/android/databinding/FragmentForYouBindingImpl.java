/*
 * Drives the "for you" screen from a ForYouViewModel through four observed LiveData slots. These
 * are last chapters, popular mangas, random mangas and a random category. Each list fills a
 * RecyclerView and hides that section's ProgressBar once the list holds at least one item. The
 * category's name is formatted into the random section's title. Every change source only sets a
 * bit in mDirtyFlags. executeBindings then re-reads and rewrites just the sections whose mask
 * holds one of those bits.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentForYouBindingImpl extends FragmentForYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two titles at slots 8 and 9 are found by id. The other bound views, including
        // randomMangasTitle at slot 5, fill slots 0 to 7.
        sViewsWithIds.put(R.id.lastEpisodesTitle, 8);
        sViewsWithIds.put(R.id.popularsMangasTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 last chapters, 1 popular mangas, 2 random mangas, 3 random category.
        // Each number must match its updateLiveDataRegistration call and its case in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.lastEpisodes.setTag(null);
        // The ProgressBars at slots 2, 4 and 7 belong to the last chapters, popular and random
        // sections.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.nsvNewsFeed.setTag(null);
        this.popularsMangas.setTag(null);
        this.randomMangas.setTag(null);
        this.randomMangasTitle.setTag(null);
        // Ties the root view to this binding once all tags are cleared.
        setRootTag(root);
        // Schedules the first full bind, which also adds horizontal spacing to the three lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every section mask (0x31, 0x32, 0x34, 0x38) and alone
                // triggers the spacing, so a full invalidation refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, from a LiveData, the view model or a full invalidation, counts as
            // pending.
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
            setViewModel((com.pelnonia.android.ui.main.home.foryou.ForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.main.home.foryou.ForYouViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four section masks. A new view model therefore re-reads and
            // re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the viewModel property id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot's emission to its handler. An unknown slot returns false and nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastChapterList((androidx.lifecycle.LiveData<java.util.List<com.pelnonia.repo.database.entity.LastChapterEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelPopularMangaList((androidx.lifecycle.LiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelRandomMangaList((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelRandomCategory((androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.CategoryEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastChapterList(androidx.lifecycle.LiveData<java.util.List<com.pelnonia.repo.database.entity.LastChapterEntity>> ViewModelLastChapterList, int fieldId) {
        // Only fieldId 0, a new LiveData value, sets this section's bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularMangaList(androidx.lifecycle.LiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> ViewModelPopularMangaList, int fieldId) {
        // Sets bit 0x2, which only the popular section's mask 0x32 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomMangaList(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> ViewModelRandomMangaList, int fieldId) {
        // Sets bit 0x4, which only the random list's mask 0x34 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomCategory(androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.CategoryEntity> ViewModelRandomCategory, int fieldId) {
        // Sets bit 0x8, which only the title mask 0x38 contains.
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
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so bits set during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelnonia.repo.database.entity.LastChapterEntity> viewModelLastChapterListGetValue = null;
        java.util.List<com.pelnonia.repo.database.entity.LastChapterEntity> javaUtilListViewModelLastChapterListGetValue = null;
        int viewModelLastChapterListGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.pelnonia.repo.database.entity.LastChapterEntity>> viewModelLastChapterList = null;
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> viewModelPopularMangaListGetValue = null;
        java.util.List<com.pelnonia.repo.database.entity.MangaEntity> viewModelRandomMangaListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> viewModelPopularMangaList = null;
        int viewModelLastChapterListGetValueIntInt80 = 0;
        int viewModelPopularMangaListGetValueIntInt80 = 0;
        int viewModelRandomMangaListGetValueIntInt80 = 0;
        java.lang.String viewModelRandomCategoryGetName = null;
        java.lang.String stringFormatViewModelRandomCategoryGetNameRandomMangasTitleAndroidResourcesStringRandomCategoryViewModelRandomCategoryGetName = null;
        androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.CategoryEntity> viewModelRandomCategory = null;
        android.content.res.Resources randomMangasTitleResources = null;
        com.pelnonia.android.ui.main.home.foryou.ForYouViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.repo.database.entity.MangaEntity>> viewModelRandomMangaList = null;
        com.pelnonia.repo.database.entity.CategoryEntity viewModelRandomCategoryGetValue = null;
        boolean viewModelRandomCategoryGetValueHasData = false;
        boolean viewModelLastChapterListGetValueIntGreaterThan0 = false;

        // Gate for all four sections. Each inner mask combines its own bit with 0x10 (view model)
        // and 0x20 (full).
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a last-chapters emission sets 0x1, and 0x1 & 0x31 is nonzero, so only this
            // section and its later apply block run. 0x1 misses 0x32, 0x34 and 0x38.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.lastChapterList
                        viewModelLastChapterList = viewModel.getLastChapterList();
                    }
                    // Keeps slot 0 on the current view model's LiveData, or drops it when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelLastChapterList);


                    if (viewModelLastChapterList != null) {
                        // read viewModel.getLastChapterList().getValue()
                        viewModelLastChapterListGetValue = viewModelLastChapterList.getValue();
                    }


                    javaUtilListViewModelLastChapterListGetValue = viewModelLastChapterListGetValue;

                    // A null list counts as empty, so its progress bar stays visible.
                    if (javaUtilListViewModelLastChapterListGetValue != null) {
                        // read viewModel.getLastChapterList().size()
                        viewModelLastChapterListGetValueInt0 = viewModelLastChapterListGetValue.size();
                    }


                    // read viewModel.getLastChapterList().size() > 0
                    viewModelLastChapterListGetValueIntGreaterThan0 = (viewModelLastChapterListGetValueInt0) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLastChapterListGetValueIntGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.getLastChapterList().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelLastChapterListGetValueIntInt80 = ((viewModelLastChapterListGetValueIntGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bits 0x2, 0x10 or 0x20 refresh the popular section.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.popularMangaList
                        viewModelPopularMangaList = viewModel.getPopularMangaList();
                    }
                    updateLiveDataRegistration(1, viewModelPopularMangaList);


                    // The visibility test below handles a null list inline: a null or empty list
                    // leaves the ProgressBar VISIBLE, and a list of 4 hides it.
                    if (viewModelPopularMangaList != null) {
                        // read viewModel.getPopularMangaList().getValue()
                        viewModelPopularMangaListGetValue = viewModelPopularMangaList.getValue();
                    }
                    // read viewModel.getPopularMangaList().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelPopularMangaListGetValueIntInt80 = ((viewModelPopularMangaListGetValue != null && viewModelPopularMangaListGetValue.size() > 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bits 0x4, 0x10 or 0x20 refresh the random manga list.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.randomMangaList
                        viewModelRandomMangaList = viewModel.getRandomMangaList();
                    }
                    // Slot 2 follows the random list LiveData. Its emissions set bit 0x4.
                    updateLiveDataRegistration(2, viewModelRandomMangaList);


                    if (viewModelRandomMangaList != null) {
                        // read viewModel.getRandomMangaList().getValue()
                        viewModelRandomMangaListGetValue = viewModelRandomMangaList.getValue();
                    }
                    // read viewModel.getRandomMangaList().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelRandomMangaListGetValueIntInt80 = ((viewModelRandomMangaListGetValue != null && viewModelRandomMangaListGetValue.size() > 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bits 0x8, 0x10 or 0x20 rebuild the random section title.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.randomCategory
                        viewModelRandomCategory = viewModel.getRandomCategory();
                    }
                    // Slot 3 follows the category LiveData, so a new category reformats the title.
                    updateLiveDataRegistration(3, viewModelRandomCategory);


                    if (viewModelRandomCategory != null) {
                        // read viewModel.getRandomCategory().getValue()
                        viewModelRandomCategoryGetValue = viewModelRandomCategory.getValue();
                    }
                    // read randomMangasTitle.getResources()
                    randomMangasTitleResources = randomMangasTitle.getResources();
                    // The name is read only when a category value exists. Otherwise it stays null
                    // and is still passed to String.format.
                    viewModelRandomCategoryGetValueHasData = (null) != (viewModelRandomCategoryGetValue);
                if(viewModelRandomCategoryGetValueHasData) {
                    // read viewModel.getRandomCategory().getValue().getName()
                    viewModelRandomCategoryGetName = viewModelRandomCategoryGetValue.getName();
                }


                    // read String.format(randomMangasTitle.getResources().getString(R.string.random_category), viewModel.getRandomCategory().getValue().getName())
                    stringFormatViewModelRandomCategoryGetNameRandomMangasTitleAndroidResourcesStringRandomCategoryViewModelRandomCategoryGetName = java.lang.String.format(randomMangasTitleResources.getString(R.string.random_category), viewModelRandomCategoryGetName);
            }
        }
        // Applies the last-chapters list, null included, and the ProgressBar visibility worked out
        // above.
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.lastEpisodes, viewModelLastChapterListGetValue);
            this.mboundView2.setVisibility(viewModelLastChapterListGetValueIntInt80);
        }
        // Only a full invalidation adds spacing of 16 to all three lists, not each list emission.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addHorizontalSpace(this.lastEpisodes, 16);
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addHorizontalSpace(this.popularsMangas, 16);
            com.pelnonia.android.utils.binding.RecyclerBindingAdapterKt.addHorizontalSpace(this.randomMangas, 16);
        }
        // Applies the popular list and its ProgressBar visibility together, so both always reflect
        // the same read.
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.popularsMangas, viewModelPopularMangaListGetValue);
            this.mboundView4.setVisibility(viewModelPopularMangaListGetValueIntInt80);
        }
        // Applies the random list and its ProgressBar visibility from the same read.
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelnonia.android.utils.binding.ViewBinding.setAdapterData(this.randomMangas, viewModelRandomMangaListGetValue);
            this.mboundView7.setVisibility(viewModelRandomMangaListGetValueIntInt80);
        }
        // Runs only when the title was rebuilt above. Otherwise the formatted string is still
        // null.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomMangasTitle, stringFormatViewModelRandomCategoryGetNameRandomMangasTitleAndroidResourcesStringRandomCategoryViewModelRandomCategoryGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastChapterList
        flag 1 (0x2L): viewModel.popularMangaList
        flag 2 (0x4L): viewModel.randomMangaList
        flag 3 (0x8L): viewModel.randomCategory
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.lastChapterList.size() > 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.lastChapterList.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
