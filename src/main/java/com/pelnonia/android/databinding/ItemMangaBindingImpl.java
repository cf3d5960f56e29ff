/*
 * Concrete binding for item_manga that writes the manga name into the title and shows mangaEnd
 * only when status_id equals 2. setMangaModel, or setVariable with id 2, sets dirty bit 0x1,
 * notifies observers and requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the
 * flags under the lock and, when bit 0x1 or 0x2 is set, reads the name and status and writes both
 * views in one step.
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

public class ItemMangaBindingImpl extends ItemMangaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the cover needs an id lookup, at slot 3. Slots 0 to 2 hold the root, mangaEnd and
    // title, which are bound from the layout without an id entry.
    sViewsWithIds.put(R.id.cover_fresco, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMangaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the bindings array size: root, mangaEnd, title, cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The bound views' tags are cleared after mapping. setRootTag then tags the root with this
    // binding so bind() can find it later.
    this.mangaEnd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Initial flag 0x2 makes the first pass set the title and the mangaEnd visibility even without
    // a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x2 drops a pending 0x1, yet 0x2 alone passes the 0x3 check.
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
    // Any id other than mangaModel's returns false to show this layout does not use that variable.
    boolean variableSet = true;
    // 2: id of the mangaModel variable
    if (2 == variableId) {
      setMangaModel((com.pelnonia.repo.database.entity.MangaEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMangaModel(@Nullable com.pelnonia.repo.database.entity.MangaEntity MangaModel) {
    this.mMangaModel = MangaModel;
    synchronized(this) {
      // OR preserves a pending invalidation, so 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes are never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping the flags to zero inside the lock keeps a concurrent setter's bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer mangaModelStatusId = null;
    java.lang.String mangaModelName = null;
    boolean mangaModelStatus_idInt2 = false;
    int mangaModelStatus_idInt2Int1VISIBLEInt2Int0GONE = 0;
    com.pelnonia.repo.database.entity.MangaEntity mangaModel = mMangaModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null model leaves the name and status null. The title then gets null text, and the null
      // status unboxes to 0, which hides mangaEnd.
      if (mangaModel != null) {
        // read mangaModel.status_id
        mangaModelStatusId = mangaModel.getStatus_id();
        // read mangaModel.name
        mangaModelName = mangaModel.getName();
      }
      // read safeUnbox(mangaModel.status_id)
      mangaModelStatus_idInt2 = ViewDataBinding.safeUnbox(mangaModelStatusId) == 2;
    // Records the branch in the local flag copy as 0x8 when status is 2 and 0x4 otherwise. The
    // writes below test only 0x3.
    if((dirtyFlags & 0x3L) != 0) {
      if(mangaModelStatus_idInt2) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }
      // read safeUnbox(mangaModel.status_id) == 2 ? View.VISIBLE : View.GONE
      mangaModelStatus_idInt2Int1VISIBLEInt2Int0GONE = ((ViewDataBinding.safeUnbox(mangaModelStatusId) == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Examples: status_id 2 gives VISIBLE; status_id 1 or null (unboxed to 0) gives GONE. Both
    // views are written under the same 0x3 test, so they always change together.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mangaEnd.setVisibility(mangaModelStatus_idInt2Int1VISIBLEInt2Int0GONE);
      TextViewBindingAdapter.setText(this.title, mangaModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mangaModel
      flag 1 (0x2L): null
      flag 2 (0x4L): safeUnbox(mangaModel.status_id) == 2 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): safeUnbox(mangaModel.status_id) == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
