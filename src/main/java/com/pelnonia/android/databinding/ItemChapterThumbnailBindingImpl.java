/*
 * Concrete binding for item_chapter_thumbnail that writes the last chapter's display name into the
 * title view. Setting lastModel, directly or through setVariable with id 1, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags under the lock. When either bit is set, it writes getDisplayName(), or null when there
 * is no model, into the title. The cover view is looked up by id but never written here.
 */
package com.pelnonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnonia.android.R;

public class ItemChapterThumbnailBindingImpl extends ItemChapterThumbnailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The cover_fresco id maps to slot 2 of the bindings array so mapBindings can find it by id.
    // The root and title fill slots 0 and 1 without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_fresco, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemChapterThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the bindings array size: slot 0 root, slot 1 title, slot 2 cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChapterThumbnailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags on the root and title are cleared once their views are mapped. setRootTag then tags the
    // root with this binding so a later bind() can find it.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The first pass starts with bit 0x2 set, so the title is written even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops any pending 0x1. That does no harm, because 0x2 alone passes the
      // 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock the setters use, so a setter's bit is never missed
      // here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than lastModel's returns false, which tells the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 1: id of the lastModel variable
    if (1 == variableId) {
      setLastModel((com.pelnonia.repo.database.entity.LastChapterEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLastModel(@Nullable com.pelnonia.repo.database.entity.LastChapterEntity LastModel) {
    this.mLastModel = LastModel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the lastModel property are told first, then executeBindings is scheduled
    // through requestRebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter that runs during this pass
      // sets a fresh bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lastModelDisplayName = null;
    com.pelnonia.repo.database.entity.LastChapterEntity lastModel = mLastModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model, the display name stays null and the title is given null text.
      if (lastModel != null) {
        // read lastModel.displayName
        lastModelDisplayName = lastModel.getDisplayName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setLastModel(e) the flags are 0x1, and 0x1 & 0x3 = 0x1, so e's display name
      // is written.
      TextViewBindingAdapter.setText(this.title, lastModelDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lastModel
      flag 1 (0x2L): null
    flag mapping end*/
}
