/*
 * Connects the offer screen's inflated view tree to this binding. A six-slot array from
 * mapBindings supplies the root, the slider container, the included slider binding, the bio text,
 * the progress layout and the product recycler. Pending work is a bit mask where 0x2 means a full
 * rebind and 0x1 means a change reported by the included slider. executeBindings clears the mask
 * and runs the slider's bindings. There is no view model field, so after the first pass only the
 * slider can cause a rebind.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOfferBindingImpl extends FragmentOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per mapped view or include. Slot 1 holds the include, and slot 2 receives
        // its binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"slider_layout_fullscreen"},
            new int[] {2},
            new int[] {com.cyvedor.app.R.layout.slider_layout_fullscreen});
        // Slots 3 to 5 are the id-only views, which the constructor casts to a text view, a
        // progress layout and a recycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.bio, 3);
        sViewsWithIds.put(com.cyvedor.app.R.id.prg_ly, 4);
        sViewsWithIds.put(com.cyvedor.app.R.id.rec_product_list, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.LinearLayout sliderContainer;

    /**
     * All bits are set at the start, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public FragmentOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cyvedor.app.databinding.SliderLayoutFullscreenBinding) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sliderContainer = (android.widget.LinearLayout) bindings[1];
        this.sliderContainer.setTag(null);
        // Registers the slider as local field 0, which is how its changes reach onFieldChange.
        setContainedBinding(this.sliderLayoutFullscreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the full-rebind bit is 0x2; the only other bit, 0x1, marks a slider change.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the slider's lifecycle-aware observations follow the same
        // owner as this binding.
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
        // Only the whole-object change id 0 marks the mask; other field ids return false.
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
        synchronized(this) {
            // Cleared before the child runs, so changes raised during the pass set a bit again for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sliderLayoutFullscreen);
    }
}
