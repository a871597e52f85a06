/*
 * Fills ActivityWannaTransportEditBinding from a view tree. The public constructor has mapBindings
 * walk the root into a 24-slot array, placing each view id listed in sViewsWithIds at its slot,
 * and the private constructor casts those slots into the base class fields. The form has no bound
 * variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityWannaTransportEditBindingImpl extends ActivityWannaTransportEditBinding {

    /**
     * Null, so no included layout is resolved by mapBindings; slot 1 is turned into a title
     * binding by hand below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the title view, so ids start at 2. The highest slot, 23,
        // fits the size of 24 passed to mapBindings, and adding a view means raising that size
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_start, 2);
        sViewsWithIds.put(R.id.et_end, 3);
        sViewsWithIds.put(R.id.et_time, 4);
        sViewsWithIds.put(R.id.et_car_type, 5);
        sViewsWithIds.put(R.id.iv_choose, 6);
        sViewsWithIds.put(R.id.et_car_number, 7);
        sViewsWithIds.put(R.id.et_car_quantity, 8);
        sViewsWithIds.put(R.id.et_car_estimate_price, 9);
        sViewsWithIds.put(R.id.et_car_classify, 10);
        sViewsWithIds.put(R.id.et_car_state, 11);
        sViewsWithIds.put(R.id.et_car_owner, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.cb_fp_need, 14);
        sViewsWithIds.put(R.id.cb_fp_not_need, 15);
        sViewsWithIds.put(R.id.cb_tc_need, 16);
        sViewsWithIds.put(R.id.cb_tc_not_need, 17);
        sViewsWithIds.put(R.id.cb_sc_need, 18);
        sViewsWithIds.put(R.id.cb_sc_not_need, 19);
        sViewsWithIds.put(R.id.cb_bx_need, 20);
        sViewsWithIds.put(R.id.cb_bx_not_need, 21);
        sViewsWithIds.put(R.id.cb_agree, 22);
        sViewsWithIds.put(R.id.tv, 23);
    }
    @Nullable
    private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;

    public ActivityWannaTransportEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWannaTransportEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, cbAgree gets
        // bindings[22] (cb_agree), cbBxNeed gets bindings[20] (cb_bx_need), and etStart gets
        // bindings[2] as the 19th argument. A wrong slot here shows up as a ClassCastException or
        // as a field pointing at the wrong view.
        super(bindingComponent, root, 0
            , (com.lc.fanshucar.ui.widgets.RegisterCheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            );
        // A missing slot 1 leaves the title binding null instead of throwing.
        this.mboundView0 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root for later lookup from the view, then marks it dirty so
        // the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so 0x1 and the initial all-ones value behave
                // the same for hasPendingBindings.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view receives a value from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
