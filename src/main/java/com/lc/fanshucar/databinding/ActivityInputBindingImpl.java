/*
 * Concrete binding for activity_input that finds views and tracks a single dirty flag, with no
 * variables or expressions. The constructor maps the hierarchy into three slots: the root layout
 * at 0, the title include at 1 and et at 2. It passes et to the parent, binds the include when it
 * is present, and marks everything dirty. executeBindings only clears that mark.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityInputBindingImpl extends ActivityInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only et is looked up by id, at slot 2; slots 0 and 1 are filled from layout tags.
    sViewsWithIds.put(R.id.et, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
  @Nullable
  private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView0;
  /**
   * Starts nonzero so that a pending binding is reported even before invalidateAll sets the flag
   * to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        );
    // A null slot 1 leaves mboundView0 null, with no title binding created.
    this.mboundView0 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use to
    // read it.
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
      // Nothing is bound, so the pass only clears the flag, and hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }
}
