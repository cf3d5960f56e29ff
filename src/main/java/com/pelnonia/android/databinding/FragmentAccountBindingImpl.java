/*
 * Binds the account layout in both directions: the view model's user flows into two EditText
 * fields, and typing flows back into the same user entity. setViewModel, or a change in the view
 * model's userLD LiveData, sets a dirty bit and leads to a rebind. executeBindings then reads
 * userLD's current value, writes its name and password into the fields and moves the LiveData
 * observer to the current userLD. On the way back, text watchers attached after invalidateAll call
 * the two inverse listeners, which copy a field's text into the entity. mDirtyFlags is only read
 * or changed under synchronized(this).
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed at these array slots:
        // 3 for the save button and 4 for the logout button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_save, 3);
        sViewsWithIds.put(R.id.logout_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs when mboundView1's text changes after the watcher is attached, and it pushes
        // the typed text back into the user's name.
        @Override
        public void onChange() {
            // Inverse of viewModel.userLD.getValue().name
            //         is viewModel.userLD.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.userLD.getValue() != null
            boolean viewModelUserLDGetValueJavaLangObjectNull = false;
            // viewModel
            com.pelnonia.android.ui.main.account.AccountViewModel viewModel = mViewModel;
            // viewModel.userLD != null
            boolean viewModelUserLDJavaLangObjectNull = false;
            // viewModel.userLD.getValue()
            com.pelnonia.repo.database.entity.UserEntity viewModelUserLDGetValue = null;
            // viewModel.userLD
            androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.UserEntity> viewModelUserLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each link is null-checked before the next one is read. A missing view model, a
            // missing LiveData or a LiveData with no value yet makes the edit a no-op instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserLD = viewModel.getUserLD();

                viewModelUserLDJavaLangObjectNull = (viewModelUserLD) != (null);
                if (viewModelUserLDJavaLangObjectNull) {


                    viewModelUserLDGetValue = viewModelUserLD.getValue();

                    viewModelUserLDGetValueJavaLangObjectNull = (viewModelUserLDGetValue) != (null);
                    if (viewModelUserLDGetValueJavaLangObjectNull) {




                        // The typed text is written into the entity object that the LiveData
                        // currently holds.
                        viewModelUserLDGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * This follows the same null-checked walk as the name listener, but it reads mboundView2 and
     * calls setPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userLD.getValue().password
            //         is viewModel.userLD.getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.userLD.getValue() != null
            boolean viewModelUserLDGetValueJavaLangObjectNull = false;
            // viewModel
            com.pelnonia.android.ui.main.account.AccountViewModel viewModel = mViewModel;
            // viewModel.userLD != null
            boolean viewModelUserLDJavaLangObjectNull = false;
            // viewModel.userLD.getValue()
            com.pelnonia.repo.database.entity.UserEntity viewModelUserLDGetValue = null;
            // viewModel.userLD
            androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.UserEntity> viewModelUserLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserLD = viewModel.getUserLD();

                viewModelUserLDJavaLangObjectNull = (viewModelUserLD) != (null);
                if (viewModelUserLDJavaLangObjectNull) {


                    viewModelUserLDGetValue = viewModelUserLD.getValue();

                    viewModelUserLDGetValueJavaLangObjectNull = (viewModelUserLDGetValue) != (null);
                    if (viewModelUserLDGetValueJavaLangObjectNull) {




                        viewModelUserLDGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 to 2 hold the root and the two edited fields, found by
        // binding tags, and 3 and 4 hold the buttons found through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for the userLD observer. Index 4 becomes logoutBtn and
        // index 3 becomes toolbarSave, matching the id map.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x4, so the first executeBindings both fills the fields and
        // attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit with 0x4, so the field's initial all-ones value does not
                // survive construction.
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
            setViewModel((com.pelnonia.android.ui.main.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnonia.android.ui.main.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed. notifyPropertyChanged(3) informs listeners of
            // the viewModel property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers with
                // updateLiveDataRegistration(0, …), so the object here is the userLD LiveData.
                return onChangeViewModelUserLD((androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserLD(androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.UserEntity> ViewModelUserLD, int fieldId) {
        // A LiveData value change arrives with field id 0. Any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks userLD's value as changed, and returning true lets the base class
                    // request a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserLDName = null;
        java.lang.String viewModelUserLDPassword = null;
        com.pelnonia.repo.database.entity.UserEntity viewModelUserLDGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelnonia.repo.database.entity.UserEntity> viewModelUserLD = null;
        com.pelnonia.android.ui.main.account.AccountViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a userLD change (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userLD
                    viewModelUserLD = viewModel.getUserLD();
                }
                // This is called even when viewModelUserLD is null: it moves slot 0's observer to
                // the current LiveData or removes it, so an old view model's LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelUserLD);


                if (viewModelUserLD != null) {
                    // read viewModel.userLD.getValue()
                    viewModelUserLDGetValue = viewModelUserLD.getValue();
                }


                // If the chain breaks at any point, name and password stay null and null is passed
                // to setText.
                if (viewModelUserLDGetValue != null) {
                    // read viewModel.userLD.getValue().name
                    viewModelUserLDName = viewModelUserLDGetValue.getName();
                    // read viewModel.userLD.getValue().password
                    viewModelUserLDPassword = viewModelUserLDGetValue.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserLDName);
            // Example: setViewModel leaves the flags at 0x2. Since 0x2 & 0x7 is nonzero, both
            // fields are refreshed, and since 0x2 & 0x4 is zero, the watchers are not attached
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserLDPassword);
        }
        // Only invalidateAll sets 0x4, so the watchers are attached on the first bind and after
        // later invalidateAll calls, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLD
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
