/*
 * Concrete binding for activity_complete_edt. In a single mapBindings pass it finds the root
 * LinearLayoutCompat, an optional included title view and the fourteen views of its base class,
 * then hands the fourteen to the base constructor. The layout declares no variables and no
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityCompleteEdtBindingImpl extends ActivityCompleteEdtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its own slot from 2 to 15. Slots 0 and 1 are left for the root and the
        // included title view. For example, R.id.iv_back maps to slot 14, and slot 14 is then
        // passed as the ivBack argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_company_name, 2);
        sViewsWithIds.put(R.id.rl_add_licence, 3);
        sViewsWithIds.put(R.id.tv_add_licence, 4);
        sViewsWithIds.put(R.id.iv_licence, 5);
        sViewsWithIds.put(R.id.tv_car_location, 6);
        sViewsWithIds.put(R.id.et_register_name, 7);
        sViewsWithIds.put(R.id.et_register_phone, 8);
        sViewsWithIds.put(R.id.rl_add_front, 9);
        sViewsWithIds.put(R.id.tv_add_front, 10);
        sViewsWithIds.put(R.id.iv_front, 11);
        sViewsWithIds.put(R.id.rl_add_back, 12);
        sViewsWithIds.put(R.id.tv_add_back, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv, 15);
    }
    /**
     * Starts at -1L, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @Nullable
    private final TitleViewLayoutBinding mboundView01;

    public ActivityCompleteEdtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 16 is one more than the highest slot index, 15. Adding an id with a
        // larger slot would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteEdtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. etCompanyName
        // comes from slot 2, but the next argument, etRegisterName, comes from slot 7.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The included title view is wrapped only if mapBindings filled slot 1. Otherwise
        // mboundView01 stays null.
        this.mboundView01 = bindings[1] != null ? TitleViewLayoutBinding.bind((View) bindings[1]) : null;
        // Tags the root with this binding so the binding can later be found from the view. This
        // happens before invalidateAll, so the rebind request runs on a fully built object.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
