/*
 * Concrete binding for the fullscreen slider layout. It walks the inflated tree once and gathers
 * the root RelativeLayout and the three views with ids into an array whose slots come from the
 * static id table, then passes them to the parent constructor. The layout has no bound variables,
 * so the dirty-flag cycle does no view work. In that cycle invalidateAll sets a bit and asks for a
 * rebind, and executeBindings clears it. The cycle only keeps hasPendingBindings accurate. Every
 * read and write of mDirtyFlags is synchronized on the instance.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvedor.app.R;
import com.cyvedor.app.ui.customeView.viewpagerdotsindicator.WormDotsIndicator;

public class SliderLayoutFullscreenBindingImpl extends SliderLayoutFullscreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an index in the bindings array, with slot 0 kept for the root:
        // viewpager_banner goes to 1, indicator to 2 and prg_banner to 3. The count of 4 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.viewpager_banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.prg_banner, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SliderLayoutFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's tree once and returns an Object array of 4 entries, filled
        // according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SliderLayoutFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table (2 indicator, 3 progress bar, 1 pager), so changing one
        // without the other throws ClassCastException. The local field count is 0 because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (com.cyvedor.app.ui.customeView.viewpagerdotsindicator.WormDotsIndicator) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root, so later bind calls on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. Any nonzero value makes
                // hasPendingBindings true until executeBindings writes 0, and since the field
                // starts at all ones the binding is pending even before this runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is clearing the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
