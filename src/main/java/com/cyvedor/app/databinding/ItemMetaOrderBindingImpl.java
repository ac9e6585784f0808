/*
 * Shows one MetaOrder line. executeBindings reads the item's count and product, then writes the
 * count as text, the product title, and one of two price strings chosen by whether the product's
 * delPrice equals "0". Only setItem marks a dirty bit and schedules a rebind. setData just stores
 * the view model, which executeBindings never reads. The price choice is made within one pass
 * through two local-only flag bits, 0x8 and 0x10.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMetaOrderBindingImpl extends ItemMetaOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all four slots of the bindings array come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMetaOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMetaOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x4 in place of the all-ones start value, so the first
        // pass fills all three text views.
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
        // Id 10 goes to setItem and id 3 to setData; other ids return false.
        if (10 == variableId) {
            setItem((com.cyvedor.app.model.remote.domain.MetaOrder) variable);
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
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.MetaOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.PaymentViewModel Data) {
            // No flag is set and no rebind is requested, so changing the view model alone never
            // refreshes the row.
            this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productStructTitle = null;
        int itemCount = 0;
        java.lang.String productStructDelPriceCommaSeparated = null;
        com.cyvedor.app.model.remote.domain.ProductStruct productStruct = null;
        com.cyvedor.app.model.remote.domain.MetaOrder item = mItem;
        java.lang.String productStructDelPriceItemCount = null;
        java.lang.String productStructDelPriceAndroidStringZeroItemCount = null;
        java.lang.String productStructPriceCommaSeparated = null;
        java.lang.String productStructDelPrice = null;
        java.lang.String productStructPriceItemCount = null;
        boolean productStructDelPriceAndroidStringZeroItemCount1 = false;

        // Mask 0x5 is item or invalidate; every view here depends on the item alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the product stays null and the count stays 0, shown as "0". A
                // count of 3 becomes "3".
                if (item != null) {
                    // read item.productStruct
                    productStruct = item.getProductStruct();
                    // read item.count
                    itemCount = item.getCount();
                }


                if (productStruct != null) {
                    // read item.productStruct.delPrice
                    productStructDelPrice = productStruct.getDelPrice();
                    // read item.productStruct.title
                    productStructTitle = productStruct.getTitle();
                }


                // read item.count + ""
                productStructDelPriceItemCount = itemCount + "";
                // read item.productStruct.delPrice.equals("0")
                if (productStructDelPrice != null) {
                    // A null delPrice, including the cases of a null item or product, leaves the
                    // flag false and so selects the delPriceCommaSeparated branch.
                    productStructDelPriceAndroidStringZeroItemCount1 = productStructDelPrice.equals("0");
                }


            // Always true inside the outer test. Exactly one of 0x10 (delPrice "0") or 0x8
            // (anything else) is set, and only in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(productStructDelPriceAndroidStringZeroItemCount1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (productStruct != null) {
                    // read item.productStruct.priceCommaSeparated
                    productStructPriceCommaSeparated = productStruct.getPriceCommaSeparated();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (productStruct != null) {
                    // read item.productStruct.delPriceCommaSeparated
                    productStructDelPriceCommaSeparated = productStruct.getDelPriceCommaSeparated();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // This variable holds the count text computed above.
            productStructDelPriceAndroidStringZeroItemCount = productStructDelPriceItemCount;
            if(productStructDelPriceAndroidStringZeroItemCount1) {
                // For example, delPrice "0" shows priceCommaSeparated, while delPrice "15000"
                // shows delPriceCommaSeparated. A null product leaves either value null.
                productStructPriceItemCount = productStructPriceCommaSeparated;
            }
            else {
                productStructPriceItemCount = productStructDelPriceCommaSeparated;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, productStructDelPriceAndroidStringZeroItemCount);
            // A null price string clears txtPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, productStructPriceItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, productStructTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): !item.productStruct.delPrice.equals("0")
        flag 4 (0x10L): item.productStruct.delPrice.equals("0")
    flag mapping end*/
}
