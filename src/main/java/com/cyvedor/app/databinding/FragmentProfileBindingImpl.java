/*
 * Implements the profile binding: it maps the 14 views of fragment_profile, pushes values from the
 * BottomViewModel's observable fields into the avatar, text fields and progress bar, writes edits
 * in four text fields back into those fields, and forwards three button clicks. Each change source
 * owns one bit of mDirtyFlags. Setters and field callbacks set bits under the object lock and
 * request a rebind, and executeBindings later takes and clears the bits and updates only the views
 * whose mask matches. Bit 0x200 is set only by invalidateAll and selects every block, including
 * the one-time wiring of listeners and text watchers. Local field slots 0 to 5 tie each observed
 * field to its bit, so updateRegistration calls and onFieldChange cases must stay in step.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.BR;
import com.cyvedor.app.R;

/**
 * Implements the Listener so the three OnClickListener wrappers can route clicks into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and stored at indices
        // 12 and 13 of the bindings array; the other bound views are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.ly_option_select_image, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Phone entry, bound both ways to data.phone.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView10;
    /**
     * Edit-profile button (callback id 3); it calls the view model, not the click handler.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    /**
     * Shown only while data.inProgress holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Image picker button (callback id 1).
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Camera button (callback id 2).
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Name entry, bound both ways to data.name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    /**
     * Address entry, bound both ways to data.address.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView8;
    /**
     * Postal code entry, bound both ways to data.postalcode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each wrapper carries the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array, indices 0 to 11 from tags and
        // 12 and 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching slots 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tag on each bound view so the tag is free again; setRootTag then
        // links the root view to this binding so bind can find it.
        this.circleImageView.setTag(null);
        this.circularImageView3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.cyvedor.app.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x200 bit set, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x200 alone already matches every mask;
                // for example, pending bits 0x104 become 0x200 and a mask such as 0x304 still
                // matches.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // not applied.
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((com.cyvedor.app.model.remote.domain.RegisterResponseStruct) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.cyvedor.app.ui.fragment.ProfileFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.BottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.model.remote.domain.RegisterResponseStruct Item) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public void setClickHandler(@Nullable com.cyvedor.app.ui.fragment.ProfileFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No view block tests 0x80; clicks read mClickHandler at the moment of the click, so a
            // new handler takes effect without a rebind.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's own properties see the new handler.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.cyvedor.app.viewModel.BottomViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x100 lies inside every field mask (0x301 to 0x320), so a new view model makes the
            // next pass re-read and re-register all six observed fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPostalcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataInProgress((com.hodhod.tv.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPostalcode(androidx.databinding.ObservableField<java.lang.String> DataPostalcode, int fieldId) {
        // A whole-value change is reported with BR._all, so only that id marks bit 0x1 for the
        // postal code; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAvatar(androidx.databinding.ObservableField<java.lang.String> DataAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.databinding.ObservableField<java.lang.String> DataPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is fed by the LiveData registration rather than an Observable, but it uses the same
     * BR._all check and marks bit 0x8.
     */
    private boolean onChangeDataInProgress(com.hodhod.tv.utils.SingleLiveEvent<java.lang.Boolean> DataInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.databinding.ObservableField<java.lang.String> DataAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> dataPostalcode = null;
        androidx.databinding.ObservableField<java.lang.String> dataPhone = null;
        java.lang.String clickHandlerPhotoDataPostalcodeGet = null;
        int clickHandlerPhotoDataAvatarIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataPhoneGet = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        com.cyvedor.app.viewModel.BottomViewModel data = mData;
        com.cyvedor.app.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
        boolean dataInProgressGet = false;
        java.lang.String dataAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAddress = null;
        com.hodhod.tv.utils.SingleLiveEvent<java.lang.Boolean> dataInProgress = null;
        int clickHandlerPhotoDataInProgressViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataInProgressGetValue = null;

        // 0x33f is the union of the six field bits with 0x100 and 0x200; if none of them is set,
        // no field needs re-reading.
        if ((dirtyFlags & 0x33fL) != 0) {


            // Example: after setData the bits are 0x100, and 0x100 & 0x301 is non-zero, so the
            // postal code field is fetched again and re-registered.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.postalcode
                        dataPostalcode = data.getPostalcode();
                    }
                    // Registering even when the field is null drops the listener on a field of a
                    // replaced view model, so its changes no longer mark this binding.
                    updateRegistration(0, dataPostalcode);


                    if (dataPostalcode != null) {
                        // read data.postalcode.get()
                        clickHandlerPhotoDataPostalcodeGet = dataPostalcode.get();
                    }
            }
            // An empty or null avatar string hides textView7: "" gives GONE, while any non-empty
            // string gives VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.avatar
                        dataAvatar = data.getAvatar();
                    }
                    updateRegistration(1, dataAvatar);


                    if (dataAvatar != null) {
                        // read data.avatar.get()
                        dataAvatarGet = dataAvatar.get();
                    }


                    // read android.text.TextUtils.isEmpty(data.avatar.get())
                    clickHandlerPhotoDataAvatarIsEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(dataAvatarGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateRegistration(2, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.get()
                        dataPhoneGet = dataPhone.get();
                    }
            }
            // safeUnbox maps a null Boolean to false; a value of null or false therefore gives
            // GONE for the progress bar, and true gives VISIBLE.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read data.inProgress
                        dataInProgress = data.getInProgress();
                    }
                    // Slot 3 holds a LiveData, so it is observed through LiveData registration,
                    // not an Observable callback.
                    updateLiveDataRegistration(3, dataInProgress);


                    if (dataInProgress != null) {
                        // read data.inProgress.getValue()
                        dataInProgressGetValue = dataInProgress.getValue();
                    }


                    // read (data.inProgress.getValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    clickHandlerPhotoDataInProgressViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(dataInProgressGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x308L) != 0) {
                    // read safeUnbox(data.inProgress.getValue())
                    dataInProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(dataInProgressGetValue);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(dataInProgressGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    updateRegistration(4, dataName);


                    if (dataName != null) {
                        // read data.name.get()
                        dataNameGet = dataName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
                    updateRegistration(5, dataAddress);


                    if (dataAddress != null) {
                        // read data.address.get()
                        dataAddressGet = dataAddress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Builds the image address from a fixed prefix plus the avatar string and hands it,
            // with the R.drawable.user drawable, to the Glide binding adapter.
            com.cyvedor.app.bindingAdapters.GlideAdaptersKt.bindingImage(this.circleImageView, "https://avatars-host.example/avatars/" + dataAvatarGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleImageView.getContext(), R.drawable.user));
            this.textView7.setVisibility(clickHandlerPhotoDataAvatarIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only after invalidateAll, so listeners and text watchers are attached once per full
        // invalidate rather than on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.cyvedor.app.bindingAdapters.EditextAdaptersKt.expandDependedView(this.circularImageView3, this.lyOptionSelectImage);
            // With the inverse listener as the text watcher, each text change in the phone entry
            // runs mboundView10androidTextAttrChanged, which stores the text in data.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback31);
            this.mboundView5.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataPhoneGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The visibility was computed in the 0x308 block above, so both must test the same
            // mask.
            this.mboundView3.setVisibility(clickHandlerPhotoDataInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAddressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, clickHandlerPhotoDataPostalcodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with: 1 image picker, 2 camera, 3 edit
        // profile.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // data
                com.cyvedor.app.viewModel.BottomViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // With no view model set, the edit-profile click does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onEditProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.cyvedor.app.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // A camera click before any handler is set is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onCameraClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.cyvedor.app.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // Same null guard as the camera case: image picker clicks do nothing without a
                // handler.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onImagePickerClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone.get()
            //         is data.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // data
            com.cyvedor.app.viewModel.BottomViewModel data = mData;
            // data.phone
            androidx.databinding.ObservableField<java.lang.String> dataPhone = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;



            // If the view model or its phone field is null, the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the name entry into data.name, which marks bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name.get()
            //         is data.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // data.name
            androidx.databinding.ObservableField<java.lang.String> dataName = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data
            com.cyvedor.app.viewModel.BottomViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataName = data.getName();

                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {




                    dataName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the address entry into data.address, which marks bit 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.address.get()
            //         is data.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.address != null
            boolean dataAddressJavaLangObjectNull = false;
            // data
            com.cyvedor.app.viewModel.BottomViewModel data = mData;
            // data.address
            androidx.databinding.ObservableField<java.lang.String> dataAddress = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataAddress = data.getAddress();

                dataAddressJavaLangObjectNull = (dataAddress) != (null);
                if (dataAddressJavaLangObjectNull) {




                    dataAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the postal code entry into data.postalcode, which marks bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.postalcode.get()
            //         is data.postalcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.postalcode
            androidx.databinding.ObservableField<java.lang.String> dataPostalcode = null;
            // data
            com.cyvedor.app.viewModel.BottomViewModel data = mData;
            // data.postalcode != null
            boolean dataPostalcodeJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPostalcode = data.getPostalcode();

                dataPostalcodeJavaLangObjectNull = (dataPostalcode) != (null);
                if (dataPostalcodeJavaLangObjectNull) {




                    dataPostalcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.postalcode
        flag 1 (0x2L): data.avatar
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.inProgress
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data.address
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
