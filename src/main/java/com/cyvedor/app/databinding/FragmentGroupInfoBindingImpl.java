/*
 * Binds a group or channel info screen to a GroupViewModel and a fragment ClickHandler, keeping
 * the views in sync with seven observed view-model fields. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, re-reads only the sections whose bits are set and pushes the results into the
 * views. Three inverse listeners copy typed text back into the title, description and username
 * fields. Six callbacks route taps to the view model or the click handler, which are read at the
 * moment of the tap. Editing controls are shown and the text fields enabled only when the current
 * member is an admin.
 */
package com.cyvedor.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvedor.app.R;
import com.cyvedor.app.bindingAdapters.EditextAdaptersKt;
import com.cyvedor.app.generated.callback.OnClickListener;
import com.cyvedor.app.generated.callback.OnLongClickListener;
import com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt;
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct;
import com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct;
import com.cyvedor.app.messenger.phrase.ChatMode;
import com.cyvedor.app.messenger.phrase.UserRoles;
import com.cyvedor.app.messenger.ui.fragment.GroupInfoFragment;
import com.cyvedor.app.messenger.utils.SingleLiveEvent;
import com.cyvedor.app.messenger.viewModel.GroupViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FragmentGroupInfoBindingImpl extends FragmentGroupInfoBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the array built by
     * mapBindings; slots 14 to 18 are filled this way, the other slots from the views' binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.ly_option_select_image, 15);
        sViewsWithIds.put(R.id.txt_title, 16);
        sViewsWithIds.put(R.id.txt_description, 17);
        sViewsWithIds.put(R.id.rec_members, 18);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Shows the group link; a long press on it goes to callback 4.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Visible only to admins; a tap goes to callback 6, which starts adding a member.
     */
    @NonNull
    private final FloatingActionButton fabEdit;
    /**
     * Visible only while the view model's inProgress event holds true.
     */
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ImageView imgPickImage;
    @NonNull
    private final ImageView imgCamera;
    @NonNull
    private final TextView txtUsernameHint;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback wraps this binding with a source id that the two _internalCallback methods
     * switch on: 1 avatar, 2 image picker, 3 camera, 4 link long press, 5 edit, 6 add member.
     */
    private final View.OnLongClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDescription);
            // mData is read when the text changes, so text typed before setData, or while the
            // description field is null, is not stored anywhere.
            GroupViewModel data = mData;
            if (data != null) {
                ObservableField<String> dataDescription = data.getDescription();
                if (dataDescription != null) {
                    // Setting the field fires onChangeDataDescription, which sets bit 0x8 and
                    // schedules a rebind that writes this same text back into the view.
                    dataDescription.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the title field, whose change sets bit 0x10.
     */
    private InverseBindingListener edtTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtTitle);
            GroupViewModel data = mData;
            if (data != null) {
                ObservableField<String> dataTitle = data.getTitle();
                if (dataTitle != null) {
                    dataTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the username field, whose change sets bit 0x40.
     */
    private InverseBindingListener edtUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtUsername);
            GroupViewModel data = mData;
            if (data != null) {
                ObservableField<String> dataUsername = data.getUsername();
                if (dataUsername != null) {
                    dataUsername.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 to 0x40 are the seven observed fields in registration order
     * (avatar, groupInfo, inProgress, description, title, currentMember, username), 0x80 the data
     * variable, 0x100 the click handler and 0x200 a full rebind. Starting at -1 marks everything
     * pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 19 slots, indexed by the view tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // 7 is the number of observed fields, matching the registration indices 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
                , (CircularImageView) bindings[2]
                , (CircularImageView) bindings[6]
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[8]
                , (Guideline) bindings[14]
                , (MaterialButton) bindings[12]
                , (GridLayout) bindings[15]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        // Clears the tags used only to locate the bound views; setRootTag then marks the root so
        // this binding can be found from it.
        this.circleImageView.setTag(null);
        this.circularImageView3.setTag(null);
        this.edtDescription.setTag(null);
        this.edtTitle.setTag(null);
        this.edtUsername.setTag(null);
        this.imgEdit.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.fabEdit = (FloatingActionButton) bindings[13];
        this.fabEdit.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.imgPickImage = (ImageView) bindings[4];
        this.imgPickImage.setTag(null);
        this.imgCamera = (ImageView) bindings[5];
        this.imgCamera.setTag(null);
        this.txtUsernameHint = (TextView) bindings[7];
        this.txtUsernameHint.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnLongClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        // Queues the first full bind; no view is filled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them: 0x200 alone passes every mask in
            // executeBindings, because each mask includes that bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-handler bit 0x100 that no view
            // section reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 1 are the data and clickHandler variables; any other id returns false so the
        // caller knows this layout lacks that variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((GroupViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((GroupInfoFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GroupViewModel Data) {
        // Bit 0x80 is in every section mask except the listener one, so a new view model re-reads
        // and re-registers all seven fields. For example, setting null leaves isAdmin and isGroup
        // false, which hides the admin views and shows the channel hints.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable GroupInfoFragment.ClickHandler ClickHandler) {
        // Sets only bit 0x100, which no view section reads: the callbacks fetch mClickHandler at
        // tap time, so a new handler takes effect without touching any view.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, so each cast matches the type registered at that index;
        // unknown indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAvatar((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataGroupInfo((MutableLiveData<GroupStruct>) object, fieldId);
            case 2 :
                return onChangeDataInProgress((SingleLiveEvent<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataDescription((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataCurrentMember((MutableLiveData<MemberShipResponseStruct>) object, fieldId);
            case 6 :
                return onChangeDataUsername((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAvatar(MutableLiveData<String> Data, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the field; returning true lets the base
        // class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 selects the avatar image and placeholder sections.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeDataGroupInfo(MutableLiveData<GroupStruct> Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 selects the group link and the group-or-channel hints.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeDataInProgress(SingleLiveEvent<Boolean> Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 selects the progress bar section.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeDataDescription(ObservableField<String> Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 selects the description text section.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 selects the title text section.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeDataCurrentMember(MutableLiveData<MemberShipResponseStruct> Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 selects the admin visibility and enabled-state section.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeDataUsername(ObservableField<String> Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x40 selects the username text section.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so changes arriving during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass uses one view model even if setData runs
        // meanwhile.
        GroupViewModel data = mData;
        String dataAvatarUrl = null;
        int textView7Visibility = 0;
        String groupLink = null;
        String dataGroupInfoValueMode = null;
        int progressBarVisibility = 0;
        String dataDescriptionGet = null;
        String dataTitleGet = null;
        String dataCurrentMemberRole = null;
        String dataUsernameGet = null;
        boolean isAdmin = false;
        int adminViewsVisibility = 0;
        boolean isGroup = false;
        int usernameHintRes = 0;
        int titleHintRes = 0;

        // 0x2ff covers the seven field bits, the data bit and the full-rebind bit; a pass with
        // only the click-handler bit skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // 0x281 is avatar, data or full rebind; each later section mask follows the same
            // pattern with its own field bit.
            if ((dirtyFlags & 0x281L) != 0) {
                MutableLiveData<String> dataAvatar = null;
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
                // Re-registering keeps the observer on the current view model's LiveData; a null
                // argument drops the previous observation.
                updateLiveDataRegistration(0, dataAvatar);

                String dataAvatarValue = null;
                if (dataAvatar != null) {
                    // read data.avatar.getValue()
                    dataAvatarValue = dataAvatar.getValue();
                }

                // TextUtils.isEmpty treats null and empty alike, so a missing avatar shows
                // textView7. The URL is still built from the raw value and passed to the image
                // adapter.
                boolean dataAvatarValueEmpty = TextUtils.isEmpty(dataAvatarValue);
                dataAvatarUrl = "https://chatserver.example/api/v1/avatars/groups/" + dataAvatarValue;
                if (dataAvatarValueEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                // the placeholder text is shown only while there is no avatar
                textView7Visibility = dataAvatarValueEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                MutableLiveData<GroupStruct> dataGroupInfo = null;
                if (data != null) {
                    // read data.groupInfo
                    dataGroupInfo = data.getGroupInfo();
                }
                updateLiveDataRegistration(1, dataGroupInfo);

                GroupStruct dataGroupInfoValue = null;
                if (dataGroupInfo != null) {
                    // read data.groupInfo.getValue()
                    dataGroupInfoValue = dataGroupInfo.getValue();
                }

                String dataGroupInfoValueUsername = null;
                if (dataGroupInfoValue != null) {
                    dataGroupInfoValueMode = dataGroupInfoValue.getMode();
                    dataGroupInfoValueUsername = dataGroupInfoValue.getUsername();
                }
                // The link appends the group's username to a fixed prefix and is shown in
                // mboundView11.
                groupLink = "https://webapp.example/messenger/" + dataGroupInfoValueUsername;

                // read data.groupInfo.getValue().getMode().equals(ChatMode.GROUP.getMode())
                String groupMode = ChatMode.GROUP.getMode();
                // A missing group or mode leaves isGroup false and selects the channel hints; only
                // a mode equal to ChatMode.GROUP's mode selects the group hints.
                if (dataGroupInfoValueMode != null) {
                    isGroup = dataGroupInfoValueMode.equals(groupMode);
                }
                if (isGroup) {
                    dirtyFlags |= 0x220000L;
                }
                else {
                    dirtyFlags |= 0x110000L;
                }

                usernameHintRes = isGroup ? R.string.create_group_fragment_username : R.string.create_channel_fragment_username;
                titleHintRes = isGroup ? R.string.create_group_fragment_title : R.string.create_channel_fragment_title;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                SingleLiveEvent<Boolean> dataInProgress = null;
                if (data != null) {
                    // read data.inProgress
                    dataInProgress = data.getInProgress();
                }
                updateLiveDataRegistration(2, dataInProgress);

                // read SafeUnbox(data.inProgress.getValue())
                boolean dataInProgressValue = ViewDataBinding.safeUnbox(dataInProgress != null ? dataInProgress.getValue() : null);
                // safeUnbox turns a missing value into false, so an event that has not fired
                // leaves the progress bar GONE.
                if (dataInProgressValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }

                progressBarVisibility = dataInProgressValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<String> dataDescription = null;
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                }
                // Index 3 is an ObservableField, so the plain registration is used instead of the
                // LiveData one.
                updateRegistration(3, dataDescription);

                if (dataDescription != null) {
                    // read data.description.get()
                    dataDescriptionGet = dataDescription.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> dataTitle = null;
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                updateRegistration(4, dataTitle);

                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                MutableLiveData<MemberShipResponseStruct> dataCurrentMember = null;
                if (data != null) {
                    // read data.currentMember
                    dataCurrentMember = data.getCurrentMember();
                }
                updateLiveDataRegistration(5, dataCurrentMember);

                MemberShipResponseStruct dataCurrentMemberValue = null;
                if (dataCurrentMember != null) {
                    // read data.currentMember.getValue()
                    dataCurrentMemberValue = dataCurrentMember.getValue();
                }

                if (dataCurrentMemberValue != null) {
                    // read data.currentMember.getValue().getRole()
                    dataCurrentMemberRole = dataCurrentMemberValue.getRole();
                }

                // read data.currentMember.getValue().getRole().equals(UserRoles.ADMIN.getRole())
                String adminRole = UserRoles.ADMIN.getRole();
                // A missing member or role leaves isAdmin false. Only a role equal to
                // UserRoles.ADMIN's role makes the admin views VISIBLE and enables the three text
                // fields.
                if (dataCurrentMemberRole != null) {
                    isAdmin = dataCurrentMemberRole.equals(adminRole);
                }
                if (isAdmin) {
                    dirtyFlags |= 0x88000L;
                }
                else {
                    dirtyFlags |= 0x44000L;
                }

                adminViewsVisibility = isAdmin ? View.VISIBLE : View.GONE;
            }
            // Username section: re-registers index 6 and reads the field's current text.
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<String> dataUsername = null;
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                }
                updateRegistration(6, dataUsername);

                if (dataUsername != null) {
                    // read data.username.get()
                    dataUsernameGet = dataUsername.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and text watchers are attached only on a full rebind (bit 0x200), because
            // they never change after construction.
            this.circleImageView.setOnClickListener(mCallback1);
            // Hands the admin image view and the image-option grid to expandDependedView from
            // EditextAdaptersKt.
            EditextAdaptersKt.expandDependedView(this.circularImageView3, this.lyOptionSelectImage);
            // Only the inverse listener is passed, so each text change in the field runs the
            // matching listener above and writes back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.edtDescription, null, null, null, edtDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtTitle, null, null, null, edtTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtUsername, null, null, null, edtUsernameandroidTextAttrChanged);
            this.imgEdit.setOnClickListener(mCallback5);
            this.mboundView11.setOnLongClickListener(mCallback4);
            this.fabEdit.setOnClickListener(mCallback6);
            this.imgPickImage.setOnClickListener(mCallback2);
            this.imgCamera.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Hands the built URL and the default avatar drawable to the Glide binding adapter.
            GlideAdaptersKt.bindingImage(this.circleImageView, dataAvatarUrl, AppCompatResources.getDrawable(circleImageView.getContext(), R.drawable.ic__avatar));
            this.textView7.setVisibility(textView7Visibility);
        }
        // Visibility and enabled state both come from the one isAdmin result, so they always
        // switch together.
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.circularImageView3.setVisibility(adminViewsVisibility);
            this.edtDescription.setEnabled(isAdmin);
            this.edtTitle.setEnabled(isAdmin);
            this.edtUsername.setEnabled(isAdmin);
            this.imgEdit.setVisibility(adminViewsVisibility);
            this.fabEdit.setVisibility(adminViewsVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // This text passes through the watcher above, which writes the same value back into
            // the field.
            TextViewBindingAdapter.setText(this.edtDescription, dataDescriptionGet);
        }
        // Hint resources and the link are the values chosen from isGroup and the group username
        // above.
        if ((dirtyFlags & 0x282L) != 0) {
            this.edtTitle.setHint(titleHintRes);
            TextViewBindingAdapter.setText(this.mboundView11, groupLink);
            this.txtUsernameHint.setText(usernameHintRes);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.edtTitle, dataTitleGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.edtUsername, dataUsernameGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // Progress visibility is the value computed from inProgress above.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; id 4 is a long
        // click and is handled by the method below.
        switch(sourceId) {
            case 1: {
                // Needs both the avatar LiveData and the title field, or the tap does nothing; the
                // URL is rebuilt from the current avatar value, not taken from the last bind.
                GroupViewModel data = mData;
                if (data != null) {
                    MutableLiveData<String> dataAvatar = data.getAvatar();
                    if (dataAvatar != null) {
                        String avatarUrl = "https://chatserver.example/api/v1/avatars/groups/" + dataAvatar.getValue();
                        ObservableField<String> dataTitle = data.getTitle();
                        if (dataTitle != null) {
                            data.onAvatarClicked(avatarUrl, dataTitle.get());
                        }
                    }
                }
                break;
            }
            case 5: {
                GroupViewModel data1 = mData;
                if (data1 != null) {
                    data1.onEditGroupClicked();
                }
                break;
            }
            case 6: {
                GroupViewModel data2 = mData;
                if (data2 != null) {
                    data2.onSelectContactForAddMemberClicked();
                }
                break;
            }
            case 2: {
                // Image picking and the camera go to the fragment's ClickHandler, not the view
                // model; a tap before setClickHandler is ignored.
                GroupInfoFragment.ClickHandler clickHandler1 = mClickHandler;
                if (clickHandler1 != null) {
                    clickHandler1.onImagePickerClicked();
                }
                break;
            }
            case 3: {
                GroupInfoFragment.ClickHandler clickHandler2 = mClickHandler;
                if (clickHandler2 != null) {
                    clickHandler2.onCameraClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // Only callback 4 is a long click, so sourceId is not checked; without a view model it
        // returns false and the long press is not consumed.
        GroupViewModel data = mData;
        boolean result = false;
        if (data != null) {
            result = data.onGroupLinkLongClicked();
        }
        return result;
    }
}
