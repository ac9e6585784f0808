/*
 * Fills a label row with a market name and a shipping text built from a LabelStruct. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the bits and, when either the item bit or the full-refresh bit 0x2 is set, writes both
 * text views. No observable fields are watched, so only setItem or invalidateAll cause updates.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLablelBindingImpl extends ItemLablelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts or id-only views, so only the tagged views fill the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLablelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayoutCompat root and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLablelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the first bind after construction writes both texts even if no
                // item has been set.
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
        // 10 is the item variable id; any other id is ignored and returns false.
        if (10 == variableId) {
            setItem((com.cyvedor.app.ui.adapter.ShopCardAdapter.LabelStruct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvedor.app.ui.adapter.ShopCardAdapter.LabelStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field change to handle.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem that runs during the bind leave its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.cyvedor.app.ui.adapter.ShopCardAdapter.LabelStruct item = mItem;
        java.lang.String ItemShippingCommaSeparated = null;
        java.lang.String transportFeeItemShippingCommaSeparated = null;
        java.lang.String Item = null;

        // Mask 0x3 is the item bit or the full-refresh bit; for example, after setItem only 0x1 is
        // set, and both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the market name stays null, so mboundView1 receives null.
            if (item != null) {
                // read item.shippingCommaSeparated
                ItemShippingCommaSeparated = item.getShippingCommaSeparated();
                // read item.marketName
                Item = item.getMarketName();
            }


                // read ("هزینه ارسال: ") + (item.shippingCommaSeparated)
                transportFeeItemShippingCommaSeparated = ("هزینه ارسال: ") + (ItemShippingCommaSeparated);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows the market name, and mboundView2 shows a fixed prefix label joined
            // to item.shippingCommaSeparated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transportFeeItemShippingCommaSeparated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
