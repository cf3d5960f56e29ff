/*
 * Concrete binding that shows FlipType.getValue() in the layout's TextView, which is also its
 * root. setModel, or setVariable with id 4, sets dirty bit 0x1, notifies observers and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and
 * writes the value, or null, whenever either bit is set.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFlipTypeBindingImpl extends ItemFlipTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemFlipTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the bindings array size, holding just the TextView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFlipTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.text.setTag(null);
    setRootTag(root);
    // Starting dirty with 0x2 guarantees the first pass writes the text even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 discards a pending 0x1, but 0x2 alone already passes the 0x3 test.
      mDirtyFlags = 0x2L;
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
    // Any other variable id yields false, so callers can tell this layout does not use that
    // variable.
    boolean variableSet = true;
    // 4: id of the model variable
    if (4 == variableId) {
      setModel((com.pelnonia.repo.data.model.FlipType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelnonia.repo.data.model.FlipType Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any pending invalidation bit, so 0x2 | 0x1 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step keeps a concurrent setModel's bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelValue = null;
    com.pelnonia.repo.data.model.FlipType model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null model leaves modelValue null, and the view is given null text.
      if (model != null) {
        // read model.value
        modelValue = model.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: flags 0x1 after setModel give 0x1 & 0x3 != 0, so getValue() is written.
      TextViewBindingAdapter.setText(this.text, modelValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
