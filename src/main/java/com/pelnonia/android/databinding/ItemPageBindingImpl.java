/*
 * Concrete binding for item_page that only resolves the four page views and stores the model.
 * Every view is found by id and none is written by a binding expression. setModel, or setVariable
 * with id 4, keeps the PageEntity for getModel. executeBindings only consumes the dirty flags, so
 * callers must set up the page views themselves.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class ItemPageBindingImpl extends ItemPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each page view is found by id. Slots 1 to 4 follow the constructor's argument order, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.img_page, 1);
    sViewsWithIds.put(R.id.img_page_normal, 2);
    sViewsWithIds.put(R.id.img_page_subscale, 3);
    sViewsWithIds.put(R.id.img_page_subscale_process, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size: the RelativeLayout root plus four page views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pelnonia.android.view.fresco.ZoomableDraweeView) bindings[1]
        , (com.pelnonia.android.view.TouchImageView) bindings[2]
        , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared after mapping and then replaced by setRootTag with this binding,
    // so bind() can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind. The pass that follows only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any earlier bits. No expression depends on which bit was set.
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
    // Id 4 is the id for a variable named model. A different id returns false, meaning this layout
    // does not use that variable.
    boolean variableSet = true;
    // 4: id of the model variable
    if (4 == variableId) {
      setModel((com.pelnonia.repo.database.entity.PageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelnonia.repo.database.entity.PageEntity Model) {
    // Only stores the page: no dirty bit is set and no rebind is requested, since executeBindings
    // reads nothing from the model.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock makes hasPendingBindings report false afterwards. No
      // view is written in this pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
