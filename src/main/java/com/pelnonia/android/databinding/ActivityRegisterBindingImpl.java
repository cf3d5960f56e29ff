/*
 * Concrete register binding that maps three identified views into bindings slots 1 to 3 and the
 * root ConstraintLayout into slot 0, then hands them to its parent's fields. It declares no
 * variables and observes no fields, so setVariable, onFieldChange and executeBindings only manage
 * the dirty flag and change no view.
 */
package com.pelnonia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.android.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // values
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
      // Slots 1 to 3 here match the bindings indexes cast in the private constructor.
      sViewsWithIds.put(R.id.toolbar_layout, 1);
      sViewsWithIds.put(R.id.toolbar_back, 2);
      sViewsWithIds.put(R.id.webview, 3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  // constructor
  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 4 covers slot 0 for the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (im.delight.android.webview.AdvancedWebView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only makes hasPendingBindings true until the next executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, a change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass; no view is updated from them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
