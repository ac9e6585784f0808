package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Binding for item_order: one order with its number, status, date, item count, total and a
 * confirm-delivery button that calls data.onConfirmOrder(item). The order lines go into
 * recMetaOrder through the adapter that owns this row. Dirty bits: 0x1 item, 0x2 data, 0x4 a full
 * rebind.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, bound views 1 to 6 (title, status, date, count, price, confirm button),
        // line list 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_meta_order, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.txtCount.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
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
        if (10 == variableId) {
            setItem((com.cyvedor.app.model.remote.domain.OrderStruct) variable);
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
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.OrderStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.PaymentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.model.remote.domain.OrderStruct item = mItem;
        int itemId = 0;
        java.lang.String itemStatus = null;
        java.lang.String itemCreatedAt = null;
        int itemItemCount = 0;
        java.lang.String itemTotalCommaSeparated = null;
        java.lang.String txtTitleText = null;
        java.lang.String txtCountText = null;

        // Mask 0x5 is item plus full rebind; a data change alone touches no text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.created_at
                    itemCreatedAt = item.getCreated_at();
                    // read item.itemCount
                    itemItemCount = item.getItemCount();
                    // read item.totalCommaSeparated
                    itemTotalCommaSeparated = item.getTotalCommaSeparated();
                    // read @string/item_order_title(item.id)
                    txtTitleText = txtTitle.getResources().getString(R.string.item_order_title, itemId);
                    // read @string/item_order_count(item.itemCount)
                    txtCountText = txtCount.getResources().getString(R.string.item_order_count, itemItemCount);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, txtCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemTotalCommaSeparated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleText);
        }
        // The listener is attached only on a full rebind; it reads mItem and mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.cyvedor.app.model.remote.domain.OrderStruct item = mItem;
        // data
        com.cyvedor.app.viewModel.PaymentViewModel data = mData;
        // onConfirmOrder takes a non-null order, so a click before both are set does nothing.
        if ((data) != (null) && (item) != (null)) {

            data.onConfirmOrder(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
