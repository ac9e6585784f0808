/*
 * Concrete binding for the image message row: it maps thirteen view slots, including an included
 * message-status layout, and pushes values from the view model, the message and its image payload
 * onto those views. Each setter stores its value, sets one bit in mDirtyFlags (0x1 data, 0x2
 * message, 0x4 image; 0x8 means everything) and requests a rebind. executeBindings later takes and
 * clears those bits and recomputes only the groups whose inputs changed. Clicks on the card and on
 * the action icon come back through _internalCallbackOnClick, which forwards them to the view
 * model. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * included status binding, which receives the same view model and message.
 */
package com.cyvedor.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt;
import com.cyvedor.app.messenger.bindingAdapters.ImageViewAdaptersKt;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.ImageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.phrase.UploadStatus;
import com.cyvedor.app.messenger.viewModel.ChatViewModel;

import kotlin.Pair;

/**
 * Implements the click callback interface so one method, _internalCallbackOnClick, serves both
 * click sources, told apart by id.
 */
public class ItemChatImageBindingImpl extends ItemChatImageBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count given to mapBindings; the view in slot 2, the
        // RelativeLayout, hosts the ly_light_message_status layout, whose binding lands in slot
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"ly_light_message_status"},
            new int[] {12},
            new int[] {com.cyvedor.app.R.layout.ly_light_message_status});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.cyvedor.app.databinding.LyLightMessageStatusBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created once in the constructor and attached in executeBindings only when the 0x8 bit is
     * set, because they depend on no bound variable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * mapBindings walks root and fills a 13-element array in slot order, which the private
     * constructor unpacks into fields.
     */
    public ItemChatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field of the bound values is tracked, which
        // matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.img.setTag(null);
        this.imgDownload.setTag(null);
        this.lyFrm.setTag(null);
        this.lyProfile.setTag(null);
        this.lyRoot.setTag(null);
        this.mboundView11 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cyvedor.app.databinding.LyLightMessageStatusBinding) bindings[12];
        // Registers the included status binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.prgDownload.setTag(null);
        this.txtCaption.setTag(null);
        this.txtProgress.setTag(null);
        // Tags the root so this binding can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.cyvedor.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone reaches every group: each mask tested
                // in executeBindings (0xc, 0x9, 0xb, 0xd, 0x8, 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, as executeBindings here runs it
        // through executeBindingsOn.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 11 and 13 are the same property ids the setters pass to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.cyvedor.app.messenger.viewModel.ChatViewModel) variable);
        }
        else if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (13 == variableId) {
            setMessageImage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvedor.app.messenger.viewModel.ChatViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 falls in masks 0x9, 0xb and 0xd. Those cover the group visibility, sender
            // name, avatar, caption padding, layout direction, image URL, action icon and frame
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xb and 0xa only, so just the sender-dependent views and the
            // included binding's message are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setMessageImage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage MessageImage) {
        this.mMessageImage = MessageImage;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc and 0xd, which cover the image, its action icon,
            // progress, size and caption.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding receives the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock; a setter that runs during the rest of
        // this method sets new bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so every group in this pass works from the same
        // values.
        ChatViewModel data = mData;
        MessageStruct message = mMessage;
        MessageImage messageImage = mMessageImage;
        String uploadStatusProgressGetType = null;
        boolean isGroup = false;
        int dataGroupVisibility = 0;
        Integer messageSenderUserId = null;
        String dataGetMessageProfileNameMessageMessageSenderUserId = null;
        String dataGetMessageProfileImageMessageMessageSenderUserId = null;
        int isSelfMessageMessageMessageSenderUserId = 0;
        String profileImageUrl = null;
        float txtCaptionPaddingRight = 0;
        float txtCaptionPaddingLeft = 0;
        ImageStruct messageImageImageStruct = null;
        FileStruct messageImageImageStructImageFile = null;
        Pair<String, String> dataProvideImageUrlForMessageImageMessageImageImageStruct = null;
        int messageImageActionIcon = 0;
        int dataProvideVisibilityByFileId = 0;
        String messageImageImageStructImageFileStatus = null;
        int imgDownloadVisibility = 0;
        boolean messageImageImageStructImageFileStatusEqualsUploadStatusProgressGetType = false;
        int progressVisibility = 0;
        Integer messageImageImageStructImageFilePercent = null;
        int messageImageImageStructImageFilePercentSafeUnbox0 = 0;
        String txtProgressAndroidStringEmptyMessageImageImageStructImageFilePercent = null;
        int messageImageImageStructWidth = 0;
        TextStruct messageImageCaption = null;
        String messageImageCaptionText = null;
        boolean messageImageCaptionAndMessageImageCaptionTextIsEmpty = false;
        int messageImageCaptionVisibility = 0;

        // Example: after setMessageImage alone dirtyFlags is 0x4; 0x4 & 0xc is non-zero so this
        // block runs, while 0x4 & 0x9 is zero and the group block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // read UploadStatus.PROGRESS.getType()
            uploadStatusProgressGetType = UploadStatus.PROGRESS.getType();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null view model isGroup stays false, so the profile frame and the sender name
            // view are set to GONE.
            if (data != null) {
                // read data.group
                isGroup = data.isGroup();
            }
            // The high bits only record which branch was taken; no test later in this method reads
            // a bit above 0xf, so they never change which views are written.
            dirtyFlags |= isGroup ? 0x80L : 0x40L;
            // read data.group ? View.VISIBLE : View.GONE
            dataGroupVisibility = isGroup ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null message the sender id stays null and is still passed to the view model
            // lookups.
            if (message != null) {
                // read message.senderUserId
                messageSenderUserId = message.getSender_user_id();
            }
            if (data != null) {
                dataGetMessageProfileNameMessageMessageSenderUserId = data.getMessageProfileName(messageSenderUserId);
                dataGetMessageProfileImageMessageMessageSenderUserId = data.getMessageProfileImage(messageSenderUserId);
                // Kept as 1 or 0 rather than a boolean so it can be handed straight to
                // setLayoutDirection.
                isSelfMessageMessageMessageSenderUserId = data.isSelfMessage(messageSenderUserId) ? 1 : 0;
            }
            dirtyFlags |= isSelfMessageMessageMessageSenderUserId != 0 ? 0x2a000L : 0x15000L;
            // With a null view model or no profile image the URL is null, and no request is made.
            profileImageUrl = dataGetMessageProfileImageMessageMessageSenderUserId != null ? "https://messenger.example/api/v1/avatars/" + dataGetMessageProfileImageMessageMessageSenderUserId : null;
            // The paddings mirror each other: an own message gets padding_8 on the right and
            // padding_16 on the left, any other message the reverse, alongside the flipped layout
            // direction.
            txtCaptionPaddingRight = txtCaption.getResources().getDimension(isSelfMessageMessageMessageSenderUserId != 0
                    ? zenrora.gallerylib.R.dimen.padding_8 : zenrora.gallerylib.R.dimen.padding_16);
            txtCaptionPaddingLeft = txtCaption.getResources().getDimension(isSelfMessageMessageMessageSenderUserId != 0
                    ? zenrora.gallerylib.R.dimen.padding_16 : zenrora.gallerylib.R.dimen.padding_8);
        }
        // Runs on a data or image change, because the URL, action icon and frame visibility depend
        // on both the view model and the image file.
        if ((dirtyFlags & 0xdL) != 0) {
            if (messageImage != null) {
                // read messageImage.imageStruct
                messageImageImageStruct = messageImage.getImageStruct();
            }
            // A null image struct leaves the image file null, and the view model methods are then
            // called with null.
            if (messageImageImageStruct != null) {
                // read messageImage.imageStruct.imageFile
                messageImageImageStructImageFile = messageImageImageStruct.getImageFile();
            }
            if (data != null) {
                dataProvideImageUrlForMessageImageMessageImageImageStruct = data.provideImageUrlForMessageImage(messageImageImageStruct);
                messageImageActionIcon = data.provideMessageImageActionIcon(messageImageImageStructImageFile);
                dataProvideVisibilityByFileId = data.provideVisibilityByFileId(messageImageImageStructImageFile);
            }
            if (messageImageImageStructImageFile != null) {
                // read messageImage.imageStruct.imageFile.status
                messageImageImageStructImageFileStatus = messageImageImageStructImageFile.getStatus();
            }
            dirtyFlags |= messageImageActionIcon != 0 ? 0x20L : 0x10L;
            // the action button is only shown when there is an icon for it
            imgDownloadVisibility = messageImageActionIcon != 0 ? View.VISIBLE : View.GONE;
            // Nested test: a data-only change (0x1) passes the outer 0xd mask but not 0xc, so
            // progress, width and caption keep the values already on screen.
            if ((dirtyFlags & 0xcL) != 0) {
                if (messageImageImageStructImageFileStatus != null) {
                    // equals is called on the status, so a null status gives false and hides the
                    // progress views; a status equal to UploadStatus.PROGRESS.getType() makes both
                    // the bar and the percent text VISIBLE.
                    messageImageImageStructImageFileStatusEqualsUploadStatusProgressGetType = messageImageImageStructImageFileStatus.equals(uploadStatusProgressGetType);
                }
                dirtyFlags |= messageImageImageStructImageFileStatusEqualsUploadStatusProgressGetType ? 0x800L : 0x400L;
                // read messageImage.imageStruct.imageFile.status.equals(UploadStatus.PROGRESS.getType()) ? View.VISIBLE : View.GONE
                progressVisibility = messageImageImageStructImageFileStatusEqualsUploadStatusProgressGetType ? View.VISIBLE : View.GONE;
                if (messageImageImageStructImageFile != null) {
                    // read messageImage.imageStruct.imageFile.percent
                    messageImageImageStructImageFilePercent = messageImageImageStructImageFile.getPercent();
                }
                // safeUnbox turns a null percent into 0 for the progress bar.
                messageImageImageStructImageFilePercentSafeUnbox0 = ViewDataBinding.safeUnbox(messageImageImageStructImageFilePercent);
                txtProgressAndroidStringEmptyMessageImageImageStructImageFilePercent = "" + messageImageImageStructImageFilePercent;
                if (messageImageImageStruct != null) {
                    // read messageImage.imageStruct.width
                    messageImageImageStructWidth = messageImageImageStruct.getWidth();
                }
                if (messageImage != null) {
                    // read messageImage.caption
                    messageImageCaption = messageImage.getCaption();
                }
                if (messageImageCaption != null) {
                    // read messageImage.caption.text
                    messageImageCaptionText = messageImageCaption.getText();
                }
                // TextUtils.isEmpty is true for null and for "", so a missing caption, a null text
                // or an empty text each hide txtCaption.
                messageImageCaptionAndMessageImageCaptionTextIsEmpty = TextUtils.isEmpty(messageImageCaptionText);
                dirtyFlags |= messageImageCaptionAndMessageImageCaptionTextIsEmpty ? 0x200L : 0x100L;
                // read TextUtils.isEmpty(messageImage.caption.text) ? View.GONE : View.VISIBLE
                messageImageCaptionVisibility = messageImageCaptionAndMessageImageCaptionTextIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Only a full invalidation attaches the listeners; they read the current fields when
        // clicked, so changing a variable needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mCallback39);
            this.imgDownload.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image URL pair, the img_placeholder drawable and the file status go to the
            // shared image adapter together.
            GlideAdaptersKt.bindingImage(this.img, dataProvideImageUrlForMessageImageMessageImageImageStruct,
                    AppCompatResources.getDrawable(this.img.getContext(), R.drawable.img_placeholder),
                    messageImageImageStructImageFileStatus);
            this.imgDownload.setVisibility(imgDownloadVisibility);
            GlideAdaptersKt.bindingImage(this.imgDownload, messageImageActionIcon);
            // lyFrm takes whatever provideVisibilityByFileId returned, or 0, which is
            // View.VISIBLE, when the view model is null.
            this.lyFrm.setVisibility(dataProvideVisibilityByFileId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.lyProfile.setVisibility(dataGroupVisibility);
            // The included binding gets the same view model here, but its views are only updated
            // at the end of this method.
            this.mboundView21.setData(data);
            this.mboundView3.setVisibility(dataGroupVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // setLayoutDirection exists from API 17, so builds below that keep the layout's
                // own direction.
                if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 17) {
                    // api target 17
                    // own messages are laid out right-to-left (1), others left-to-right (0)
                    this.lyRoot.setLayoutDirection(isSelfMessageMessageMessageSenderUserId);
                }
            GlideAdaptersKt.bindingImage(this.mboundView11, profileImageUrl,
                    AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.ic_nav_profile));
            TextViewBindingAdapter.setText(this.mboundView3, dataGetMessageProfileNameMessageMessageSenderUserId);
            ViewBindingAdapter.setPaddingRight(this.txtCaption, txtCaptionPaddingRight);
            ViewBindingAdapter.setPaddingLeft(this.txtCaption, txtCaptionPaddingLeft);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The RelativeLayout in slot 2 is passed -1 and the image width; the width is 0 when
            // there is no image struct.
            ImageViewAdaptersKt.setLayoutHeight(this.mboundView2, -1, messageImageImageStructWidth);
            this.prgDownload.setProgress(messageImageImageStructImageFilePercentSafeUnbox0);
            this.prgDownload.setVisibility(progressVisibility);
            // The progress bar and the percent text share progressVisibility, so they show and
            // hide together.
            TextViewBindingAdapter.setText(this.txtCaption, messageImageCaptionText);
            this.txtCaption.setVisibility(messageImageCaptionVisibility);
            TextViewBindingAdapter.setText(this.txtProgress, txtProgressAndroidStringEmptyMessageImageImageStructImageFilePercent);
            this.txtProgress.setVisibility(progressVisibility);
        }
        // The message is pushed into the included binding only on a message change or a full
        // invalidation; a data-only change does not resend it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView21.setMessage(message);
        }
        // Runs the included binding's own pending work last, after it has received the view model
        // and message in this pass.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields when the click happens, so the view model receives whatever
        // values were set most recently.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;

                // The card click needs only a view model; message may be null and is passed
                // through unchanged.
                if (data != null) {
                    data.onPreviewMessageImageClicked(message);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage messageImage = mMessageImage;
                com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
                com.cyvedor.app.messenger.viewModel.ChatViewModel data = mData;

                // The action click needs both a view model and a message; if the image or its
                // image struct is null, the click produces no call.
                if (data != null && message != null) {
                    java.lang.String id = message.getId();
                    if (messageImage != null) {
                        ImageStruct messageImageImageStruct = messageImage.getImageStruct();
                        if (messageImageImageStruct != null) {
                            data.onImageActionClicked(id, messageImageImageStruct.getImageFile());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
