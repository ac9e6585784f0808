package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Binding for item_product: picture (slot 1), title (2), original price struck through (3, shown
 * only with a discount), price to pay (4), discount percent (5, shown only with a discount) and an
 * add-to-cart button (6). A click on the card calls data.onProductItemClicked(item), the button
 * data.onProductAddShopCard(item). Dirty bits: 0x1 item, 0x2 data, 0x4 a full rebind.
 */
public class ItemProductBindingImpl extends ItemProductBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The original price is always drawn struck through; it is only visible with a discount.
        this.mboundView3.setPaintFlags(this.mboundView3.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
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
            setItem((com.cyvedor.app.model.remote.domain.ProductStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.ProductStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel Data) {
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
        com.cyvedor.app.model.remote.domain.ProductStruct item = mItem;
        java.util.List<com.cyvedor.app.model.remote.domain.PictureStruct> itemPicture = null;
        com.cyvedor.app.model.remote.domain.PictureStruct itemPicture0 = null;
        java.lang.String itemImageUrl = "";
        java.lang.String itemTitle = null;
        java.lang.String itemPrice = null;
        java.lang.String itemDelPrice = null;
        boolean itemHasDiscount = false;
        java.lang.String itemPriceCommaSeparated = null;
        java.lang.String itemDiscountPriceCommaSeparated = null;
        java.lang.String itemDiscount = null;
        int itemHasDiscountViewVISIBLEViewGONE = android.view.View.GONE;

        // Mask 0x5 is item plus full rebind; a data change alone touches no view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.picture
                    itemPicture = item.getPicture();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.delPrice
                    itemDelPrice = item.getDelPrice();
                }
                if (itemPicture != null && itemPicture.size() > 0) {
                    // read item.picture.get(0)
                    itemPicture0 = itemPicture.get(0);
                }
                if (itemPicture0 != null && itemPicture0.getUrl() != null) {
                    // read Const.PRODUCT_URL + item.picture.get(0).url
                    itemImageUrl = com.cyvedor.app.phrase.Const.PRODUCT_URL + itemPicture0.getUrl();
                }
                // del_price is the amount taken off; "0" means no discount.
                itemHasDiscount = itemDelPrice != null && !itemDelPrice.equals("0");
                itemHasDiscountViewVISIBLEViewGONE = itemHasDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                // The struct's formatters throw on a missing price, so they are read only when the
                // strings they parse are present.
                if (item != null && itemPrice != null) {
                    // read item.priceCommaSeparated
                    itemPriceCommaSeparated = item.getPriceCommaSeparated();
                    if (itemDelPrice != null) {
                        // read item.discountPriceCommaSeparated
                        itemDiscountPriceCommaSeparated = item.getDiscountPriceCommaSeparated();
                    }
                    else {
                        itemDiscountPriceCommaSeparated = itemPriceCommaSeparated;
                    }
                    if (itemHasDiscount) {
                        // read item.discount
                        itemDiscount = item.getDiscount();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView1, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceCommaSeparated);
            this.mboundView3.setVisibility(itemHasDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDiscountPriceCommaSeparated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDiscount);
            this.mboundView5.setVisibility(itemHasDiscountViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind; they read mItem and mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.cyvedor.app.model.remote.domain.ProductStruct item = mItem;
        // data
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        // Both view model methods take a non-null product, so clicks before both are set do
        // nothing.
        if ((data) == (null) || (item) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // card: open the product detail
                data.onProductItemClicked(item);
                break;
            }
            case 2: {
                // add to cart
                data.onProductAddShopCard(item);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
