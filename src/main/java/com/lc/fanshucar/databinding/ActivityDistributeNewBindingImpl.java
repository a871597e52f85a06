/*
 * Concrete binding for the activity_distribute_new layout. It locates the 24 views that have ids,
 * plus the root and an optional title view, passes the 24 to ActivityDistributeNewBinding and
 * tracks a single dirty bit. The public constructor runs mapBindings into 26 slots. The private
 * one casts each slot into the base constructor, binds the title view, tags the root and calls
 * invalidateAll. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the object's lock, and a rebind only clears it.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityDistributeNewBindingImpl extends ActivityDistributeNewBinding {

    /**
     * Null, so mapBindings gets no include table and the title view in slot 1 is bound by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot. The root and the title view hold 0 and 1, so the ids take 2
        // to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_brand, 2);
        sViewsWithIds.put(R.id.et_car_type, 3);
        sViewsWithIds.put(R.id.tv_series, 4);
        sViewsWithIds.put(R.id.tv_car_price_zd, 5);
        sViewsWithIds.put(R.id.tv_car_price_yh, 6);
        sViewsWithIds.put(R.id.tv_car_price_deal, 7);
        sViewsWithIds.put(R.id.et_car_name, 8);
        sViewsWithIds.put(R.id.tv_car_outside_color, 9);
        sViewsWithIds.put(R.id.tv_car_inside_color, 10);
        sViewsWithIds.put(R.id.tv_car_product_date, 11);
        sViewsWithIds.put(R.id.tv_car_plate_date, 12);
        sViewsWithIds.put(R.id.cb_sy, 13);
        sViewsWithIds.put(R.id.cb_qx, 14);
        sViewsWithIds.put(R.id.cb_b, 15);
        sViewsWithIds.put(R.id.cb_bb, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
        sViewsWithIds.put(R.id.et_kilometer, 18);
        sViewsWithIds.put(R.id.et_car_address, 19);
        sViewsWithIds.put(R.id.isv, 20);
        sViewsWithIds.put(R.id.tv_upload, 21);
        sViewsWithIds.put(R.id.rl_video, 22);
        sViewsWithIds.put(R.id.iv_video, 23);
        sViewsWithIds.put(R.id.iv_delete_video, 24);
        sViewsWithIds.put(R.id.tv, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView01;

    public ActivityDistributeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are two reserved ones plus 24 ids numbered 2 to 25. Slots that mapBindings
        // leaves empty hold null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDistributeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, not slot order. For
        // example, cbB gets slot 15 (cb_b), cbBb gets 16, cbQx gets 14, cbSy gets 13, and
        // etCarAddress gets slot 19. A view whose class does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (com.lc.fanshucar.ui.widgets.ImageSelectorView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // The title binding is created only when slot 1 holds a view; otherwise it stays null.
        this.mboundView01 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Resets the root's plain tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Starts dirty with a rebind scheduled, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0 is the only flag. The all-ones start value
            // becomes 0x1.
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released; the request does not touch mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. Only executeBindings returns it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (a count of 0 went to super), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written during the rebind; resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
