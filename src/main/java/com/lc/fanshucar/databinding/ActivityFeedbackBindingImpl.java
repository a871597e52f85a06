/*
 * Concrete binding for the feedback layout. It maps the inflated hierarchy into seven slots and
 * passes the two EditTexts, the ImageView, the RelativeLayout and the TextView to
 * ActivityFeedbackBinding in constructor order. It binds the title include from slot 1 when
 * present. There are no variables, so setVariable, onFieldChange and executeBindings do nothing
 * beyond flag bookkeeping. invalidateAll sets the dirty flag and executeBindings clears it.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings returns; for example, et_content is read from
    // bindings[2] and et_phone from bindings[5]. These numbers must stay in step with the casts in
    // the private constructor.
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.rl_add, 3);
    sViewsWithIds.put(R.id.iv_pic, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.tv, 6);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
  @Nullable
  private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the order et_content, et_phone, iv_pic, rl_add, tv rather than by slot
    // number, so reordering them would hand the wrong view to the parent.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 1 can be null, in which case no title binding is made and mboundView0 stays null.
    this.mboundView0 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Ends construction with everything marked dirty, and requestRebind then schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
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
      // With no expressions to evaluate, clearing the flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
