/*
 * Connects the checkout screen to a ProductViewModel in both directions. Text typed into the three
 * delivery fields goes back into the model's ObservableFields through inverse listeners, while
 * executeBindings pulls those fields and the total LiveData into the views. Each observable has
 * its own dirty bit and registration slot, so a change to one re-reads and rewrites only its own
 * view. A new model or a full rebind sets bits that every section tests. Both button clicks go
 * through one callback that switches on the listener's source id and reads mData when the click
 * happens.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Binding for fragment_settlement (checkout). The three delivery fields are bound two ways to
 * data.name (slot 1), data.address (slot 2) and data.postalcode (slot 3); the total text (slot 5)
 * shows data.total; the save button (slot 4) calls data.onEditProfileClicked() and the pay button
 * (slot 6) data.onSettlementClicked(). Dirty bits: 0x1 name, 0x2 address, 0x4 postalcode, 0x8
 * total, 0x10 a new view model, 0x20 a full rebind.
 */
public class FragmentSettlementBindingImpl extends FragmentSettlementBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, bound views 1 to 6, cart list 7.
        sIncludes = null;
        // Only the cart list is found by id, in slot 7; the bound views get their slots from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_card_shop, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks call _internalCallbackOnClick with their own source id: 1 for the save button
     * and 2 for the pay button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name.get()
            //         is data.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mData is read at the moment of typing; with no model, or a null name field, the
            // typed text is dropped rather than stored.
            com.cyvedor.app.viewModel.ProductViewModel data = mData;
            if ((data) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> dataName = data.getName();
                if (dataName != null) {
                    // Setting the field reports back through local field 0 as a 0x1 change that
                    // writes the text to the view again; TextViewBindingAdapter.setText ignores
                    // text equal to what the view already holds, so this echo does not reset the
                    // cursor.
                    dataName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.address.get()
            //         is data.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // The address field follows the same path as the name field, reporting back through
            // local field 1.
            com.cyvedor.app.viewModel.ProductViewModel data = mData;
            if ((data) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> dataAddress = data.getAddress();
                if (dataAddress != null) {
                    dataAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.postalcode.get()
            //         is data.postalcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // The postal code field follows the same path, reporting back through local field 2.
            com.cyvedor.app.viewModel.ProductViewModel data = mData;
            if ((data) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> dataPostalcode = data.getPostalcode();
                if (dataPostalcode != null) {
                    dataPostalcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least one more than the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 data.name, 1 data.address, 2 data.postalcode, 3 data.total.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks are built, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every section mask (0x31, 0x32, 0x34, 0x38) and the listener test,
                // so a full rebind reads all four observables and attaches the watchers and click
                // listeners.
                mDirtyFlags = 0x20L;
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
            // 0x10 lies inside all four section masks, so a new model re-reads and re-registers
            // every observable; watchers and click listeners stay as they are, because they read
            // mData when they fire.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's data property (BR id 3) about the change, then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are ObservableFields and id 3 is LiveData; the casts rely on the registration
        // slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPostalcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        // Only BR._all counts: any other field id leaves the flags alone and returns false, so no
        // rebind is scheduled.
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.databinding.ObservableField<java.lang.String> DataAddress, int fieldId) {
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostalcode(androidx.databinding.ObservableField<java.lang.String> DataPostalcode, int fieldId) {
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotal(androidx.lifecycle.MutableLiveData<java.lang.String> DataTotal, int fieldId) {
        // A LiveData change arrives as BR._all, so each new total value sets 0x8.
        if (fieldId == com.cyvedor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes made during this pass,
            // such as typing, set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.cyvedor.app.viewModel.ProductViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAddress = null;
        java.lang.String dataAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPostalcode = null;
        java.lang.String dataPostalcodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTotal = null;
        java.lang.String dataTotalGetValue = null;
        java.lang.String totalText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: typing into the postal code field sets only 0x4; 0x4 & 0x31 is 0, so the
            // name is neither re-read nor rewritten, and only the 0x34 section runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    // Registering null drops the observer on the previous model's field when data
                    // is cleared or replaced.
                    updateRegistration(0, dataName);

                    if (dataName != null) {
                        // read data.name.get()
                        dataNameGet = dataName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
                    updateRegistration(1, dataAddress);

                    if (dataAddress != null) {
                        // read data.address.get()
                        dataAddressGet = dataAddress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.postalcode
                        dataPostalcode = data.getPostalcode();
                    }
                    updateRegistration(2, dataPostalcode);

                    if (dataPostalcode != null) {
                        // read data.postalcode.get()
                        dataPostalcodeGet = dataPostalcode.get();
                    }
            }
            // Example: a total value of "250" is passed as the format argument of
            // settlement_total; while the model, the LiveData or its value is null, the text stays
            // empty.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.total
                        dataTotal = data.getTotal();
                    }
                    // LiveData is only observed once a lifecycle owner has been set on this
                    // binding; without one, total changes are not picked up.
                    updateLiveDataRegistration(3, dataTotal);

                    if (dataTotal != null) {
                        // read data.total.getValue()
                        dataTotalGetValue = dataTotal.getValue();
                    }
                    // read @string/settlement_total(data.total.getValue()); empty until a total is known
                    totalText = (dataTotalGetValue != null) ? mboundView5.getResources().getString(R.string.settlement_total, dataTotalGetValue) : "";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only for the name bit, the new-model bit or the full-rebind bit, so edits in
            // the other fields leave this view and its cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPostalcodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalText);
        }
        // Listeners and text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs a TextWatcher that calls the inverse listener on each text change; this
            // closes the view-to-model direction for the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The source ids fixed in the constructor decide which model method each button runs.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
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
        if (!dataJavaLangObjectNull) {
            return;
        }
        // sourceId is 1 or 2, as given when the callbacks were built; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // save details
                data.onEditProfileClicked();
                break;
            }
            case 2: {
                // pay
                data.onSettlementClicked();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data.address
        flag 2 (0x4L): data.postalcode
        flag 3 (0x8L): data.total
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
