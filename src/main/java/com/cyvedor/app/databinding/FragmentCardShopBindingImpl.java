/*
 * Drives the card shop screen from a ProductViewModel. A long of dirty bits records what changed:
 * 0x1 the total LiveData, 0x2 the cart list LiveData, 0x4 a new view model, 0x8 a full refresh.
 * executeBindings takes and clears those bits under the lock, then updates only the affected
 * views: button text from total, and button and empty-text visibility from the list size. LiveData
 * changes come back through onFieldChange, keyed by the slot numbers passed to
 * updateLiveDataRegistration. A click on the button goes through one stored callback to the view
 * model.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class FragmentCardShopBindingImpl extends FragmentCardShopBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView sits at binding index 3 because it is found by id, while indices 0–2
        // are the root, text and button views.
        sViewsWithIds.put(R.id.rec_card_shop, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCardShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array whose positions match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCardShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, 0 for total and 1 for cardShopList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag keeps mapBindings from treating these views as still unbound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, so the next pass recomputes text and visibility (0x8 is in both
                // 0xd and 0xe) and also attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Variable id 3 is the data variable; any other id returns false so a caller can tell it
        // was not accepted.
        if (3 == variableId) {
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes the button text and
            // both visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Id 3 matches the id used in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCardShopList((androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTotal(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only a change to the LiveData value, field id 0, marks the text dirty. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCardShopList(androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>> Data, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        java.lang.String buttonText = null;
        int emptyTextVisibility = android.view.View.VISIBLE;
        int buttonVisibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd = 0x1|0x4|0x8. A list-only change (0x2) skips this block and leaves the
                // button text as it is.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> dataTotal = null;
                        if (data != null) {
                            // read data.total
                            dataTotal = data.getTotal();
                        }
                        // Registering slot 0 on the current LiveData moves observation onto a
                        // replaced view model. With a null view model, the null LiveData clears
                        // the slot. A null value is concatenated as the text "null", giving
                        // "(null)" before the suffix.
                        updateLiveDataRegistration(0, dataTotal);

                        // read "(" + data.total.getValue() + ") ..."
                        buttonText = ("(") + (((dataTotal != null) ? dataTotal.getValue() : null)) + (") \u062A\u06A9\u0645\u06CC\u0644 \u0633\u0641\u0627\u0631\u0634 ");
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct>> dataCardShopList = null;
                    if (data != null) {
                        // read data.cardShopList
                        dataCardShopList = data.getCardShopList();
                    }
                    // Slot 1 follows the cart list LiveData the same way slot 0 follows total.
                    updateLiveDataRegistration(1, dataCardShopList);

                    java.util.List<com.cyvedor.app.model.remote.domain.CardShopStruct> dataCardShopListValue = null;
                    if (dataCardShopList != null) {
                        // read data.cardShopList.getValue()
                        dataCardShopListValue = dataCardShopList.getValue();
                    }

                    // A null list counts as size 0. For 3 items the button is VISIBLE and the
                    // empty text GONE; for null or empty it is the reverse.
                    int dataCardShopListSize = (dataCardShopListValue != null) ? dataCardShopListValue.size() : 0;
                    boolean dataCardShopListHasItems = dataCardShopListSize > 0;
                    boolean dataCardShopListEmpty = dataCardShopListSize == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= dataCardShopListHasItems ? 0x20L : 0x10L;
                    dirtyFlags |= dataCardShopListEmpty ? 0x80L : 0x40L;
                }

                    // the order button shows only when the list has items, the empty text only when it has none
                    buttonVisibility = dataCardShopListHasItems ? android.view.View.VISIBLE : android.view.View.GONE;
                    emptyTextVisibility = dataCardShopListEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(emptyTextVisibility);
            this.mboundView2.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buttonText);
        }
        // The listener is attached only on a full refresh, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // With no view model set, the click is ignored.
            data.onShowPaymentClicked();
        }
    }
}
