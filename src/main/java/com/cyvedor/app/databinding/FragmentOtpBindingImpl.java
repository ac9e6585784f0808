/*
 * Ties the OTP screen's code input and verify button to an AuthViewModel. The model's otpCode
 * observable field is bound two ways. executeBindings copies the field into the code input, and a
 * text watcher installed on a full rebind copies user edits back through the inverse listener. A
 * click on the verify button goes through a callback with id 1 to _internalCallbackOnClick, which
 * calls the model's onVerifyOtpClicked. The dirty mask uses 0x1 for an otpCode change, 0x2 for a
 * new model and 0x4 for a full rebind.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtpBindingImpl extends FragmentOtpBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.imageView, 3);
        sViewsWithIds.put(com.cyvedor.app.R.id.fullscreen_content, 4);
        sViewsWithIds.put(com.cyvedor.app.R.id.textView, 5);
        sViewsWithIds.put(com.cyvedor.app.R.id.txt_description, 6);
        sViewsWithIds.put(com.cyvedor.app.R.id.txt_count_down, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user changes the text. It reads the current text and writes it into
        // otpCode, and skips the write if the model or its field is null.
        @Override
        public void onChange() {
            // Inverse of data.otpCode.get()
            //         is data.otpCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            com.cyvedor.app.viewModel.AuthViewModel data = mData;
            if ((data) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> dataOtpCode = (data).getOtpCode();
                if (dataOtpCode != null) {
                    dataOtpCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starting at -1 sets every bit, including 0x4, so the first pass also attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the code input, 2 the verify button, and 3 to 7 the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnVerify.setTag(null);
        this.edtCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener forwards clicks to _internalCallbackOnClick on this binding with source id
        // 1.
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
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
        if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvedor.app.viewModel.AuthViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read otpCode from the new model without
            // re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataOtpCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOtpCode(androidx.databinding.ObservableField<java.lang.String> DataOtpCode, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set raises; it sets bit 0x1.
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
            // The mask is copied and cleared under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOtpCodeGet = null;
        com.cyvedor.app.viewModel.AuthViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataOtpCode = null;

        // Example: after setData the mask is 0x2. Since 0x2 & 0x7 is nonzero, the field is re-read
        // and the text set. Since 0x2 & 0x4 is zero, the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.otpCode
                    dataOtpCode = data.getOtpCode();
                }
                // Moves the slot 0 registration to the current observable. A null model passes
                // null and drops the old registration, so a replaced model's field stops
                // triggering rebinds.
                updateRegistration(0, dataOtpCode);


                if (dataOtpCode != null) {
                    // read data.otpCode.get()
                    dataOtpCodeGet = dataOtpCode.get();
                }
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnVerify.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, null is passed. The adapter returns early when the text
            // has not changed, so writing back a value that came from the input does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, dataOtpCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before setData, or after it is set to null,
        // does nothing. sourceId is not checked.
        com.cyvedor.app.viewModel.AuthViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {





            (data).onVerifyOtpClicked();
        }
    }
}
