/*
 * Binds an audio chat message row from three variables: the chat view model, the message and its
 * audio content. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then recomputes only the groups whose inputs
 * changed. Content drives the caption, transfer percent and progress visibility; the view model
 * plus the message's sender id drive the sender name, avatar, bubble color, layout direction and
 * profile visibility. An included ly_message_status binding receives the view model and message
 * and is invalidated, checked and executed together with this one.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.R;

public class ItemChatAudioBindingImpl extends ItemChatAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every view mapBindings collects; the include sits inside the layout
        // at index 7 and its binding is stored at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7, 
            new String[] {"ly_message_status"},
            new int[] {10},
            new int[] {com.cyvedor.app.R.layout.ly_message_status});
        // Views with an id but no binding expression get fixed slots 11 to 15, which the
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_container, 11);
        sViewsWithIds.put(R.id.player_view, 12);
        sViewsWithIds.put(R.id.ly_frm, 13);
        sViewsWithIds.put(R.id.img_upload, 14);
        sViewsWithIds.put(R.id.prg_upload, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final com.cyvedor.app.databinding.LyMessageStatusBinding mboundView71;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView9;

    public ItemChatAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to react to. The slot
        // numbers pick each view from the array; for instance slot 0 becomes lyRoot and slot 1 the
        // card.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.media3.ui.PlayerControlView) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.cyvedor.app.databinding.LyMessageStatusBinding) bindings[10];
        // Registering the include ties its rebinding and lifecycle to this binding.
        setContainedBinding(this.mboundView71);
        this.mboundView9 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.prgDownload.setTag(null);
        this.txtHeader.setTag(null);
        this.txtProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask tested in executeBindings contains it, so
                // each view group is rebound.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this row.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false.
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (2 == variableId) {
            setContent((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches the sender-dependent views, the profile visibility and the include's data.
     */
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the sender id lookups and the include's message.
     */
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the caption and transfer progress views.
     */
    public void setContent(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter running during this pass sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio content = mContent;
        java.lang.String contentCaptionText = null;
        java.lang.String contentAudioFilePercentText = null;
        int contentAudioFilePercent = 0;
        int uploadProgressVisibility = 0;
        int lyProfileVisibility = 0;
        int profileNameVisibility = 0;
        int messageLayoutDirection = 0;
        java.lang.String dataGetMessageProfileNameMessageSenderUserId = null;
        java.lang.String profileAvatarUrl = null;
        int cardViewBackgroundColor = 0;
        int mboundView3BackgroundColor = 0;

        // 0xc is content or full rebind. Each link of content, audioStruct and audioFile is
        // null-checked, so a missing link leaves status and percent null.
        if ((dirtyFlags & 0xcL) != 0) {

                // read UploadStatus.PROGRESS.getType()
                java.lang.String uploadStatusProgressType = com.cyvedor.app.messenger.phrase.UploadStatus.PROGRESS.getType();
                com.cyvedor.app.messenger.model.remote.domain.messages.data.AudioStruct contentAudioStruct = null;
                com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct contentCaption = null;
                com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct contentAudioStructAudioFile = null;
                java.lang.String contentAudioStructAudioFileGetStatus = null;
                java.lang.Integer contentAudioStructAudioFileGetPercent = null;
                boolean uploadInProgress = false;

                if (content != null) {
                    // read content.audioStruct
                    contentAudioStruct = content.getAudioStruct();
                    // read content.caption
                    contentCaption = content.getCaption();
                }
                if (contentAudioStruct != null) {
                    // read content.audioStruct.audioFile
                    contentAudioStructAudioFile = contentAudioStruct.getAudioFile();
                }
                if (contentCaption != null) {
                    // read content.caption.text
                    contentCaptionText = contentCaption.getText();
                }
                if (contentAudioStructAudioFile != null) {
                    // read content.audioStruct.audioFile.getStatus()
                    contentAudioStructAudioFileGetStatus = contentAudioStructAudioFile.getStatus();
                    // read content.audioStruct.audioFile.getPercent()
                    contentAudioStructAudioFileGetPercent = contentAudioStructAudioFile.getPercent();
                }
                // Only an exact match with the PROGRESS type string counts as in progress; a null
                // status counts as not in progress, which hides the progress views.
                if (contentAudioStructAudioFileGetStatus != null) {
                    // read status.equals(UploadStatus.PROGRESS.getType())
                    uploadInProgress = contentAudioStructAudioFileGetStatus.equals(uploadStatusProgressType);
                }
                // Below, string concatenation turns a null percent into "null" while safeUnbox
                // gives 0. For a percent of 42 the text is "42" and the bar is set to 42.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(uploadInProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read "" + percent
                contentAudioFilePercentText = ("") + (contentAudioStructAudioFileGetPercent);
                // read safeUnbox(percent)
                contentAudioFilePercent = ViewDataBinding.safeUnbox(contentAudioStructAudioFileGetPercent);
                // progress views are only shown while the audio file is being transferred
                uploadProgressVisibility = ((uploadInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xb is view model, message or full rebind. With a null view model every lookup stays
        // false or null, so the row renders as a non-group message from another user: white
        // bubble, left-to-right, name and profile hidden.
        if ((dirtyFlags & 0xbL) != 0) {

                boolean dataIsGroup = false;
                java.lang.Integer messageSenderUserId = null;
                java.lang.String dataGetMessageProfileImageMessageSenderUserId = null;
                boolean dataIsSelfMessage = false;
                boolean profileNameIsEmpty = false;

                if (data != null) {
                    // read data.isGroup
                    dataIsGroup = data.isGroup();
                }
                // 0x9 is view model or full rebind; lyProfile is written only under the same mask
                // below, so when only the message changed, the zero left in lyProfileVisibility is
                // never applied.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(dataIsGroup) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (message != null) {
                    // read message.getSender_user_id()
                    messageSenderUserId = message.getSender_user_id();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // read data.isGroup ? View.VISIBLE : View.GONE
                    lyProfileVisibility = ((dataIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The sender id is null when there is no message and is passed to the view model
                // as is.
                if (data != null) {
                    // read data.getMessageProfileName(message.getSender_user_id())
                    dataGetMessageProfileNameMessageSenderUserId = data.getMessageProfileName(messageSenderUserId);
                    // read data.getMessageProfileImage(message.getSender_user_id())
                    dataGetMessageProfileImageMessageSenderUserId = data.getMessageProfileImage(messageSenderUserId);
                    // read data.isSelfMessage(message.getSender_user_id())
                    dataIsSelfMessage = data.isSelfMessage(messageSenderUserId);
                }
                // The self-message result picks both bubble colors and the layout direction below.
                // A null image name keeps the avatar URL null instead of appending it to the base.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(dataIsSelfMessage) {
                            dirtyFlags |= 0xa080L;
                    }
                    else {
                            dirtyFlags |= 0x5040L;
                    }
                }

                // Only an empty string hides the name: in a group chat a null name still gives
                // VISIBLE with the text cleared, while "" gives GONE.
                if (dataGetMessageProfileNameMessageSenderUserId != null) {
                    profileNameIsEmpty = dataGetMessageProfileNameMessageSenderUserId.equals("");
                }

                // avatar url: base + data.getMessageProfileImage(message.getSender_user_id())
                profileAvatarUrl = dataGetMessageProfileImageMessageSenderUserId != null ? ("https://chat.example/api/v1/avatars/") + (dataGetMessageProfileImageMessageSenderUserId) : null;
                // read data.isSelfMessage(message.getSender_user_id()) ? @color/blue_light : @color/white
                cardViewBackgroundColor = ((dataIsSelfMessage) ? (getColorFromResource(this.cardView, R.color.blue_light)) : (getColorFromResource(this.cardView, R.color.white)));
                // read data.isSelfMessage(message.getSender_user_id()) ? @color/blue_light : @color/white
                mboundView3BackgroundColor = ((dataIsSelfMessage) ? (getColorFromResource(this.mboundView3, R.color.blue_light)) : (getColorFromResource(this.mboundView3, R.color.white)));

                // Both a non-empty name and a group chat are required; the non-short-circuit &
                // evaluates both sides.
                boolean showProfileName = (!profileNameIsEmpty) & (dataIsGroup);
                if ((dirtyFlags & 0xbL) != 0) {
                    if(showProfileName) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                profileNameVisibility = ((showProfileName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // own messages are laid out right-to-left
                messageLayoutDirection = ((dataIsSelfMessage) ? (android.view.View.LAYOUT_DIRECTION_RTL) : (android.view.View.LAYOUT_DIRECTION_LTR));
        }
        // cardView and mboundView3 get the same color choice, blue_light for own messages and
        // white otherwise; the avatar adapter receives ic_nav_profile as its placeholder.
        if ((dirtyFlags & 0xbL) != 0) {

            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            this.mboundView2.setVisibility(profileNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetMessageProfileNameMessageSenderUserId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView3BackgroundColor));
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.mboundView9, profileAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_nav_profile));
            // setLayoutDirection exists only from API 17, so older devices keep their default
            // direction.
            if(getBuildSdkInt() >= 17) {
                this.lyRoot.setLayoutDirection(messageLayoutDirection);
                this.prgDownload.setLayoutDirection(messageLayoutDirection);
                this.txtProgress.setLayoutDirection(messageLayoutDirection);
            }
        }
        // The include gets the view model under the same mask that computed lyProfileVisibility.
        if ((dirtyFlags & 0x9L) != 0) {

            this.lyProfile.setVisibility(lyProfileVisibility);
            this.mboundView71.setData(data);
        }
        // mboundView3 also takes its visibility from the transfer state here, on top of the
        // background color set above.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(uploadProgressVisibility);
            this.prgDownload.setProgress(contentAudioFilePercent);
            this.prgDownload.setVisibility(uploadProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, contentCaptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgress, contentAudioFilePercentText);
            this.txtProgress.setVisibility(uploadProgressVisibility);
        }
        // 0xa is message or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView71.setMessage(message);
        }
        // Runs the include's pending bindings now, so it shows the values just passed during this
        // pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView71);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): message
        flag 2 (0x4L): content
        flag 3 (0x8L): null
    flag mapping end*/
}
