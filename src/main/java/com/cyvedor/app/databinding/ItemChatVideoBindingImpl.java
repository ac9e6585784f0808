/*
 * Binds a chat row for a video message. It shows a thumbnail sized from the large thumbnail's
 * width, a caption, a progress bar with text, and an action icon that hands the message to the
 * view model when clicked. The sender's name and avatar appear only in group chats. Four setters
 * each store a value, set one dirty bit and request a rebind: 0x2 is the video message, 0x4 the
 * view model, 0x8 the message and 0x10 the progress. Bit 0x20 is a full refresh, and 0x1 is a
 * change reported by the included light status binding. executeBindings snapshots the bits,
 * recomputes only values whose inputs changed, writes the affected views and then runs the child
 * binding.
 */
package com.cyvedor.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.ImageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.VideoStruct;
import com.cyvedor.app.messenger.phrase.UploadStatus;

import kotlin.Pair;

public class ItemChatVideoBindingImpl extends ItemChatVideoBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 (lyInfo) includes ly_light_message_status, whose binding fills slot
        // 11 of the 13 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"ly_light_message_status"},
            new int[] {11},
            new int[] {com.cyvedor.app.R.layout.ly_light_message_status});
        // ly_frm is found by id and placed in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvedor.app.R.id.ly_frm, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout lyInfo;
    @NonNull
    private final android.widget.TextView txtProfileName;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView imgProfile;
    /**
     * A single listener with source id 1; clicks on it arrive at _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemChatVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included status binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (com.cyvedor.app.databinding.LyLightMessageStatusBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.cardView.setTag(null);
        this.img.setTag(null);
        this.imgDownload.setTag(null);
        setContainedBinding(this.lyLightMessageStatus);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.imgProfile = (com.mikhaellopez.circularimageview.CircularImageView) bindings[10];
        this.imgProfile.setTag(null);
        this.lyInfo = (android.widget.RelativeLayout) bindings[2];
        this.lyInfo.setTag(null);
        this.txtProfileName = (android.widget.TextView) bindings[3];
        this.txtProfileName.setTag(null);
        this.prgDownload.setTag(null);
        this.txtCaption.setTag(null);
        this.txtProgress.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which has bit 0x20 set, can attach
        // it to imgDownload.
        mCallback1 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests, so setting it alone refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        lyLightMessageStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyLightMessageStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the video message, 3 the view model, 11 the message and 20 the progress; any
        // other id returns false. A value of the wrong type makes the cast throw.
        if (17 == variableId) {
            setMessageVideo((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (20 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageVideo(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo MessageVideo) {
        this.mMessageVideo = MessageVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyLightMessageStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyLightMessageStatus((com.cyvedor.app.databinding.LyLightMessageStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyLightMessageStatus(com.cyvedor.app.databinding.LyLightMessageStatusBinding LyLightMessageStatus, int fieldId) {
        // Only field 0 of the child sets bit 0x1 and returns true, which tells the base class to
        // schedule a rebind. Since 0x1 is in none of executeBindings' masks, such a pass only
        // reaches executeBindingsOn for the child.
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
        // Copying and clearing the flags under the lock keeps a setter that runs mid-pass from
        // being lost. Example: setProgress(42) alone leaves 0x10, so only the 0x30 blocks run and
        // the bar is set to 42. setMessageVideo alone leaves 0x2, which enters the 0x22, 0x26 and
        // 0x2e blocks; within the last one only the 0x26 part runs, and the sender block 0x2c is
        // skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo messageVideo = mMessageVideo;
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        java.lang.Integer progress = mProgress;
        java.lang.String uploadStatusProgressType = null;
        TextStruct captionTextStruct = null;
        java.lang.String captionText = null;
        int captionVisibility = 0;
        VideoStruct videoStruct = null;
        ImageStruct largeThumbnail = null;
        int largeThumbnailWidth = 0;
        FileStruct messageVideoVideoFile = null;
        java.lang.String largeThumbnailPath = null;
        java.lang.String progressText = null;
        java.lang.String messageVideoVideoFileStatus = null;
        boolean isProgressStatus = false;
        int progressVisibility = 0;
        int videoActionIcon = 0;
        Pair<java.lang.String, java.lang.String> videoThumbnail = null;
        boolean dataIsGroup = false;
        int profileVisibility = 0;
        java.lang.Integer messageGetSender_user_id = null;
        java.lang.String dataGetMessageProfileName = null;
        java.lang.String dataGetMessageProfileImage = null;
        int dataIsSelfMessage = 0;
        java.lang.String avatarUrl = null;
        android.graphics.drawable.Drawable drawableCompatGetDrawableImgAndroidContentResIdImgImgPlaceholder = null;
        android.graphics.drawable.Drawable drawableCompatGetDrawableImgProfileAndroidContentResIdImgProfileContextDrawableIcNavProfile = null;
        int safeUnboxProgress = 0;

        // The PROGRESS type is needed only for the status comparison below, which runs under the
        // same 0x22 mask.
        if ((dirtyFlags & 0x22L) != 0) {
            // read UploadStatus.PROGRESS.type
            uploadStatusProgressType = UploadStatus.PROGRESS.getType();
        }
        // The video fields are also read when only the view model changed, because the view
        // model's icon and thumbnail methods take the video file and thumbnail path as arguments.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (messageVideo != null) {
                    // read messageVideo.caption
                    captionTextStruct = messageVideo.getCaption();
                }
                // A null video message or caption leaves captionText null, which TextUtils.isEmpty
                // treats like an empty string, so the caption is GONE.
                if (captionTextStruct != null) {
                    // read messageVideo.caption.text
                    captionText = captionTextStruct.getText();
                }
                // read TextUtils.isEmpty(messageVideo.caption.text)
                boolean captionEmpty = TextUtils.isEmpty(captionText);
                if(captionEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read TextUtils.isEmpty(messageVideo.caption.text)?View.GONE:View.VISIBLE
                captionVisibility = captionEmpty ? View.GONE : View.VISIBLE;
            }
            if (messageVideo != null) {
                // read messageVideo.videoStruct
                videoStruct = messageVideo.getVideoStruct();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (videoStruct != null) {
                    // read messageVideo.videoStruct.largeThumbnail
                    largeThumbnail = videoStruct.getLargeThumbnail();
                }
                if (largeThumbnail != null) {
                    // read messageVideo.videoStruct.largeThumbnail.width
                    largeThumbnailWidth = largeThumbnail.getWidth();
                }
            }
            if (videoStruct != null) {
                // read messageVideo.videoStruct.videoFile
                messageVideoVideoFile = videoStruct.getVideoFile();
                // largeThumbnail() is a method on the video struct, separate from
                // getLargeThumbnail(); its result is what provideVideoThumbnail receives.
                largeThumbnailPath = videoStruct.largeThumbnail();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // read ("") + (messageVideo.videoStruct.videoFile.percent)
                progressText = ("") + java.lang.String.valueOf(messageVideoVideoFile != null ? messageVideoVideoFile.getPercent() : null);
            }
            if (messageVideoVideoFile != null) {
                // read messageVideo.videoStruct.videoFile.status
                messageVideoVideoFileStatus = messageVideoVideoFile.getStatus();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // A null status leaves isProgressStatus false, hiding the bar and its text; only a
                // status equal to UploadStatus.PROGRESS's type shows them.
                if (messageVideoVideoFileStatus != null) {
                    // read messageVideo.videoStruct.videoFile.status.equals(UploadStatus.PROGRESS.type)
                    isProgressStatus = messageVideoVideoFileStatus.equals(uploadStatusProgressType);
                }
                if(isProgressStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                progressVisibility = isProgressStatus ? View.VISIBLE : View.GONE;
            }
            // read AppCompatResources.getDrawable(img.getContext(), R.drawable.img_placeholder)
            drawableCompatGetDrawableImgAndroidContentResIdImgImgPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.img_placeholder);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                // With a null view model the icon stays 0 and the thumbnail null, and both are
                // still passed to the image adapters.
                if (data != null) {
                    // read data.provideMessageVideoActionIcon(messageVideo.videoStruct.videoFile)
                    videoActionIcon = data.provideMessageVideoActionIcon(messageVideoVideoFile);
                    // read data.provideVideoThumbnail(messageVideo.videoStruct.largeThumbnail())
                    videoThumbnail = data.provideVideoThumbnail(largeThumbnailPath);
                }
            }
            // Group chats show the sender's frame and name; a null view model counts as not a
            // group, so they are GONE.
            if ((dirtyFlags & 0x24L) != 0) {
                if (data != null) {
                    // read data.isGroup()
                    dataIsGroup = data.isGroup();
                }
                if(dataIsGroup) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read data.isGroup()?View.VISIBLE:View.GONE
                profileVisibility = dataIsGroup ? View.VISIBLE : View.GONE;
            }
        }
        // These values depend on the view model and the message, so bits 0x4, 0x8 or 0x20
        // recompute them. A null message passes a null sender id, and a null view model leaves
        // name and avatar null with self flag 0.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (message != null) {
                    // read message.sender_user_id
                    messageGetSender_user_id = message.getSender_user_id();
                }


                if (data != null) {
                    // read data.getMessageProfileName(message.sender_user_id)
                    dataGetMessageProfileName = data.getMessageProfileName(messageGetSender_user_id);
                    // read data.getMessageProfileImage(message.sender_user_id)
                    dataGetMessageProfileImage = data.getMessageProfileImage(messageGetSender_user_id);
                    // read data.isSelfMessage(message.sender_user_id)
                    dataIsSelfMessage = data.isSelfMessage(messageGetSender_user_id) ? 1 : 0;
                }
            if(dataIsSelfMessage != 0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                // read avatar URL built from data.getMessageProfileImage(message.sender_user_id)
                avatarUrl = dataGetMessageProfileImage != null ? ("https://chat.example/api/v1/avatars/") + (dataGetMessageProfileImage) : null;

                // read AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.ic_nav_profile)
                drawableCompatGetDrawableImgProfileAndroidContentResIdImgProfileContextDrawableIcNavProfile = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.ic_nav_profile);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null progress leaves safeUnboxProgress at 0.
                if (progress != null) {
                    // read progress?:0
                    safeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // The width is 0 when there is no large thumbnail. Card and image both get the same -1
            // and width pair from the same adapter.
            com.cyvedor.app.messenger.bindingAdapters.ImageViewAdaptersKt.setLayoutHeight(this.cardView, (-1), largeThumbnailWidth);
            com.cyvedor.app.messenger.bindingAdapters.ImageViewAdaptersKt.setLayoutHeight(this.img, (-1), largeThumbnailWidth);
            // The bar and the percent text share one visibility, so they appear and disappear
            // together.
            this.prgDownload.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCaption, captionText);
            this.txtCaption.setVisibility(captionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgress, progressText);
            this.txtProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The thumbnail pair, the placeholder drawable and the file status go to the image
            // adapter together, so a status change alone also re-runs the thumbnail load.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.img, videoThumbnail, drawableCompatGetDrawableImgAndroidContentResIdImgImgPlaceholder, messageVideoVideoFileStatus);
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgDownload, videoActionIcon);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh; the callback reads the current fields when clicked, so
            // later setter calls need no new registration.
            this.imgDownload.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The view model is forwarded to the child and drives the profile visibility in the
            // same block.
            this.lyLightMessageStatus.setData(data);
            this.lyProfile.setVisibility(profileVisibility);
            this.txtProfileName.setVisibility(profileVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.lyLightMessageStatus.setMessage(message);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // setLayoutDirection exists only from API 17; self flag 1 or 0 equals
            // View.LAYOUT_DIRECTION_RTL or LAYOUT_DIRECTION_LTR.
            if(getBuildSdkInt() >= 17) {
                // own messages are laid out right-to-left
                this.lyRoot.setLayoutDirection(dataIsSelfMessage);
            }
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.imgProfile, avatarUrl, drawableCompatGetDrawableImgProfileAndroidContentResIdImgProfileContextDrawableIcNavProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileName, dataGetMessageProfileName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only on a progress change or a full refresh, so the other setters never reset
            // the bar.
            this.prgDownload.setProgress(safeUnboxProgress);
        }
        // The child runs after it has received the new view model and message.
        executeBindingsOn(lyLightMessageStatus);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        // data
        com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;

        if (data != null) {
            // read data.onPlayVideoMessageClicked(message)
            data.onPlayVideoMessageClicked(message);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
