/*
 * Concrete binding for activity_line_detail. It maps the inflated view tree into a 23-slot array,
 * casts the slots to the view types the abstract parent expects, and tracks any pending rebind in
 * one dirty-flag word. The static sViewsWithIds table assigns each view id its slot, and the
 * constructor consumes the array. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. No variables or observable fields are bound, so a rebind
 * only clears the flag.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityLineDetailBindingImpl extends ActivityLineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array. Slots 2 to 22 come from here; slot 0
     * holds the root layout and slot 1 the view wrapped as a TitleViewLayoutBinding.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_start, 2);
        sViewsWithIds.put(R.id.ib, 3);
        sViewsWithIds.put(R.id.et_end, 4);
        sViewsWithIds.put(R.id.et_time, 5);
        sViewsWithIds.put(R.id.et_car_type, 6);
        sViewsWithIds.put(R.id.et_num, 7);
        sViewsWithIds.put(R.id.et_car_quantity, 8);
        sViewsWithIds.put(R.id.et_car_estimate_price, 9);
        sViewsWithIds.put(R.id.et_car_state, 10);
        sViewsWithIds.put(R.id.et_car_owner, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.cb_need, 13);
        sViewsWithIds.put(R.id.cb_no_need, 14);
        sViewsWithIds.put(R.id.cb_tc_yes, 15);
        sViewsWithIds.put(R.id.cb_tc_fou, 16);
        sViewsWithIds.put(R.id.cb_sc_yes, 17);
        sViewsWithIds.put(R.id.cb_sc_no, 18);
        sViewsWithIds.put(R.id.cb_bx_yes, 19);
        sViewsWithIds.put(R.id.cb_bx_no, 20);
        sViewsWithIds.put(R.id.cb_agree, 21);
        sViewsWithIds.put(R.id.tv, 22);
    }
    // views
    private final TitleViewLayoutBinding mboundView0;
    private final LinearLayoutCompat mboundView01;

    public ActivityLineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot its id was given above: cb_agree was put at 21, so
        // bindings[21] becomes cbAgree, and et_start at 2 becomes etStart. The 0 means there are
        // no observed local fields.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[21]
            , (CheckBox) bindings[20]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[18]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[15]
            , (TextView) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[12]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (ImageButton) bindings[3]
            , (TextView) bindings[22]
            );
        // Slot 1 is optional: when it is null, mboundView0 stays null instead of failing inside
        // bind.
        this.mboundView0 = bindings[1] != null ? TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag(root) records this binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock so hasPendingBindings and executeBindings see a
                // consistent value; requestRebind runs outside the lock.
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
        // Reports true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Returns false for every field, so no observable change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the dirty flags because there are no expressions to evaluate; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
