/*
 * Copies a FlipperItem's cover, title, create_time and content into the detail screen's views.
 * setModel stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes a copy of the flags and clears them under the lock. If either bit was
 * set, it reads the model fields and pushes them to riv and the three text views.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHotTopDetailBindingImpl extends ActivityHotTopDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings fills all six slots from the layout's binding tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
  @Nullable
  private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityHotTopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityHotTopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as riv 1, title 2, time 3, content 4 and include 5, but the parent takes them in
    // the order riv, content, time, title.
    super(bindingComponent, root, 0
        , (com.lc.fanshucar.ui.widgets.JewelImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = bindings[5] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[5]) : null;
    this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView01.setTag(null);
    // The four bound views have their tags cleared after mapping, just as the root layout does.
    this.riv.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, which still passes the 0x3 mask in executeBindings, so all four views
      // are rewritten even if no model was ever set.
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
    boolean variableSet = true;
    // 1 is the binding id of the "model" variable
    if (1 == variableId) {
      setModel((com.lc.fanshucar.ui.fragment.home.model.FlipperItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lc.fanshucar.ui.fragment.home.model.FlipperItem Model) {
    // Only the flag update is under the lock; the field itself is assigned before it.
    this.mModel = Model;
    synchronized(this) {
      // OR-ing keeps any pending 0x2 from invalidateAll; for example, flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property id 1, the same id that setVariable routes to setModel.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String modelContent = null;
    String modelCreate_time = null;
    String modelTitle = null;
    String modelCover = null;

    synchronized(this) {
      // Copying and then zeroing under the lock means a setModel that arrives after this point
      // sets fresh flags and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mModel is read once, so all four fields come from the same item even if setModel replaces it
    // during the pass.
    com.lc.fanshucar.ui.fragment.home.model.FlipperItem model = mModel;
    if ((dirtyFlags & 0x3L) != 0) {

          // With a null model the four locals stay null, so riv gets a null URL and the text views
          // get null text.
          if (model != null) {
              // read model.content
              modelContent = model.content;
              // read model.create_time
              modelCreate_time = model.create_time;
              // read model.title
              modelTitle = model.title;
              // read model.cover
              modelCover = model.cover;
          }
    }
    // Tests the same mask as the read step: bit 0x1 from setModel or 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

        // The cover string goes through JewelImageView.setImageUrl, while the text fields use
        // TextViewBindingAdapter.setText.
        com.lc.fanshucar.ui.widgets.JewelImageView.setImageUrl(this.riv, modelCover);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreate_time);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
}
