/*
 * Binds the search fragment's layout to a BottomViewModel. The constructor finds the views, passes
 * those with ids to the FragmentSearchBinding base, and keeps the root layout and a ProgressBar
 * itself. The model's inProgress SingleLiveEvent of Boolean is observed as local field 0, and the
 * ProgressBar is shown only while that value is true. Setters and change callbacks only raise bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * same lock and applies the visibility.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slots 0 and 1 are not
    // listed here and are the root and the ProgressBar cast in the constructor.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.prg_market_ly, 7);
        sViewsWithIds.put(R.id.rec_top, 8);
        sViewsWithIds.put(R.id.prg_product_ly, 9);
        sViewsWithIds.put(R.id.rec_bottom, 10);
        sViewsWithIds.put(R.id.img, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 to 11: slots 0 and 1 for the constructor casts, and
        // slots 2 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used for data.inProgress; the casts
        // pick slots by the numbers in sViewsWithIds, so slot 3 is R.id.appbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout) bindings[7]
            , (com.cyvedor.app.ui.customeView.progressLaout.ProgressLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ferfalk.simplesearchview.SimpleSearchView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding marker tag once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the static bind lookup for this view can find
        // it.
        setRootTag(root);
        // Forces the first pass with flag 0x4, so executeBindings sets the ProgressBar visibility
        // even before any model is set; with no model it starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which also drops the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id setData passes to notifyPropertyChanged, is accepted; a value of
        // another type throws ClassCastException, and other ids return false so the caller knows
        // the layout has no such variable.
        if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.BottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvedor.app.viewModel.BottomViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 marks the model as replaced, so executeBindings re-reads inProgress and
            // moves the observer to the new model's event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inProgress event registered in executeBindings; other local
                // ids report no change.
                return onChangeDataInProgress((com.hodhod.tv.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInProgress(com.hodhod.tv.utils.SingleLiveEvent<java.lang.Boolean> DataInProgress, int fieldId) {
        // Field id 0 means the observed value itself changed; returning true makes the base class
        // rebind, with flag 0x1 set so the visibility is recomputed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step lets changes that arrive during
            // this pass set new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataInProgressGONEVISIBLE = 0;
        com.hodhod.tv.utils.SingleLiveEvent<java.lang.Boolean> dataInProgress = null;
        com.cyvedor.app.viewModel.BottomViewModel data = mData;
        boolean dataInProgressGetValueBoolean = false;

        // Mask 0x7 matches any of: inProgress changed (0x1), model replaced (0x2), or full
        // invalidation (0x4); after setData the flags are 0x2, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.inProgress
                    dataInProgress = data.getInProgress();
                }
                // Re-registers local field 0 on every pass; with a null model the event is null
                // and any earlier observation is dropped.
                updateLiveDataRegistration(0, dataInProgress);


                // A null event and a null value both leave the flag false, so the ProgressBar is
                // hidden.
                if (dataInProgress != null) {
                    // read data.inProgress.getValue()
                    dataInProgressGetValueBoolean = safeUnbox(dataInProgress.getValue());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataInProgressGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read data.inProgress.getValue() ? View.VISIBLE : View.GONE
                dataInProgressGONEVISIBLE = ((dataInProgressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // An inProgress value of true gives View.VISIBLE; false, null or no model gives
            // View.GONE.
            this.mboundView1.setVisibility(dataInProgressGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.inProgress
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.inProgress.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.inProgress.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
