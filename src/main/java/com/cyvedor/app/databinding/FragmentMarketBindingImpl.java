/*
 * Connects the market screen's inflated view tree to this binding. The constructor maps the tree
 * into a five-slot array and passes the progress layout, the recycler and the included slider
 * binding to the superclass. It then invalidates everything. Pending work is kept as a bit mask:
 * invalidateAll sets the full-rebind bit 0x4, and a change reported by the included slider sets
 * 0x1. executeBindings clears the mask and runs the slider's own bindings. setData only stores the
 * view model; it neither marks the mask nor schedules a rebind.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMarketBindingImpl extends FragmentMarketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings. Slot 1, the slider container, holds one
        // include, and that include's binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"slider_layout_fullscreen"},
            new int[] {2},
            new int[] {com.cyvedor.app.R.layout.slider_layout_fullscreen});
        // Views with ids but no binding expressions get fixed slots: 3 for the progress layout and
        // 4 for the recycler, which the private constructor casts back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.prg_ly, 3);
        sViewsWithIds.put(com.cyvedor.app.R.id.rec_movie_widget, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.LinearLayout sliderContainer;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public FragmentMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which is taken by the included slider binding once
        // setContainedBinding registers it.
        super(bindingComponent, root, 1
            , (com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cyvedor.app.databinding.SliderLayoutFullscreenBinding) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sliderContainer = (android.widget.LinearLayout) bindings[1];
        this.sliderContainer.setTag(null);
        // Without this registration, changes inside the slider would never reach onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.sliderLayoutFullscreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also rebinds everything in the
        // slider.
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
        // Id 3 is the only variable accepted; any other id returns false so the caller knows it
        // was not applied.
        if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvedor.app.viewModel.MarketViewModel Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Field id 0 is the whole-object change id and is the only one that marks this binding
        // dirty; other ids return false.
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
            // The mask is cleared before the slider binds, so a change that arrives during that
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sliderLayoutFullscreen);
    }
}
