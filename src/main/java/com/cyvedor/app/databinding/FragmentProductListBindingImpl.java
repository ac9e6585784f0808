/*
 * Binds the product list screen, whose only changing part is the included fullscreen slider. Views
 * are found once and a two-bit mask records work: 0x1 for a slider change and 0x2 for a full
 * refresh. Each pass clears the mask and runs the slider's own bindings. Slot 0 watches the slider
 * binding, and a change there or a call to invalidateAll schedules such a pass.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five indices: 0 is the root, 1 is the LinearLayout that holds the slider include, whose
        // binding sits at 2, and 3 and 4 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"slider_layout_fullscreen"},
            new int[] {2},
            new int[] {R.layout.slider_layout_fullscreen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_description, 3);
        sViewsWithIds.put(R.id.rec_product_list, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the slider binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cyvedor.app.databinding.SliderLayoutFullscreenBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sliderLayoutFullscreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit; the slider keeps its own state, so it is invalidated
                // as well.
                mDirtyFlags = 0x2L;
        }
        sliderLayoutFullscreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliderLayoutFullscreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the slider so its LiveData bindings share this lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliderLayoutFullscreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSliderLayoutFullscreen((com.cyvedor.app.databinding.SliderLayoutFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderLayoutFullscreen(com.cyvedor.app.databinding.SliderLayoutFullscreenBinding SliderLayoutFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask without reading it, because no view here depends on which bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sliderLayoutFullscreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
