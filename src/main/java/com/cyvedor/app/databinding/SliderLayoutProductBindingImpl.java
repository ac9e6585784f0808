/*
 * Binds the product slider layout. The constructor maps the inflated tree into a four-slot array
 * using the static id table and passes the typed views to the parent. A dirty flag drives the
 * usual invalidate, rebind and clear cycle. Because the layout has no variables or expressions,
 * executeBindings only resets the flag, and the views are never updated from here. Access to the
 * flag is synchronized on the instance, so hasPendingBindings sees a consistent value.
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

public class SliderLayoutProductBindingImpl extends SliderLayoutProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, and the ids take slots 1 to 3. This table must stay
        // in step with the casts in the private constructor and with the count of 4 given to
        // mapBindings.
        sViewsWithIds.put(R.id.viewpager_banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.prg_banner, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SliderLayoutProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in an Object array indexed by
        // the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SliderLayoutProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[2] becomes indicator and bindings[1] becomes viewpagerBanner,
        // matching the id table. The local field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.cyvedor.app.ui.customeView.viewpagerdotsindicator.WormDotsIndicator) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the layout set on the root; setRootTag then records this binding on the
        // root so a later bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true. The field's initial all-ones
                // value already counts as pending, and this narrows it to the single bit in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it synchronously.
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
        // No observable fields are registered, so changes elsewhere never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flag, and hasPendingBindings then
            // stays false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
