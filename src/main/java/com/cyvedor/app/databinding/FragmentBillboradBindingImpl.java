/*
 * Binds a layout whose root is a LinearLayout holding two RecyclerViews, found by the ids rec_tags
 * and rec_billboard. The constructor maps the views once through mapBindings, hands the two lists
 * to the superclass, then marks everything dirty. setData only stores the BillBoardViewModel, and
 * executeBindings just clears the dirty flags because no view reads from the model.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvedor.app.R;
import com.cyvedor.app.viewModel.BillBoardViewModel;

public class FragmentBillboradBindingImpl extends FragmentBillboradBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills; slot 0 is the tagged
        // root, so ids start at 1 and the array size passed below is 3.
        sViewsWithIds.put(R.id.rec_tags, 1);
        sViewsWithIds.put(R.id.rec_billboard, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBillboradBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBillboradBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (rec_billboard) is passed before slot 1 (rec_tags) because the order must follow
        // the superclass constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, so the view's tag is left free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit this class uses for a full refresh; assigning instead of
                // OR-ing also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (3 == variableId) {
            setData((BillBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BillBoardViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
