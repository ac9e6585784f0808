/*
 * Binds the contact list layout to a ContactViewModel and an isSelectable flag. Setters mark bits
 * in mDirtyFlags (0x1 for isSelectable, 0x2 for data, 0x4 for a full refresh) and schedule a
 * rebind. executeBindings takes and clears those bits, attaches the click listener on a full
 * refresh, and sets the button visibility when isSelectable changed or on a full refresh. The
 * single click listener calls onProfileSelected on whatever view model is current at click time.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class FragmentContactListBindingImpl extends FragmentContactListBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rec_contact_list has an id but no bound expression, so it takes slot 2, after the root
        // in slot 0 and the button in slot 1.
        sViewsWithIds.put(R.id.rec_contact_list, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Three slots are mapped: the root, the button and the recycler view.
     */
    public FragmentContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: no LiveData or observable is tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 and schedules the first pass.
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
        // Ids 9 and 3 map to setters; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings. A new model still takes effect, because the
     * click handler reads mData when a click happens.
     */
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ContactViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field was ever registered for observation.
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
        int isSelectableIsSelectableVISIBLEIsSelectableGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectable = 0;

        // A null isSelectable unboxes to 0 and hides the button; only the value 1 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectable)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelectable = androidx.databinding.ViewDataBinding.safeUnbox(isSelectable);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelectable == 1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectable) == 1 ? View.VISIBLE : View.GONE
                    isSelectableIsSelectableVISIBLEIsSelectableGone = ((androidxDatabindingViewDataBindingSafeUnboxIsSelectable == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is set once per full refresh and holds no reference to the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isSelectableIsSelectableVISIBLEIsSelectableGone);
        }
    }
    /**
     * sourceId is ignored because only one listener exists (id 1). If mData is null, the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean dataJavaLangObjectNull = false;
        com.cyvedor.app.messenger.viewModel.ContactViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onProfileSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
