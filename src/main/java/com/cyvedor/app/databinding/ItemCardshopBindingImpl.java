/*
 * Binds one shop-cart entry: an image loaded with a placeholder, a count, a title and a price
 * text, plus two floating buttons that increase and decrease the entry through the view model.
 * Setting the entry raises bit 0x1, setting the view model raises 0x2, and a full invalidate sets
 * 0x4. executeBindings refreshes the shown fields when 0x1 or 0x4 is set, and attaches both button
 * listeners only on a full bind. Each listener carries a source id, 1 or 2, which
 * _internalCallbackOnClick maps to the matching view-model call, reading the current entry at
 * click time.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;
import com.cyvedor.app.model.remote.domain.CardShopStruct;
import com.cyvedor.app.viewModel.ProductViewModel;

public class ItemCardshopBindingImpl extends ItemCardshopBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // All seven views are found through binding tags; none is found by id.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Source id 1, for the increment button mboundView2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Source id 2, for the decrement button mboundView4.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ItemCardshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, one per tagged view: root frame, image, increment button, count, decrement
    // button, title and price.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCardshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-bind bit 0x4 is set, and every block in executeBindings honours it: the
        // 0x5 mask covers the fields and 0x4 covers the listeners.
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
    // Ids 21 and 3 match the values that setShopCard and setData notify.
    if (21 == variableId) {
      setShopCard((com.cyvedor.app.model.remote.domain.CardShopStruct) variable);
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
  public void setShopCard(@Nullable CardShopStruct ShopCard) {
    this.mShopCard = ShopCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable ProductViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x2 falls in no mask in executeBindings, so a new view model takes effect at the next
      // click.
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
    com.cyvedor.app.model.remote.domain.CardShopStruct shopCard = mShopCard;
    com.cyvedor.app.viewModel.ProductViewModel data = mData;
    java.lang.String stringValueOfShopCardCount = null;
    int shopCardCount = 0;
    java.lang.String shopCardTitle = null;
    java.lang.String shopCardImageUrl = null;
    java.lang.String shopCardDelPriceEquals0 = null;
    java.lang.String shopCardPriceCommaSeparated = null;
    boolean shopCardDelPriceEquals0ShopCardDelPriceEquals = false;
    java.lang.String shopCardDelPriceCommaSeparated = null;

    // This block runs for a changed entry (0x1) or a full bind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves the count at 0, so the count text shows "0", while the
                // title, image URL and price stay null.
                if (shopCard != null) {
                    // read shopCard.count
                    shopCardCount = shopCard.getCount();
                    // read shopCard.delPrice
                    shopCardDelPriceEquals0 = shopCard.getDelPrice();
                    // read shopCard.title
                    shopCardTitle = shopCard.getTitle();
                    // read shopCard.imageUrl
                    shopCardImageUrl = shopCard.getImageUrl();
                }


                // read (shopCard.delPrice) == ("0")
                if (shopCardDelPriceEquals0 != null) {
                    // This is a literal string comparison: only exactly "0" counts as having no
                    // discounted price, and a null delPrice leaves the flag false.
                    shopCardDelPriceEquals0ShopCardDelPriceEquals = (shopCardDelPriceEquals0).equals(("0"));
                }


                // read Integer.toString(shopCard.count)
                stringValueOfShopCardCount = java.lang.Integer.toString(shopCardCount);
        // Selects which price getter runs, 0x10 for the regular price or 0x8 for delPrice, so only
        // the chosen one is read.
        if((dirtyFlags & 0x5L) != 0) {
            if(shopCardDelPriceEquals0ShopCardDelPriceEquals) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        if(shopCard != null) {
            // read shopCard.priceCommaSeparated
            shopCardPriceCommaSeparated = shopCard.getPriceCommaSeparated();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        if(shopCard != null) {
            // read shopCard.delPriceCommaSeparated
            shopCardDelPriceCommaSeparated = shopCard.getDelPriceCommaSeparated();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // The variable is reused to hold the chosen text. For example, delPrice "0" sets the
            // flag, so priceCommaSeparated is shown; delPrice "1500" shows delPriceCommaSeparated.
            shopCardDelPriceCommaSeparated = shopCardDelPriceEquals0ShopCardDelPriceEquals ? shopCardPriceCommaSeparated : shopCardDelPriceCommaSeparated;
        com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView1, shopCardImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.place_holder));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfShopCardCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopCardTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shopCardDelPriceCommaSeparated);
    }
    // The listeners are attached only on a full bind; they read the entry lazily, so they still
    // act on the current entry after it changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView2.setOnClickListener(mCallback1);
        this.mboundView4.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // shopCard
        com.cyvedor.app.model.remote.domain.CardShopStruct shopCard = mShopCard;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.viewModel.ProductViewModel data = mData;



        // A null view model makes the click do nothing; a null entry is still passed through.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.incrementCountShopCard(shopCard);
        }
        break;
      }
      case 2: {
        // shopCard
        com.cyvedor.app.model.remote.domain.CardShopStruct shopCard = mShopCard;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.viewModel.ProductViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        // Same rule as case 1: the decrease handler runs only when a view model is set.
        if (dataJavaLangObjectNull) {


            data.onDecreaseCartClicked(shopCard);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
