/*
 * Implements the distribution choice binding for a layout without variables. mapBindings fills a
 * five-slot array: slot 0 is the root LinearLayoutCompat, slot 1 the optional title layout, and
 * slots 2 to 4 the three rows looked up by id. Those rows go to the parent constructor. A single
 * dirty-flag word marks a pending rebind, which only clears the flag.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityWannaDistributeBindingImpl extends ActivityWannaDistributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots 2, 3 and 4 set here must match the bindings indices read in the constructor.
        sViewsWithIds.put(R.id.rl_all_china, 2);
        sViewsWithIds.put(R.id.rl_in_garage, 3);
        sViewsWithIds.put(R.id.rl_new, 4);
    }
    // views
    @Nullable
    private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;

    public ActivityWannaDistributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers slots 0 through 4. It must be one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWannaDistributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row arguments follow the parent's parameter order: all-China, in-garage, then new.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // A title binding is created only when slot 1 is filled. Otherwise the field stays null.
        this.mboundView0 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root tag marks the view as bound by this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
