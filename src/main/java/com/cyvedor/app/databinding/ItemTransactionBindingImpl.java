/*
 * Fills one payment row from the item variable. Construction maps six slots, clears their tags and
 * calls invalidateAll so a first pass runs. setItem and setData store the value, set their dirty
 * bit, notify the BR id and request a rebind. executeBindings takes and clears the flags under the
 * lock and, when item or a full rebind is pending, copies item's price, status text and colour,
 * order id, creation date and authority into the five TextViews. data only marks the binding
 * dirty; no view reads it.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_transaction: amount (slot 1), status text in the status colour (2), order
 * number (3), creation date (4) and tracking code (5), all read from item. Dirty bits: 0x1 item,
 * 0x2 data, 0x4 a full rebind.
 */
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 sizes bindings for the root at slot 0 and the five TextViews at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes every view, even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending item and data bits; that loses
                // nothing, as mask 0x5 covers item and data drives no view.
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
        // Ids 10 and 3 are the BR ids of item and data; any other id returns false and stores
        // nothing.
        if (10 == variableId) {
            setItem((com.cyvedor.app.model.remote.domain.TransactionStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.TransactionStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending, so bits from several setters add up until one
            // executeBindings reads them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.PaymentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies outside mask 0x5, so a data-only change runs a pass that writes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter running during the pass sets a
            // fresh bit and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.model.remote.domain.TransactionStruct item = mItem;
        java.lang.String itemPriceCommaSeparated = null;
        java.lang.String itemStatusToString = null;
        // The 0 default is never applied: the colour is set only when item is non-null.
        int itemStatusColor = 0;
        java.lang.String stringValueOfItemOrderId = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemAuthority = null;

        // Mask 0x5 is item plus full rebind; the view model is not read by this row.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every string stays null, so the five setText calls below blank
                // the texts.
                if (item != null) {
                    // read item.priceCommaSeparated
                    itemPriceCommaSeparated = item.getPriceCommaSeparated();
                    // read item.statusToString()
                    itemStatusToString = item.statusToString();
                    // read item.statusColor()
                    itemStatusColor = item.statusColor();
                    // read String.valueOf(item.orderId)
                    stringValueOfItemOrderId = java.lang.String.valueOf(item.getOrderId());
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.authority
                    itemAuthority = item.getAuthority();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPriceCommaSeparated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusToString);
            // Without an item the status colour stays as the layout set it.
            if (item != null) {
                this.mboundView2.setTextColor(itemStatusColor);
            }
            // The order id was turned into text by String.valueOf, so an id of 42 shows as "42".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAuthority);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
