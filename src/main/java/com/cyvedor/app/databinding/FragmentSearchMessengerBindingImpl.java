/*
 * Connects the messenger search layout to a SearchViewModel. The NestedScrollView root and a
 * ProgressBar are kept here, while the app bar, toolbar, search view and two lists go to the base
 * class. The ProgressBar follows the model's inProgress SingleLiveEvent of Boolean, observed as
 * local field 0. setData and change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then swaps the bits out under the lock, re-reads the event and sets the
 * ProgressBar's visibility.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentSearchMessengerBindingImpl extends FragmentSearchMessengerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Ids map to array slots 2 to 7; slot 0 is the root and slot 1 the ProgressBar, both cast in
    // the constructor.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.rec_profile, 6);
        sViewsWithIds.put(R.id.rec_message, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSearchMessengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMessengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lists are passed in the base order recMessage then recProfile, which is slot 7 then
        // slot 6, so changing the numbers in sViewsWithIds changes which view each field gets.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ferfalk.simplesearchview.SimpleSearchView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so bind on the same view returns it.
        setRootTag(root);
        // Flag 0x4 drives an initial pass; with no model yet, the ProgressBar is set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setData; the cast to SearchViewModel throws ClassCastException for
        // another type, and unknown ids return false.
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.SearchViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending inProgress bit; bit 0x2 alone is enough to re-read the new
            // model's event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local slot 0 exists, matching the count of 1 given to the base constructor.
                return onChangeDataInProgress((com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInProgress(com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean> DataInProgress, int fieldId) {
        // Field id 0 is the whole value; when it changes, bit 0x1 is raised and true asks the base
        // to rebind.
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
            // Takes a snapshot and resets it under the lock; a change that lands after this sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataInProgressGONEVISIBLE = 0;
        com.cyvedor.app.messenger.viewModel.SearchViewModel data = mData;
        com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean> dataInProgress = null;
        boolean dataInProgressGetValueBoolean = false;

        // Mask 0x7 combines the three inputs: 0x1 for the event value, 0x2 for the model, and 0x4
        // for invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.inProgress
                    dataInProgress = data.getInProgress();
                }
                // Moves the observer to the current model's event, or drops it when the model or
                // the event is null.
                updateLiveDataRegistration(0, dataInProgress);


                // safeUnbox maps a null Boolean to false.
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

            // An event value of true gives View.VISIBLE; false or null gives View.GONE, which also
            // removes the bar from the layout.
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
