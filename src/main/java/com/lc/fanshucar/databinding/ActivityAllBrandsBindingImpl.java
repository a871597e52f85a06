/*
 * Turns an inflated activity_all_brands tree into a binding. mapBindings walks the root and fills
 * a five-slot array guided by sViewsWithIds, and the private constructor casts the slots into the
 * typed fields. Slot 0 is the root layout, slot 1 an optional title binding, and slots 2 to 4 the
 * mapped views. A single dirty bit records whether a rebind is pending. With no variables or
 * observed fields, executeBindings only clears it.
 */
package com.lc.fanshucar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityAllBrandsBindingImpl extends ActivityAllBrandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to a slot; for example, R.id.recycler_view goes to slot 2, which the
        // constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fib, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.lc.fanshucar.databinding.TitleViewLayoutBinding mboundView01;

    public ActivityAllBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed the highest slot index used, which here is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (com.lc.fanshucar.ui.widgets.FastIndexBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Null when slot 1 is empty, so no title binding exists in that case.
        this.mboundView01 = bindings[1] != null ? com.lc.fanshucar.databinding.TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings stays
            // false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
