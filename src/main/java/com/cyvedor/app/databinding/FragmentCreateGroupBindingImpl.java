/*
 * Connects the create-group layout to a GroupViewModel and a CreateGroupFragment.ClickHandler.
 * Setters and observed fields set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes those bits and refreshes only the views whose inputs changed. Bits 0x1 to 0x10 track
 * the avatar, in-progress, description, title and username observables (local field ids 0 to 4),
 * 0x20 a new model, 0x40 a new click handler and 0x80 a full refresh. Text edits flow back into
 * the model through three inverse listeners. Clicks on three views reach _internalCallbackOnClick
 * by source id 1, 2 or 3.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.BR;
import com.cyvedor.app.R;
import com.cyvedor.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three click callbacks created in the constructor can
 * route back into _internalCallbackOnClick with their source ids.
 */
public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by resource id and put in slots 13, 14 and 15 of the
        // bindings array, which the private constructor reads back as guideline,
        // lyOptionSelectImage and txtDescription.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.guideline, 13);
        sViewsWithIds.put(com.cyvedor.app.R.id.ly_option_select_image, 14);
        sViewsWithIds.put(com.cyvedor.app.R.id.txt_description, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 3; executeBindings shows it only while the in-progress value unboxes to true, and sets
     * it GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Slot 4; a click here goes through callback id 1 to the click handler's image picker.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 5; a click here goes through callback id 2 to the click handler's camera action.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Slot 9; its text is the group or channel username label, chosen by comparing the model's
     * mode.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when edtDescription's text changes, through the watcher set up in the 0x80 block
        // of executeBindings, and copies the text into data.description. If the model or that
        // field is null, the edit is dropped. Setting the field notifies its observer, which sets
        // bit 0x4 and leads to a rebind that writes the same text back.
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of data.description.get()
            //         is data.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            // localize variables for thread safety
            // data.description
            androidx.databinding.ObservableField<java.lang.String> dataDescription = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.description != null
            boolean dataDescriptionJavaLangObjectNull = false;
            // data
            com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.description
                dataDescription = data.getDescription();
                dataDescriptionJavaLangObjectNull = (dataDescription) != (null);
                if (dataDescriptionJavaLangObjectNull) {

                    dataDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the description listener, for edtTitle and data.title; the observer
        // bit that drives the rebind is 0x8.
        @Override
        public void onChange() {
            // Inverse of data.title.get()
            //         is data.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitle);
            // localize variables for thread safety
            // data
            com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;
            // data.title != null
            boolean dataTitleJavaLangObjectNull = false;
            // data.title
            androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataTitle = data.getTitle();

                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {

                    dataTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener edtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edtUserName and data.username, whose observer bit is 0x10.
        @Override
        public void onChange() {
            // Inverse of data.username.get()
            //         is data.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.username != null
            boolean dataUsernameJavaLangObjectNull = false;
            // data.username
            androidx.databinding.ObservableField<java.lang.String> dataUsername = null;
            // data
            com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataUsername = data.getUsername();

                dataUsernameJavaLangObjectNull = (dataUsername) != (null);
                if (dataUsernameJavaLangObjectNull) {

                    dataUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;
    public FragmentCreateGroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array (indices 0 to 15) from the views'
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields (ids 0 to 4) this binding registers. Each
        // cast must match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.gridlayout.widget.GridLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings relied on to place each view in its slot.
        this.btnUpdate.setTag(null);
        this.circleImageView.setTag(null);
        this.circularImageView3.setTag(null);
        this.edtDescription.setTag(null);
        this.edtPhone.setTag(null);
        this.edtTitle.setTag(null);
        this.edtUserName.setTag(null);
        // Views the base class does not expose are kept privately; only slots 0, 3, 4, 5 and 9 are
        // needed here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick. Executebindings
        // attaches these callbacks to mboundView4, mboundView5 and btnUpdate during a full
        // refresh.
        mCallback37 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 3);
        // Marks a full refresh, so the first executeBindings attaches listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x80 rather than ORing it in. Every mask tested in
                // executeBindings includes 0x80, so all sections run, including the one-time
                // listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that stands until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 3 and 1 are the ids these setters pass to notifyPropertyChanged. Any other id
            // returns false, telling the caller this layout has no such variable; a value of the
            // wrong type fails the cast.
            if (3 == variableId) {
                setData((com.cyvedor.app.messenger.viewModel.GroupViewModel) variable);
            }
            else if (1 == variableId) {
                setClickHandler((com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.GroupViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in every data-dependent mask (0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0). A new
            // model therefore re-reads mode, avatar, progress and all three text fields, and moves
            // each observer registration to the new model's observables. The 0x80 listener setup
            // does not run again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x40 is in none of the masks tested in executeBindings, so no view is redrawn
            // for it; _internalCallbackOnClick reads mClickHandler at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 avatar, 1 inProgress, 2 description, 3 title, 4 username. A handler
        // returning true tells the base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataInProgress((com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> DataAvatar, int fieldId) {
        // LiveData and ObservableField report their changes with BR._all, so only that id sets the
        // avatar bit 0x1; the 0xa1 mask then refreshes textView7 and the image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInProgress(com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean> DataInProgress, int fieldId) {
        // Bit 0x2 feeds the 0xa2 mask, which recomputes only the progress bar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDescription(androidx.databinding.ObservableField<java.lang.String> DataDescription, int fieldId) {
        // Bit 0x4 feeds the 0xa4 mask, which rewrites only edtDescription's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Bit 0x8 feeds the 0xa8 mask, which rewrites only edtTitle's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUsername(androidx.databinding.ObservableField<java.lang.String> DataUsername, int fieldId) {
        // Bit 0x10 feeds the 0xb0 mask, which rewrites only edtUserName's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescriptionGet = null;
        // Values read from the model land in these locals. When a section is skipped, its locals
        // keep their defaults but are never written out, because each view write below is guarded
        // by the same mask as its read.
        com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler clickHandler = mClickHandler;
        int dataAvatarIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAvatar = null;
        java.lang.String dataAvatarGet = null;
        java.lang.String dataTitleGet = null;
        int dataInProgressSafeUnboxGetValueViewVISIBLEViewGONE = 0;
        com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;
        java.lang.String dataModeEqualsModeGroupCreateGroupFragmentUsernameCreateChannelFragmentUsername = null;
        boolean dataModeEqualsModeGroup = false;
        java.lang.String dataModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDescription = null;
        java.lang.String dataModeEqualsModeGroupDescriptionCreateGroupDescriptionCreateChannel = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataUsername = null;
        java.lang.String modeGroup = null;
        android.content.res.Resources resources = null;
        int createGroupFragmentTitle = 0;
        java.lang.String dataModeEqualsModeGroupCreateGroupFragmentTitleCreateChannelFragmentTitle = null;
        java.lang.Boolean dataInProgressGetValue = null;
        boolean dataInProgressSafeUnboxGetValue = false;
        com.cyvedor.app.messenger.utils.SingleLiveEvent<java.lang.Boolean> dataInProgress = null;
        java.lang.String dataAvatarGetUrl = null;
        java.lang.String dataUsernameGet = null;
        boolean textUtilsIsEmptyDataAvatarGet = false;

            // 0xbf is every bit except 0x40, so a click-handler change alone skips all model
            // reads.
            if ((dirtyFlags & 0xbfL) != 0) {

                    // 0xa0 means a full refresh or a new model. The mode is re-read only then,
                    // because it is not observed.
                    if ((dirtyFlags & 0xa0L) != 0) {
                        if (data != null) {
                            // read data.getMode()
                            dataModeGet = data.getMode();
                        }
                    }

                    // 0xa1 adds the avatar's own bit 0x1 to the full-refresh and new-model bits.
                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (data != null) {
                            // read data.getAvatar()
                            dataAvatar = data.getAvatar();
                        }
                        // Registering under id 0 makes later avatar changes reach
                        // onChangeDataAvatar. When data is null, the null passed here drops the
                        // previous registration.
                        updateLiveDataRegistration(0, dataAvatar);

                        // The image URL is a fixed base string followed by the avatar value, and
                        // textView7 is shown only when that value is null or empty. For example, a
                        // value of "abc" builds the base plus "abc" and hides textView7.
                        if (dataAvatar != null) {
                            // read data.getAvatar().getValue()
                            dataAvatarGet = dataAvatar.getValue();
                        }

                        // read TextUtils.isEmpty(data.getAvatar().getValue())
                        textUtilsIsEmptyDataAvatarGet = android.text.TextUtils.isEmpty(dataAvatarGet);
                        // read group avatar url + data.getAvatar().getValue()
                        dataAvatarGetUrl = "https://chat.example/api/v1/avatars/groups/" + dataAvatarGet;
                        if ((dirtyFlags & 0xa1L) != 0) {
                            if (textUtilsIsEmptyDataAvatarGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read TextUtils.isEmpty(data.getAvatar().getValue()) ? View.VISIBLE : View.GONE
                        dataAvatarIsEmptyViewVISIBLEViewGONE = ((textUtilsIsEmptyDataAvatarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // 0xa2 adds the in-progress bit 0x2 to the full-refresh and new-model bits.
                    if ((dirtyFlags & 0xa2L) != 0) {
                        if (data != null) {
                            // read data.getInProgress()
                            dataInProgress = data.getInProgress();
                        }
                        updateLiveDataRegistration(1, dataInProgress);

                        // safeUnbox turns a null Boolean into false, so a missing progress value
                        // or a null model leaves mboundView3 GONE.
                        if (dataInProgress != null) {
                            // read data.getInProgress().getValue()
                            dataInProgressGetValue = dataInProgress.getValue();
                        }

                        // read safeUnbox(data.getInProgress().getValue())
                        dataInProgressSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataInProgressGetValue);
                        if ((dirtyFlags & 0xa2L) != 0) {
                            if (dataInProgressSafeUnboxGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read safeUnbox(data.getInProgress().getValue()) ? View.VISIBLE : View.GONE
                        dataInProgressSafeUnboxGetValueViewVISIBLEViewGONE = ((dataInProgressSafeUnboxGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // 0xa4, 0xa8 and 0xb0 each pair the full-refresh and new-model bits with one
                    // text field's own bit: 0x4 description, 0x8 title, 0x10 username. A null
                    // model or field leaves that text null.
                    if ((dirtyFlags & 0xa4L) != 0) {
                        if (data != null) {
                            // read data.description
                            dataDescription = data.getDescription();
                        }
                        updateRegistration(2, dataDescription);

                        if (dataDescription != null) {
                            // read data.description.get()
                            dataDescriptionGet = dataDescription.get();
                        }
                    }

                    if ((dirtyFlags & 0xa8L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                        updateRegistration(3, dataTitle);

                        if (dataTitle != null) {
                            // read data.title.get()
                            dataTitleGet = dataTitle.get();
                        }
                    }

                    if ((dirtyFlags & 0xb0L) != 0) {
                        if (data != null) {
                            // read data.username
                            dataUsername = data.getUsername();
                        }
                        updateRegistration(4, dataUsername);

                        if (dataUsername != null) {
                            // read data.username.get()
                            dataUsernameGet = dataUsername.get();
                        }
                    }
            }
            // Runs after the data block because it needs dataModeGet. A null mode or a null model
            // leaves dataModeEqualsModeGroup false, which selects the channel strings.
            if ((dirtyFlags & 0xa0L) != 0) {
                    // read ChatMode.GROUP.getMode()
                    modeGroup = com.cyvedor.app.messenger.phrase.ChatMode.GROUP.getMode();
                    if (dataModeGet != null) {
                        // read data.getMode().equals(ChatMode.GROUP.getMode())
                        dataModeEqualsModeGroup = dataModeGet.equals(modeGroup);
                    }
                // Example: when the mode equals ChatMode.GROUP.getMode(), the three strings below
                // are create_group_fragment_username for mboundView9, description_create_group for
                // btnUpdate and create_group_fragment_title for edtPhone; otherwise the three
                // create_channel resources are used.
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (dataModeEqualsModeGroup) {
                            dirtyFlags |= 0x2a000L;
                    }
                    else {
                            dirtyFlags |= 0x15000L;
                    }
                }
                    // read data.getMode().equals(ChatMode.GROUP.getMode()) ? @string/create_group_fragment_username : @string/create_channel_fragment_username
                    dataModeEqualsModeGroupCreateGroupFragmentUsernameCreateChannelFragmentUsername = mboundView9.getResources().getString((dataModeEqualsModeGroup) ? (R.string.create_group_fragment_username) : (R.string.create_channel_fragment_username));
                    // read data.getMode().equals(ChatMode.GROUP.getMode()) ? @string/description_create_group : @string/description_create_channel
                    dataModeEqualsModeGroupDescriptionCreateGroupDescriptionCreateChannel = btnUpdate.getResources().getString((dataModeEqualsModeGroup) ? (R.string.description_create_group) : (R.string.description_create_channel));
                    if (dataModeEqualsModeGroup) {
                        // read @string/create_group_fragment_title
                        resources = edtPhone.getResources();
                        createGroupFragmentTitle = R.string.create_group_fragment_title;
                    }
                    else {
                        // read @string/create_channel_fragment_title
                        resources = edtPhone.getResources();
                        createGroupFragmentTitle = R.string.create_channel_fragment_title;
                    }
                    // Resolves the chosen title string through edtPhone's resources, the view that
                    // will display it.
                    dataModeEqualsModeGroupCreateGroupFragmentTitleCreateChannelFragmentTitle = resources.getString(createGroupFragmentTitle);
            }
        // One-time wiring on a full refresh: the three click callbacks, the expandDependedView
        // call linking circularImageView3 with lyOptionSelectImage, and text watchers. The
        // watchers' only non-null part is the inverse listener that pushes edits into the model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback38);
            com.cyvedor.app.bindingAdapters.EditextAdaptersKt.expandDependedView(this.circularImageView3, this.lyOptionSelectImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserNameandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView5.setOnClickListener(mCallback37);
        }
        // The mode-dependent labels are rewritten only when the mode was re-read under the same
        // 0xa0 mask.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, dataModeEqualsModeGroupDescriptionCreateGroupDescriptionCreateChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, dataModeEqualsModeGroupCreateGroupFragmentTitleCreateChannelFragmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataModeEqualsModeGroupCreateGroupFragmentUsernameCreateChannelFragmentUsername);
        }
        // textView7's visibility follows the empty-avatar check. bindingImage receives the built
        // URL together with ic__avatar, loaded through AppCompatResources from the image's own
        // context.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.textView7.setVisibility(dataAvatarIsEmptyViewVISIBLEViewGONE);
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.circleImageView, dataAvatarGetUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(circleImageView.getContext(), R.drawable.ic__avatar));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, dataDescriptionGet);
        }
        // Example: after only the title observable changes, dirtyFlags is 0x8, so of these text
        // writes only edtTitle's passes its mask.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, dataTitleGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserName, dataUsernameGet);
        }
        // Progress visibility depends only on bit 0x2 together with the model and full-refresh
        // bits.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView3.setVisibility(dataInProgressSafeUnboxGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor. The model
        // or handler is read at click time, and a null one makes the click do nothing.
        switch(sourceId) {
            // Id 3 comes from btnUpdate and goes to the model, not the click handler.
            case 3: {
                // data
                com.cyvedor.app.messenger.viewModel.GroupViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onCreateGroupClicked();
                }
                break;
            }
            // Id 1 comes from mboundView4.
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onImagePickerClicked();
                }
                break;
            }
            // Id 2 comes from mboundView5.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.cyvedor.app.messenger.ui.fragment.CreateGroupFragment.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onCameraClicked();
                }
                break;
            }
        }
    }

}
