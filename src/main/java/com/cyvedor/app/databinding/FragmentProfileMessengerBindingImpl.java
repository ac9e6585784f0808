/*
 * Binds the profile screen's views to a contact, a view model and a click handler, and writes
 * edited text back into the view model. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask overlaps them. Six click callbacks carry an id from 1 to 6 and all route into
 * _internalCallbackOnClick, which reads the current fields at click time. Three inverse listeners
 * copy the name, bio and phone text back into the view model's observable fields.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileMessengerBindingImpl extends FragmentProfileMessengerBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and the grid take slots 12 and 13, the two slots above the tagged views 0
        // to 11, giving the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.ly_option_select_image, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Clicking it runs callback 5, which calls onEditProfileClicked; it is shown only while no
     * default contact is set.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    /**
     * Clicking it runs callback 6, which blocks the default contact; its text is the view model's
     * block label, and it is shown only while a default contact is set.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    /**
     * Shown while the view model's inProgress value is true, and hidden when that value is false
     * or null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Clicking it runs callback 2, which opens the image picker through the click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Clicking it runs callback 3, which calls the click handler's camera action.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Two-way bound to the name field; it is editable only while the default contact is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    /**
     * Two-way bound to the bio field; it is editable only while the default contact is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView8;
    /**
     * Two-way bound to the phone field, and never disabled by this binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    // listeners
    private final View.OnClickListener mCallback62;
    /**
     * Each callback keeps the source id given in the constructor, and that id picks the case in
     * _internalCallbackOnClick that runs on click.
     */
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view and fills a 14-slot array from the binding tags and the id
     * map, which the private constructor then casts into fields.
     */
    public FragmentProfileMessengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileMessengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching localFieldId 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping removes the binding tags that were used only to find the
        // views.
        this.circleImageView.setTag(null);
        this.circularImageView3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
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
        // Tags the root with this binding, so the view can later be looked up to get its binding.
        setRootTag(root);
        // listeners
        mCallback62 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.cyvedor.app.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.cyvedor.app.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.cyvedor.app.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.cyvedor.app.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings applies every binding and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the dirty flags, including the all-ones initial value, with only bit
                // 0x400. Every mask in executeBindings includes that bit, so each branch runs
                // once, including the one-time listener setup.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its typed setter and returns false for unknown ids; a wrong
        // object type for a known id fails with a ClassCastException.
        if (10 == variableId) {
            setItem((com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct) variable);
        }
        else if (4 == variableId) {
            setDefaultContact((com.cyvedor.app.messenger.model.remote.domain.ContactStruct) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.BottomViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.cyvedor.app.messenger.ui.fragment.ProfileFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct Item) {
        this.mItem = Item;
    }
    @Override
    public void setDefaultContact(@Nullable com.cyvedor.app.messenger.model.remote.domain.ContactStruct DefaultContact) {
        this.mDefaultContact = DefaultContact;
        synchronized(this) {
            // Bit 0x80 drives the visibility and enabled branches under mask 0x480 in
            // executeBindings.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property id 4 changed, then schedules the view
        // update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.BottomViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is part of every data mask (0x501 to 0x520), so a new view model refreshes
            // all six observed fields and re-registers their observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.cyvedor.app.messenger.ui.fragment.ProfileFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No executeBindings branch tests bit 0x200, because the click callbacks read
            // mClickHandler only when a click happens.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataBlockLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataInProgress((com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataBio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAvatar(androidx.databinding.ObservableField<java.lang.String> DataAvatar, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the
        // avatar dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBlockLabel(androidx.databinding.ObservableField<java.lang.String> DataBlockLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.databinding.ObservableField<java.lang.String> DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInProgress(com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean> DataInProgress, int fieldId) {
        // The LiveData observer reports its value change with field id 0, which sets bit 0x8 for
        // the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBio(androidx.databinding.ObservableField<java.lang.String> DataBio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock means a change that arrives during the
        // update sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.model.remote.domain.ContactStruct defaultContact = mDefaultContact;
        com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;
        com.cyvedor.app.messenger.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
        boolean defaultContactNotNull = false;
        boolean defaultContactNull = false;
        int defaultContactNotNullViewVISIBLEViewGONE = 0;
        int defaultContactNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataAvatar = null;
        java.lang.String dataAvatarGet = null;
        java.lang.String dataAvatarGetImageUrl = null;
        int dataAvatarGetEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataBlockLabel = null;
        java.lang.String dataBlockLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPhone = null;
        java.lang.String dataPhoneGet = null;
        com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean> dataInProgress = null;
        java.lang.Boolean dataInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataInProgressGetValue = false;
        int dataInProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBio = null;
        java.lang.String dataBioGet = null;

        // Mask 0x480 is the contact bit 0x80 plus the invalidate-all bit 0x400. For example, a
        // null contact gives VISIBLE for the null case and GONE for the non-null case.
        if ((dirtyFlags & 0x480L) != 0) {


                // read defaultContact != null
                defaultContactNotNull = (defaultContact) != (null);
                // read defaultContact == null
                defaultContactNull = (defaultContact) == (null);
            if((dirtyFlags & 0x480L) != 0) {
                if(defaultContactNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(defaultContactNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read defaultContact != null ? View.VISIBLE : View.GONE
                defaultContactNotNullViewVISIBLEViewGONE = ((defaultContactNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read defaultContact == null ? View.VISIBLE : View.GONE
                defaultContactNullViewVISIBLEViewGONE = ((defaultContactNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x501 is avatar 0x1, data 0x100 and invalidate-all 0x400. If only the name changes,
        // the flags are 0x10, this block is skipped, and only the 0x510 blocks run.
        if ((dirtyFlags & 0x501L) != 0) {



                // read data != null ? data.getAvatar() : null
                dataAvatar = ((data != null) ? data.getAvatar() : null);

                // Registering under local id 0 observes the current avatar field and replaces any
                // earlier registration; a null field leaves nothing observed in that slot.
                updateRegistration(0, dataAvatar);
                // A null field leaves dataAvatarGet null. TextUtils.isEmpty then reports it as
                // empty, and Java string concatenation appends the text "null" to the base
                // address.
                if (dataAvatar != null) {
                    // read data.getAvatar().get()
                    dataAvatarGet = dataAvatar.get();
                }

            // TextUtils.isEmpty(data.getAvatar().get())
            boolean dataAvatarGetEmpty = android.text.TextUtils.isEmpty(dataAvatarGet);
            // "https://chat-api.example/api/v1/avatars/"+data.getAvatar().get()
            dataAvatarGetImageUrl = "https://chat-api.example/api/v1/avatars/"+dataAvatarGet;
            if((dirtyFlags & 0x501L) != 0) {
                if(dataAvatarGetEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read TextUtils.isEmpty(data.getAvatar().get()) ? View.VISIBLE : View.GONE
                dataAvatarGetEmptyViewVISIBLEViewGONE = ((dataAvatarGetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x502L) != 0) {



                // read data != null ? data.getBlockLabel() : null
                dataBlockLabel = ((data != null) ? data.getBlockLabel() : null);

                updateRegistration(1, dataBlockLabel);
                if (dataBlockLabel != null) {
                    // read data.getBlockLabel().get()
                    dataBlockLabelGet = dataBlockLabel.get();
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {



                // read data != null ? data.getPhone() : null
                dataPhone = ((data != null) ? data.getPhone() : null);

                updateRegistration(2, dataPhone);
                if (dataPhone != null) {
                    // read data.getPhone().get()
                    dataPhoneGet = dataPhone.get();
                }
        }
        if ((dirtyFlags & 0x508L) != 0) {



                // read data != null ? data.getInProgress() : null
                dataInProgress = ((data != null) ? data.getInProgress() : null);

                // inProgress is LiveData, so it is registered as a LiveData source rather than an
                // Observable. safeUnbox turns a null value into false, which keeps the progress
                // bar GONE.
                updateLiveDataRegistration(3, dataInProgress);
                if (dataInProgress != null) {
                    // read data.getInProgress().getValue()
                    dataInProgressGetValue = dataInProgress.getValue();
                }

                // read ViewDataBinding.safeUnbox(data.getInProgress().getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataInProgressGetValue);
            if((dirtyFlags & 0x508L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataInProgressGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read data.getInProgress().getValue() ? View.VISIBLE : View.GONE
                dataInProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataInProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x510L) != 0) {



                // read data != null ? data.getName() : null
                dataName = ((data != null) ? data.getName() : null);

                updateRegistration(4, dataName);
                if (dataName != null) {
                    // read data.getName().get()
                    dataNameGet = dataName.get();
                }
        }
        if ((dirtyFlags & 0x520L) != 0) {



                // read data != null ? data.getBio() : null
                dataBio = ((data != null) ? data.getBio() : null);

                updateRegistration(5, dataBio);
                if (dataBio != null) {
                    // read data.getBio().get()
                    dataBioGet = dataBio.get();
                }
        }
        // Listeners and text watchers are attached only on a full invalidation. The callback
        // objects never change and read the current variables at click time, so later setter calls
        // need no rebinding here.
        if ((dirtyFlags & 0x400L) != 0) {

            this.circleImageView.setOnClickListener(mCallback61);
            this.circularImageView3.setOnClickListener(mCallback64);
            this.mboundView10.setOnClickListener(mCallback65);
            this.mboundView11.setOnClickListener(mCallback66);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            // Only the after-change slot is filled, with the inverse listener, so each edit to the
            // text is pushed into the matching view model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Passes the avatar address together with a fallback user drawable. textView7 is shown
            // exactly when the avatar value is null or empty.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.circleImageView, dataAvatarGetImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleImageView.getContext(), R.drawable.user));
            this.textView7.setVisibility(dataAvatarGetEmptyViewVISIBLEViewGONE);
        }
        // These visibility values are complementary: with no contact, the image, the edit button
        // and the name and bio editors are active and the block button is hidden; with a contact,
        // only the block button is shown.
        if ((dirtyFlags & 0x480L) != 0) {

            this.circularImageView3.setVisibility(defaultContactNullViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(defaultContactNullViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(defaultContactNotNullViewVISIBLEViewGONE);
            // Takes the raw boolean, so a non-null contact disables both the name and bio editors.
            this.mboundView7.setEnabled(defaultContactNull);
            this.mboundView8.setEnabled(defaultContactNull);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The block label is bound without a null check, so a null view model or label sets
            // null text on the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataBlockLabelGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView3.setVisibility(dataInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataNameGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataBioGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPhoneGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // data
                com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;
                if (data != null) {
                    androidx.databinding.ObservableField<java.lang.String> dataAvatar = data.getAvatar();
                    if (dataAvatar != null) {
                        // Rebuilt the same way as in executeBindings, so the address passed on
                        // click matches the image shown. onAvatarClicked runs only when data,
                        // avatar and name are all non-null.
                        java.lang.String dataAvatarGetImageUrl = "https://chat-api.example/api/v1/avatars/" + dataAvatar.get();
                        androidx.databinding.ObservableField<java.lang.String> dataName = data.getName();
                        if (dataName != null) {
                            data.onAvatarClicked(dataAvatarGetImageUrl, dataName.get());
                        }
                    }
                }
                break;
            }
            case 2: {
                com.cyvedor.app.messenger.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onImagePickerClicked();
                }
                break;
            }
            case 3: {
                com.cyvedor.app.messenger.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onCameraClicked();
                }
                break;
            }
            case 4: {
                com.cyvedor.app.messenger.ui.fragment.ProfileFragment.ClickHandler clickHandler = mClickHandler;
                // Source 4 runs the same picker action as source 2, so both bound views open the
                // image picker.
                if (clickHandler != null) {
                    clickHandler.onImagePickerClicked();
                }
                break;
            }
            case 5: {
                com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;
                if (data != null) {
                    data.onEditProfileClicked();
                }
                break;
            }
            case 6: {
                com.cyvedor.app.messenger.model.remote.domain.ContactStruct defaultContact = mDefaultContact;
                com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;
                if (data != null) {
                    // Only data is null-checked, so blockUser can receive a null contact.
                    data.blockUser(defaultContact);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Field initializers run after the super constructor and before the constructor body, so this
     * listener exists before invalidateAll attaches it.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getName().get()
            //         is data.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getName()
            androidx.databinding.ObservableField<java.lang.String> dataName = null;
            // data
            com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataName = data.getName();

                if (dataName != null) {


                    // Setting the field notifies the registered observer, which sets bit 0x10 and
                    // schedules a rebind that writes the same text back to the view.
                    dataName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getBio().get()
            //         is data.getBio().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;
            // data.getBio()
            androidx.databinding.ObservableField<java.lang.String> dataBio = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataBio = data.getBio();

                if (dataBio != null) {


                    // The bio edit follows the same path as the name edit, ending with bit 0x20 in
                    // mDirtyFlags.
                    dataBio.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPhone().get()
            //         is data.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getPhone()
            androidx.databinding.ObservableField<java.lang.String> dataPhone = null;
            // data
            com.cyvedor.app.messenger.viewModel.BottomViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataPhone = data.getPhone();

                if (dataPhone != null) {


                    // The phone edit follows the same path and sets bit 0x4; the phone editor
                    // itself is never disabled by the contact state.
                    dataPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.avatar
        flag 1 (0x2L): data.blockLabel
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.inProgress
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data.bio
        flag 7 (0x80L): defaultContact
        flag 8 (0x100L): data
        flag 9 (0x200L): clickHandler
        flag 10 (0x400L): null
    flag mapping end*/
}
