/*
 * Concrete binding for activity_my_distribute. mapBindings fills a four-slot array: slot 0 is the
 * LinearLayoutCompat root, slot 1 an optional view wrapped as a TitleViewLayoutBinding, and slots
 * 2 and 3 the indicator and pager from the id table. The dirty-flag word, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * binds nothing else.
 */
package com.lc.fanshucar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public class ActivityMyDistributeBindingImpl extends ActivityMyDistributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    private final TitleViewLayoutBinding mboundView0;
    private final LinearLayoutCompat mboundView01;

    public ActivityMyDistributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the two ids at 2 and 3 plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyDistributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the magic_indicator view and slot 3 the viewpager view, matching the
        // parent's parameter order; the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // An empty slot 1 leaves mboundView0 null.
        this.mboundView0 = bindings[1] != null ? TitleViewLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag(root) records this binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind, replacing the all-ones value the
        // field initializer set after the super constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so readers in hasPendingBindings see the update;
                // requestRebind is called after the lock is released.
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
        // Returns true for every id while storing nothing, because no variables are held.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Once this runs, hasPendingBindings returns false until invalidateAll sets the flag
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
