package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_login with two-way text binding of the phone number and click callbacks to
 * the model (login button and privacy link).
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, phone input 1, login button 2, privacy link 3; all found by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile.get()
            //         is data.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // If the model or its mobile field is null, the typed text is dropped.
            com.cyvedor.app.viewModel.AuthViewModel data = mData;
            if ((data) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> dataMobile = (data).getMobile();
                if (dataMobile != null) {
                    dataMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * All bits set at creation so the first executeBindings attaches listeners and sets the text.
     */
    private long mDirtyFlags = -1L;
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, observes the model's mobile field.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.btnLogin.setTag(null);
        this.edtMobile.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1 (login button) and 2 (privacy link) come back in _internalCallbackOnClick.
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is a full rebind, 0x2 a new model, 0x1 a mobile change.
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
        // Id 3 is the auth model; any other id returns false.
        if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.AuthViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the model as changed so the next pass reads mobile from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMobile(androidx.databinding.ObservableField<java.lang.String> DataMobile, int fieldId) {
        // Only field id 0 marks the text dirty.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobileGet = null;
        com.cyvedor.app.viewModel.AuthViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataMobile = null;

        // Any of the three bits means the mobile value has to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                }
                // Swaps the observer to the current field; with a null model the registration is
                // cleared.
                updateRegistration(0, dataMobile);

                if (dataMobile != null) {
                    // read data.mobile.get()
                    dataMobileGet = dataMobile.get();
                }
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Pushes the value to the input; setText skips it when the text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, dataMobileGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cyvedor.app.viewModel.AuthViewModel data = mData;
        // Clicks made before a model is set do nothing.
        if ((data) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // login button
                data.onPhoneNumberChanged();
                break;
            }
            case 2: {
                // privacy link
                data.onPrivacyClicked();
                break;
            }
        }
    }
}
