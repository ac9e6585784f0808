/*
 * Binds one map-search market card. It copies a MarketStruct's name, content, discount text and
 * first picture into the card's views, adds a distance computed from the MarketViewModel's last
 * location, and routes six clicks back to that view model. setItem and setData store their value,
 * OR a dirty bit into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits in one step, then updates only the views tied to them.
 * invalidateAll marks a full rebind, which is also the only time the click listeners are attached;
 * the click handlers read mItem and mData when a click happens.
 */
package com.cyvedor.app.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class ItemMapSearchBindingImpl extends ItemMapSearchBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view id img to slot 12 of the bindings array, the slot the constructor hands to
        // the base class as a FrameLayout; every other slot is found by the layout's view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.cyvedor.app.instagram_loading.InsLoadingView mboundView6;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root view and fills a 13-slot array (indices 0 to 12) with the views
     * it finds by tag or through sViewsWithIds, then passes it to the private constructor.
     */
    public ItemMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id'd FrameLayout and the tagged views in slots 4, 3, 2 and 1 go to the base class,
        // which exposes them as fields such as lyDiscount and txtTitle; slot 4 is the only
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each setTag(null) clears the layout tag that mapBindings read to locate that view.
        this.lyDiscount.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.cyvedor.app.instagram_loading.InsLoadingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.imageview.ShapeableImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.txtDescription.setTag(null);
        this.txtDistance.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.cyvedor.app.generated.callback.OnClickListener(this, 5);
        mCallback47 = new com.cyvedor.app.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.cyvedor.app.generated.callback.OnClickListener(this, 6);
        mCallback48 = new com.cyvedor.app.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings pass fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is part of both the 0x5 and 0x7 masks in
                // executeBindings, so this one bit already redraws everything.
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
            setItem((com.cyvedor.app.model.remote.domain.MarketStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.MarketStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.MarketViewModel Data) {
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

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter running during this pass sets
     * fresh bits for a later pass instead of being lost. Bits 0x8 and up are added only to the
     * local copy, as markers for which branch a derived value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.model.remote.domain.MarketStruct Item = mItem;
        com.cyvedor.app.viewModel.MarketViewModel Data = mData;
        java.lang.String dataGetLastLocationItemDistanceDataGetLastLocationString = null;
        java.lang.String itemDiscountStructPriceCommaSeparated = null;
        java.lang.String itemName = null;
        com.cyvedor.app.model.remote.domain.DiscountStruct itemDiscountStruct = null;
        boolean hideLayout = false;
        int itemPictureSize = 0;
        Location dataGetLastLocation = null;
        java.util.List<com.cyvedor.app.model.remote.domain.PictureStruct> itemPicture = null;
        com.cyvedor.app.model.remote.domain.PictureStruct itemPictureGetPosItemPictureInt0 = null;
        java.lang.String itemPictureGetPosItemPictureInt0GetUrl = null;
        long itemDiscountStructGetDiscount = 0;
        boolean itemPictureSizeGt0Int0 = false;
        java.lang.String itemContent = null;
        int lyDiscountVisibility = 0;
        java.lang.String itemImageUrl = null;

        // Mask 0x5 means the item changed (0x1) or a full rebind was asked for (0x4); every value
        // taken from the item is read here.
        if ((dirtyFlags & 0x5L) != 0) {


                if (Item != null) {
                    // read Item.name
                    itemName = Item.getName();
                    // read Item.picture
                    itemPicture = Item.getPicture();
                    // read Item.content
                    itemContent = Item.getContent();
                    // read Item.discountStruct
                    itemDiscountStruct = Item.getDiscountStruct();
                }


                if (itemPicture != null) {
                    // read Item.picture.size()
                    itemPictureSize = itemPicture.size();
                }
                if (itemDiscountStruct != null) {
                    // read Item.discountStruct.getPriceCommaSeparated()
                    itemDiscountStructPriceCommaSeparated = itemDiscountStruct.getPriceCommaSeparated();
                }


                // read Item.discountStruct == null
                hideLayout = (itemDiscountStruct) == (null);
            // Marks 0x80 when a discount object exists, so the block at 0x80 below decides
            // hideLayout again from the discount amount; with 0x100, hideLayout stays true.
            if((dirtyFlags & 0x5L) != 0) {
                if(hideLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (Item.picture.size()) > (0)
                itemPictureSizeGt0Int0 = (itemPictureSize) > (0);


                // prefix the credit label to Item.discountStruct.getPriceCommaSeparated()
                itemDiscountStructPriceCommaSeparated = ("\u0627\u0639\u062a\u0628\u0627\u0631\u0634\u0645\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0641\u0631\u0648\u0634\u06af\u0627\u0647: ") + (itemDiscountStructPriceCommaSeparated);
            // Marks 0x10 only when the picture list has at least one element, so the first picture
            // is fetched only then; 0x8 covers an empty or missing list.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPictureSizeGt0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs for item, data or full-rebind changes. When Data is null the location passed to
        // Item.distance is null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Data != null) {
                    // read Data.getLastLocation()
                    dataGetLastLocation = Data.getLastLocation();
                }


                // prefix the distance label to Item.distance(Data.getLastLocation())
                dataGetLastLocationItemDistanceDataGetLastLocationString = ("\u0641\u0627\u0635\u0644\u0647: ") + ((Item != null) ? Item.distance(dataGetLastLocation) : null);
        }
        // Reached only when a discount object exists. Example: a null discountStruct leaves
        // hideLayout true, a discount of 0 also sets it true, and a discount of 15 sets it false
        // and shows the layout.
        if ((dirtyFlags & 0x80L) != 0) {


                if (itemDiscountStruct != null) {
                    // read Item.discountStruct.getDiscount()
                    itemDiscountStructGetDiscount = itemDiscountStruct.getDiscount();
                }


                // read Item.discountStruct.getDiscount() == 0
                hideLayout = (itemDiscountStructGetDiscount) == (0);
        }
        // Reached only when the list has at least one element, so index 0 exists; the first
        // picture's URL is then prefixed with a fixed market-image path.
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemPicture != null) {
                    // read Item.picture.get(0)
                    itemPictureGetPosItemPictureInt0 = getFromList(itemPicture, 0);
                }


                if (itemPictureGetPosItemPictureInt0 != null) {
                    // read Item.picture.get(0).getUrl()
                    itemPictureGetPosItemPictureInt0GetUrl = itemPictureGetPosItemPictureInt0.getUrl();
                }


                // prefix the market image path to Item.picture.get(0).getUrl()
                itemPictureGetPosItemPictureInt0GetUrl = ("https://media.example/upload/images/markets/") + (itemPictureGetPosItemPictureInt0GetUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if(hideLayout) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden discount layout still keeps its
        // space. An item with no pictures gets an empty string instead of a prefixed URL.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !hideLayout ? VISIBLE : INVISIBLE
                lyDiscountVisibility = ((!hideLayout) ? 0 : 4);
                // read (Item.picture.size()) > (0) ? image url : ""
                itemImageUrl = ((itemPictureSizeGt0Int0) ? (itemPictureGetPosItemPictureInt0GetUrl) : (""));
        }
            // Listeners are set only on a full rebind, not on every item change, because the
            // handlers fetch the current item at click time.
            if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback50);
            this.mboundView6.setOnClickListener(mCallback45);
            this.mboundView7.setOnClickListener(mCallback46);
            this.mboundView8.setOnClickListener(mCallback47);
            this.mboundView9.setOnClickListener(mCallback48);
        }
        // The image adapter receives the URL together with the place_holder drawable, resolved
        // through the image view's context.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lyDiscount.setVisibility(lyDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDiscountStructPriceCommaSeparated);
            com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView7, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemName);
        }
        // The distance text is the only view rewritten when just the view model changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, dataGetLastLocationItemDistanceDataGetLastLocationString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is the loading view, 2 the image and 4 the button
        // in slot 9, and all three call onMarketItemClick. Id 3 (slot 8) calls onDirectionClicked,
        // 5 (slot 10) calls onCallClicked and 6 (slot 11) calls onMessengerClicked. Every case
        // does nothing when mData is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;



                // Only the view model is checked; a null item is passed on as it is.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onMarketItemClick(item)
                    data.onMarketItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onMarketItemClick(item)
                    data.onMarketItemClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onDirectionClicked(item)
                    data.onDirectionClicked(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onMarketItemClick(item)
                    data.onMarketItemClick(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;
                // item.tell
                java.lang.String itemTell = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Unlike the other cases, this one also needs a non-null item, because it
                    // passes the item's tell value instead of the item itself.
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        // read item.tell
                        itemTell = item.getTell();


                        // data.onCallClicked(item.tell)
                        data.onCallClicked(itemTell);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onMessengerClicked(item)
                    data.onMessengerClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): (Item.picture.size()) > (0) is false
        flag 4 (0x10L): (Item.picture.size()) > (0) is true
        flag 5 (0x20L): hideLayout is false
        flag 6 (0x40L): hideLayout is true
        flag 7 (0x80L): Item.discountStruct == null is false
        flag 8 (0x100L): Item.discountStruct == null is true
    flag mapping end*/
}
