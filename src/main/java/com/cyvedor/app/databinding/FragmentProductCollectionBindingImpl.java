/*
 * Keeps the product-collection screen's cart badge in step with the view model and forwards
 * support-button clicks to it. The constructor maps ten view slots, hands seven to the base class,
 * keeps three for itself, builds the click callback and then asks for a full rebind. setData and
 * changes to the observed cart LiveData set dirty bits and schedule a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads the list, moves the observer onto whatever
 * LiveData the current model returns and writes the badge.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Binding for fragment_product_collection. Bound: the cart badge (slot 1), which shows the number
 * of rows in data.cardShopList and is GONE while the cart is empty, and the support button (slot
 * 2), whose click calls data.onSupportClicked(). Dirty bits: 0x1 the cardShopList LiveData, 0x2 a
 * new view model, 0x4 a full rebind.
 */
public class FragmentProductCollectionBindingImpl extends FragmentProductCollectionBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, cart badge 1, support button 2, then the views found by id, 3 to 9.
        sIncludes = null;
        // Only views with no binding expression are looked up by id; these slot numbers must match
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButton_arrow_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.frm_basket, 6);
        sViewsWithIds.put(R.id.img_bascket, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least one more than the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, observes data.cardShopList.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Runs last, so the views and mCallback1 are in place before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x4 alone passes both the 0x7 mask and the
                // 0x4 listener test in executeBindings, so a full rebind recomputes the badge and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setData or cart change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the product view model; any other id returns false.
        if (3 == variableId) {
            // A non-null value of another type for id 3 throws ClassCastException; null is
            // accepted and clears the model.
            setData((com.cyvedor.app.viewModel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.ProductViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending cart change (0x1) is kept; 0x2 falls inside the 0x7 mask, so the
            // badge is recomputed for the new model, but the click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's data property (BR id 3) learn of the new value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCardShopList((androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCardShopList(androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>> DataCardShopList, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>> dataCardShopList = null;
        java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct> dataCardShopListGetValue = null;
        int dataCardShopListSize = 0;
        java.lang.String badgeText = null;
        int badgeVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.cardShopList
                    dataCardShopList = data.getCardShopList();
                }
                // Also called with null, so the previous model's list stops being observed once
                // data is cleared or replaced.
                updateLiveDataRegistration(0, dataCardShopList);

                if (dataCardShopList != null) {
                    // read data.cardShopList.getValue()
                    dataCardShopListGetValue = dataCardShopList.getValue();
                }
                if (dataCardShopListGetValue != null) {
                    dataCardShopListSize = dataCardShopListGetValue.size();
                }
                // Example: a list of 3 rows gives the text "3" and VISIBLE; a null model, null
                // LiveData, null value or empty list all leave the size at 0, giving "" and GONE.
                badgeText = (dataCardShopListSize > 0) ? ("" + dataCardShopListSize) : "";
                badgeVisibility = (dataCardShopListSize > 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, badgeText);
            this.mboundView1.setVisibility(badgeVisibility);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only once, because the callback reads mData on each click and needs no
            // rebinding when the model changes.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        // Clicks made before a view model is set do nothing.
        if (dataJavaLangObjectNull) {

            data.onSupportClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.cardShopList
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
