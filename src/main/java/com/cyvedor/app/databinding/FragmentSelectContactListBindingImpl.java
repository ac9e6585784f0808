/*
 * Binds the contact selection layout. A MaterialButton is shown only when isSelectable equals 1,
 * and a click on it calls onProfileSelected on the current ContactViewModel. The button's click
 * listener goes through the shared OnClickListener callback with source id 1 to
 * _internalCallbackOnClick, which this class implements. Setters raise bits in mDirtyFlags and
 * request a rebind, and executeBindings takes the bits under the lock to update the listener and
 * visibility. No observable fields are registered, so nothing inside the model triggers a rebind.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentSelectContactListBindingImpl extends FragmentSelectContactListBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Only the RecyclerView has an id mapping, to slot 2; slots 0 and 1 are the root and the
    // button.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_contact_list, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentSelectContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no LiveData or observable inside its variables.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Flag 0x4 makes the first pass set the listener and hide the button until isSelectable is
        // 1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the selection mode and id 3 the model, matching the ids each setter notifies; a
        // wrong value type throws ClassCastException and other ids return false.
        if (9 == variableId) {
            setIsSelectable((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelectable(@Nullable java.lang.Integer IsSelectable) {
        this.mIsSelectable = IsSelectable;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ContactViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is recorded, but no view reads the model directly; the click handler reads
            // mData at click time, so a new model takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer isSelectable = mIsSelectable;
        com.cyvedor.app.messenger.viewModel.ContactViewModel data = mData;
        int isSelectableIsSelectableConstVISIBLEInt1VISIBLEGONE = 0;
        boolean isSelectableIsSelectableConstVISIBLEInt1 = false;

        // Mask 0x5 means isSelectable changed (0x1) or full invalidation (0x4); a model change
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // read isSelectable == 1
                isSelectableIsSelectableConstVISIBLEInt1 = (safeUnbox(isSelectable)) == (1);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(isSelectableIsSelectableConstVISIBLEInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isSelectable == 1 ? View.VISIBLE : View.GONE
                isSelectableIsSelectableConstVISIBLEInt1VISIBLEGONE = ((isSelectableIsSelectableConstVISIBLEInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on full invalidation; later passes triggered by setters
            // leave it in place.
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setIsSelectable(1) sets flags 0x1 and gives VISIBLE; setIsSelectable(0) gives GONE.
            this.mboundView1.setVisibility(isSelectableIsSelectableConstVISIBLEInt1VISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.messenger.viewModel.ContactViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.onProfileSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectable
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelectable == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isSelectable == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
