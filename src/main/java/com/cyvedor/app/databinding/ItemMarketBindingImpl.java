/*
 * Binds one market tile. It shows the item's name and first picture, using an empty image URL when
 * the item has no pictures, and sends clicks on the loading view and on the image to the view
 * model's onMarketItemClick. Setters store their variable and set a dirty bit under the lock.
 * executeBindings then takes and clears the bits and updates only the views they cover. A full
 * invalidation (bit 0x4) is also when the two click listeners get attached.
 */
package com.cyvedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class ItemMarketBindingImpl extends ItemMarketBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img sits in slot 4 of the five-slot bindings array and goes to the base class; slots 0
        // to 3 hold the tagged root, loading view, image and name text.
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.cyvedor.app.instagram_loading.InsLoadingView mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyvedor.app.instagram_loading.InsLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        // Only 0x4 is needed, since both 0x5 masks include it, so the first pass fills both views
        // and attaches the listeners.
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
        // Uses the same ids as the map-search card: 10 is item and 3 is data, and any other id
        // returns false.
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
     * Copies and zeroes the dirty bits under the lock so that bits set during the pass are kept
     * for the next one; 0x8 and 0x10 exist only in the local copy, marking whether the item has
     * pictures.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.model.remote.domain.MarketStruct Item = mItem;
        java.lang.String itemName = null;
        boolean itemPictureSizeGt0Int0 = false;
        int itemPictureSize = 0;
        java.util.List<com.cyvedor.app.model.remote.domain.PictureStruct> itemPicture = null;

        // The item changed (0x1) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (Item != null) {
                    // read Item.name
                    itemName = Item.getName();
                    // read Item.picture
                    itemPicture = Item.getPicture();
                }


                if (itemPicture != null) {
                    // read Item.picture.size()
                    itemPictureSize = itemPicture.size();
                }


                // read (Item.picture.size()) > (0)
                itemPictureSizeGt0Int0 = (itemPictureSize) > (0);
            // 0x10 means the picture list has at least one element; a null or empty list sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPictureSizeGt0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        java.lang.String itemPictureGetPosItemPictureInt0GetUrl = null;
        com.cyvedor.app.model.remote.domain.PictureStruct itemPictureGetPosItemPictureInt0 = null;
        java.lang.String concatItem0GetString = null;

        // Runs only when index 0 exists; the first picture's URL is prefixed with a fixed
        // market-image path.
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

        // A null or empty picture list gives an empty URL, while the place_holder drawable is
        // still passed to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (Item.picture.size()) > (0) ? image url : ""
                concatItem0GetString = ((itemPictureSizeGt0Int0) ? (itemPictureGetPosItemPictureInt0GetUrl) : (""));
        }
            // Listeners are attached on a full rebind only; the handlers read the current item
            // when clicked.
            if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView2, concatItem0GetString, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call onMarketItemClick with the item set at click time; nothing happens when
        // mData is null, and a null item is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;



                if (data != null) {
                    // data.onMarketItemClick(item)
                    data.onMarketItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.cyvedor.app.viewModel.MarketViewModel data = mData;
                // item
                com.cyvedor.app.model.remote.domain.MarketStruct item = mItem;



                if (data != null) {
                    // data.onMarketItemClick(item)
                    data.onMarketItemClick(item);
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
    flag mapping end*/
}
