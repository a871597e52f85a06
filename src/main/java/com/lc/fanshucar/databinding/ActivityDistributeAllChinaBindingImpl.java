/*
 * Concrete binding for activity_distribute_all_china that locates the root, an included title
 * layout and 23 id'd views once, and binds no data to them. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 25-slot array from the view tree. The private one casts
 * the slots into the parent's fields, tags the root and schedules a first pass. That pass,
 * executeBindings, only clears the dirty flag. Every value these views show therefore comes from
 * the layout or from code that uses the fields directly.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityDistributeAllChinaBindingImpl extends ActivityDistributeAllChinaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2 because slot 0 holds the root and slot 1 the title include. The
        // last id, R.id.tv, takes slot 24, which is why the array has 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_brand, 2);
        sViewsWithIds.put(R.id.et_car_type, 3);
        sViewsWithIds.put(R.id.tv_series, 4);
        sViewsWithIds.put(R.id.tv_car_price_zd, 5);
        sViewsWithIds.put(R.id.tv_car_price_yh, 6);
        sViewsWithIds.put(R.id.tv_car_price_deal, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_car_outside_color, 9);
        sViewsWithIds.put(R.id.tv_car_inside_color, 10);
        sViewsWithIds.put(R.id.tv_car_location, 11);
        sViewsWithIds.put(R.id.cb_pp, 12);
        sViewsWithIds.put(R.id.cb_zp, 13);
        sViewsWithIds.put(R.id.cb_hp, 14);
        sViewsWithIds.put(R.id.tv_duration, 15);
        sViewsWithIds.put(R.id.et_area, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.et_extra, 18);
        sViewsWithIds.put(R.id.isv, 19);
        sViewsWithIds.put(R.id.tv_upload, 20);
        sViewsWithIds.put(R.id.rl_video, 21);
        sViewsWithIds.put(R.id.iv_video, 22);
        sViewsWithIds.put(R.id.iv_delete_video, 23);
        sViewsWithIds.put(R.id.tv, 24);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView01;

    public ActivityDistributeAllChinaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDistributeAllChinaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's alphabetical field order, not slot order. For example, cbHp,
        // listed first, reads slot 14, the slot given to R.id.cb_hp above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (com.lc.fanshucar.ui.widgets.ImageSelectorView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapping; setRootTag below then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Called last so the pending pass sees every field already assigned.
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
            // Any nonzero bit means a pass is pending. The field starts with all bits set, and
            // invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of zero local fields, so no observable change is tracked and
        // every report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
