/*
 * Binds a product and its view model to the product detail screen. Views are found once, changed
 * inputs are tracked in a bit mask, and each pass writes text, visibility and click listeners from
 * the current values. Setters and observer callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the mask under the lock and touches only the views whose
 * inputs have a set bit. The view model's basket LiveData is watched in slot 0 and the included
 * slider binding in slot 1. Both buttons route their clicks through _internalCallbackOnClick to
 * the view model.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 21 views; index 1 holds the slider_layout_product include, and the include's
        // binding is stored at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"slider_layout_product"},
            new int[] {12},
            new int[] {R.layout.slider_layout_product});
        // Views that have ids but no expressions get fixed indices 13 to 20 so the base class can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 13);
        sViewsWithIds.put(R.id.ly, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.img_search, 16);
        sViewsWithIds.put(R.id.frm_basket, 17);
        sViewsWithIds.put(R.id.img_bascket, 18);
        sViewsWithIds.put(R.id.imageButton_arrow_back, 19);
        sViewsWithIds.put(R.id.bottomAppBar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree once and fills a 21-slot array at the indices set up in
     * the static block.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model's basket LiveData and 1 for the slider
        // binding. Index 8 is the button whose click calls onProductAddShopCard; indices 9 and 10
        // are txtPrice and textView4.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ScrollView) bindings[13]
            , (com.cyvedor.app.databinding.SliderLayoutProductBinding) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // The tags used to locate bound views are cleared once the views are found; setRootTag
        // then tags the root so bind() can find this binding again.
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Makes this binding the slider's container, so the slider's rebind requests are driven
        // from this binding instead of being scheduled on their own.
        setContainedBinding(this.sliderLayoutFullscreen);
        this.textView4.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so every view is written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask: 0x10 alone is part of every mask tested in
        // executeBindings, so it refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The slider keeps its own dirty state, so it is invalidated separately.
        sliderLayoutFullscreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliderLayoutFullscreen.hasPendingBindings()) {
            return true;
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

    /**
     * Stores the value first, sets bit 0x4 under the lock, notifies property 10 and schedules a
     * pass; the views change only when that pass runs.
     */
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.ProductStruct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8. Because 0x8 is part of the 0x19 check, a new view model also moves the basket
     * LiveData observation on the next pass.
     */
    public void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the slider's LiveData bindings follow the same lifecycle as this
     * binding's.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliderLayoutFullscreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCardShopList((androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>>) object, fieldId);
            case 1 :
                return onChangeSliderLayoutFullscreen((com.cyvedor.app.databinding.SliderLayoutProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCardShopList(androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>> DataCardShopList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderLayoutFullscreen(com.cyvedor.app.databinding.SliderLayoutProductBinding SliderLayoutFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so bits set by a setter while this pass
        // runs survive and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDes = null;
        java.lang.String itemDelPrice = null;
        java.lang.String itemStep = null;
        java.lang.String itemCategoryStructTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>> dataCardShopList = null;
        java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct> dataCardShopListGetValue = null;
        int dataCardShopListGetValueSize = 0;
        java.lang.String itemPriceCommaSeparated = null;
        boolean dataCardShopListNotEmpty = false;
        int dataCardShopListNotEmptyViewVISIBLEViewGONE = 0;
        boolean dataCardShopListGetValueNotNull = false;
        java.lang.String dataCardShopListGetValueSizeString = null;
        java.lang.String mboundView2Text = null;
        boolean itemDelPriceEq0 = false;
        boolean itemStepEq0 = false;
        boolean itemPriceEq0 = false;
        java.lang.String itemTitle = null;
        int itemDelPriceEq0ViewGONEViewVISIBLE = 0;
        int itemPriceEq0ViewVISIBLEViewGONE = 0;
        int itemPriceEq0ViewGONEViewVISIBLE = 0;
        com.cyvedor.app.model.local.entity.CategoryEntityStruct dataFindCategoryItemCategoryStructParent = null;
        java.lang.String dataFindCategoryItemCategoryStructParentTitle = null;
        java.lang.String itemPrice = null;
        java.lang.String itemDelPriceCommaSeparated = null;
        java.lang.String textView4Text = null;
        java.lang.String itemStepCount = null;
        java.lang.String mboundView6Text = null;
        com.cyvedor.app.model.remote.domain.CategoryStruct itemCategoryStruct = null;
        int itemCategoryStructParent = 0;
        // Reads the fields once into locals so the whole pass sees a single item and a single view
        // model.
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        com.cyvedor.app.model.remote.domain.ProductStruct item = mItem;

        // 0x1c is item, view model or full refresh. The category parent id feeds the view model
        // lookup, so it is read even when only the view model changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x14 is item or full refresh; the work inside depends on the item alone.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    itemDes = item.getDes();
                    itemTitle = item.getTitle();
                    itemDelPrice = item.getDelPrice();
                    itemStep = item.getStep();
                    itemPriceCommaSeparated = item.getPriceCommaSeparated();
                    itemPrice = item.getPrice();
                }

                // The test is an exact string match against "0": "0" takes the zero branch, while
                // "0.00" or a null value counts as non-zero.
                if (itemDelPrice != null) {
                    itemDelPriceEq0 = itemDelPrice.equals("0");
                }
                // Bits 0x10040 or 0x8020 record the branch taken. 0x8000 later makes the pass
                // fetch the comma-separated delPrice, which is needed only when delPrice is not
                // "0".
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemDelPriceEq0) {
                            dirtyFlags |= 0x10040L;
                    }
                    else {
                            dirtyFlags |= 0x8020L;
                    }
                }

                if (itemStep != null) {
                    itemStepEq0 = itemStep.equals("0");
                }
                // 0x200 marks a non-zero step; the count text is built for it further down.
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemStepEq0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if (itemPrice != null) {
                    itemPriceEq0 = itemPrice.equals("0");
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemPriceEq0) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }

                // Example: price "0" makes materialButton and textView4 GONE and mboundView11
                // VISIBLE, and any other price reverses all three. delPrice "0" makes txtPrice
                // GONE.
                itemDelPriceEq0ViewGONEViewVISIBLE = (itemDelPriceEq0) ? android.view.View.GONE : android.view.View.VISIBLE;
                itemPriceEq0ViewVISIBLEViewGONE = (itemPriceEq0) ? android.view.View.VISIBLE : android.view.View.GONE;
                itemPriceEq0ViewGONEViewVISIBLE = (itemPriceEq0) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // If the item or its category is null, parent stays 0, and findCategory is still
            // called with 0 when a view model is present.
            if (item != null) {
                // read item.categoryStruct
                itemCategoryStruct = item.getCategoryStruct();
            }


            if ((dirtyFlags & 0x14L) != 0 && itemCategoryStruct != null) {
                // read item.categoryStruct.title
                itemCategoryStructTitle = itemCategoryStruct.getTitle();
            }
            if (itemCategoryStruct != null) {
                // read item.categoryStruct.parent
                itemCategoryStructParent = itemCategoryStruct.getParent();
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    dataFindCategoryItemCategoryStructParent = data.findCategory(itemCategoryStructParent);
                }

                if (dataFindCategoryItemCategoryStructParent != null) {
                    // read data.findCategory(item.categoryStruct.parent).title
                    dataFindCategoryItemCategoryStructParentTitle = dataFindCategoryItemCategoryStructParent.getTitle();
                }
            }

            // 0x19 is basket LiveData, view model or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.cardShopList
                    dataCardShopList = data.getCardShopList();
                }
                // Points slot 0 at the current LiveData, or at none when it is null, so later
                // value changes reach onFieldChange and set 0x1.
                updateLiveDataRegistration(0, dataCardShopList);


                if (dataCardShopList != null) {
                    // read data.cardShopList.getValue()
                    dataCardShopListGetValue = dataCardShopList.getValue();
                }


                dataCardShopListGetValueNotNull = dataCardShopListGetValue != null;
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataCardShopListGetValueNotNull) {
                            // 0x40000 marks a non-null list value; it gates building the size text
                            // below.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                if (dataCardShopListGetValue != null) {
                    dataCardShopListGetValueSize = dataCardShopListGetValue.size();
                }
                // Visible only for a non-null, non-empty list. Three entries show "3". An empty
                // list yields the text "0", but the view is GONE. A null list gives empty text and
                // GONE.
                dataCardShopListNotEmpty = dataCardShopListGetValueNotNull & (dataCardShopListGetValueSize > 0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataCardShopListNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                dataCardShopListNotEmptyViewVISIBLEViewGONE = (dataCardShopListNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x40000L) != 0) {
            dataCardShopListGetValueSizeString = "" + dataCardShopListGetValueSize;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                itemDelPriceCommaSeparated = item.getDelPriceCommaSeparated();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Appends a fixed text literal to the raw step value; this runs only when 0x200 was
            // set above, which means a non-zero step.
            itemStepCount = itemStep + "\u0639\u062f\u062f";
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Step "0" shows a different fixed text literal instead of the count.
            mboundView6Text = (itemStepEq0) ? "\u0627\u062a\u0645\u0627\u0645 \u0645\u0648\u062c\u0648\u062f\u06cc" : itemStepCount;
            // When delPrice is "0", textView4 falls back to the comma-separated price; otherwise
            // it shows the comma-separated delPrice.
            textView4Text = (itemDelPriceEq0) ? itemPriceCommaSeparated : itemDelPriceCommaSeparated;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            mboundView2Text = (dataCardShopListGetValueNotNull) ? dataCardShopListGetValueSizeString : "";
        }

        // Listeners are attached only on a full refresh because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.materialButton.setOnClickListener(mCallback29);
            this.mboundView11.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.materialButton.setVisibility(itemPriceEq0ViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(itemPriceEq0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCategoryStructTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDes);
            this.textView4.setVisibility(itemPriceEq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemPriceCommaSeparated);
            this.txtPrice.setVisibility(itemDelPriceEq0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            this.mboundView2.setVisibility(dataCardShopListNotEmptyViewVISIBLEViewGONE);
        }
        // Shows the title of the category whose id is the item's category parent, or null when the
        // view model or the lookup result is missing.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFindCategoryItemCategoryStructParentTitle);
        }
        // Runs the slider binding's pending work inside this pass.
        executeBindingsOn(sliderLayoutFullscreen);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.cyvedor.app.model.remote.domain.ProductStruct item = mItem;
                com.cyvedor.app.viewModel.ProductViewModel data = mData;
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    data.call(item);
                }
                break;
            }
            case 1: {
                com.cyvedor.app.model.remote.domain.ProductStruct item = mItem;
                com.cyvedor.app.viewModel.ProductViewModel data = mData;
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    data.onProductAddShopCard(item);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
