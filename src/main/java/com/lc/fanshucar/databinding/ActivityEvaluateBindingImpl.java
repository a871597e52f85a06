/*
 * Concrete binding for activity_evaluate that has no variables or observed fields, so its only
 * work is finding views and tracking a dirty flag. The constructor maps the root hierarchy into a
 * four-slot array and passes the et and tv slots to the parent. It binds the title include in slot
 * 1 when that slot is present, then marks everything dirty. executeBindings only clears the flag,
 * because there are no expressions to apply.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots: et goes to 2 and tv to 3, while slots 0 and 1 hold the root
    // layout and the title include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et, 2);
    sViewsWithIds.put(R.id.tv, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
  @Nullable
  private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView0;
  /**
   * Starts at -1 so hasPendingBindings reports true from the moment the object exists, before
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 1 may be null, and then no TitleViewLayoutBinding is created and mboundView0 stays
    // null.
    this.mboundView0 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView01.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to mDirtyFlags are synchronized on this object, the same lock used by the reads in
    // hasPendingBindings and executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bound expressions exist, so a binding pass only resets the flag, and hasPendingBindings
      // stays false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
