/*
 * Concrete binding for the activity_distribute_new2 layout. It locates the twelve views that have
 * ids, plus the root and an optional title view, hands the twelve to ActivityDistributeNew2Binding
 * and keeps a one-bit dirty state. Construction runs mapBindings into a 14-slot array, casts the
 * slots into the base constructor, binds the title view, tags the root and calls invalidateAll.
 * After that, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock. A rebind only clears that flag.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityDistributeNew2BindingImpl extends ActivityDistributeNew2Binding {

    /**
     * Null, so no include table reaches mapBindings; the title view is bound by hand from slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the view ids. Slots 0 and 1 belong to the root and the title view, so
        // the ids take 2 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_brand, 2);
        sViewsWithIds.put(R.id.et_car_type, 3);
        sViewsWithIds.put(R.id.tv_series, 4);
        sViewsWithIds.put(R.id.tv_car_price_zd, 5);
        sViewsWithIds.put(R.id.tv_car_price_deal, 6);
        sViewsWithIds.put(R.id.et_car_address, 7);
        sViewsWithIds.put(R.id.isv, 8);
        sViewsWithIds.put(R.id.tv_upload, 9);
        sViewsWithIds.put(R.id.rl_video, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.iv_delete_video, 12);
        sViewsWithIds.put(R.id.tv, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView01;

    public ActivityDistributeNew2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are two reserved ones plus 12 ids numbered 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDistributeNew2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters: etBrand gets slot 2
        // (et_brand), etCarAddress gets slot 7 (et_car_address) and etCarType gets slot 3. A cast
        // throws ClassCastException if the layout's view has another class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.lc.fanshucar.ui.widgets.ImageSelectorView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // The title binding is created only when slot 1 holds a view; otherwise it stays null.
        this.mboundView01 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Resets the root's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value, since bit 0 is the only flag.
            mDirtyFlags = 0x1L;
        }
        // Asks for the rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (a count of 0 went to super), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind writes no view; it only resets the flag, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
