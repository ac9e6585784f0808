/*
 * Concrete binding for item_billboard_auto_play, driven by a bitmask of dirty variables.
 * executeBindings loads a thumbnail into img when the video message changes or on a full
 * invalidate. On a full invalidate only, it also attaches one click listener to the root
 * RelativeLayout. The thumbnail address comes from a null-safe chain through messageVideo,
 * videoStruct, videoFile and remoteId, with a fixed prefix removed and the rest appended to a
 * fixed base. A click goes through the generated callback to _internalCallbackOnClick, which hands
 * the current message to the BillBoardViewModel.
 */
package com.cyvedor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;

public class ItemBillboardAutoPlayBindingImpl extends ItemBillboardAutoPlayBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only video_view and txt are id-mapped. img in slot 1 is absent from this map and is
        // reached through the tag that the constructor later clears, and the root takes slot 0.
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.txt, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused on each full pass, so setting it
     * again does not create a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    private long mDirtyFlags = -1L;

    public ItemBillboardAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBillboardAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback holds this binding and id 1; on a click it calls back into
        // _internalCallbackOnClick with that id.
        mCallback25 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for a full pass. It is the only bit that sets the click listener,
                // and one of the two bits that reload the thumbnail.
                mDirtyFlags = 0x8L;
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
        if (11 == variableId) {
            setMessage((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct) variable);
        }
        else if (17 == variableId) {
            setMessageVideo((com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo) variable);
        }
        else if (3 == variableId) {
            setData((com.cyvedor.app.viewModel.BillBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new message changes no view;
            // the message is read only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
    public void setData(@Nullable com.cyvedor.app.viewModel.BillBoardViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo messageVideo = mMessageVideo;
        com.cyvedor.app.viewModel.BillBoardViewModel data = mData;
        java.lang.String messageVideoVideoStructVideoFileRemoteId = null;
        java.lang.String messageVideoVideoStructVideoFileRemoteIdReplaceHttpsHamekaracha = null;
        java.lang.String dataJavaLangStringMessageVideoVideoStructVideoFileRemoteIdReplaceHttpsHamekaracha = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableImgContextR = null;
        com.cyvedor.app.messenger.model.remote.domain.messages.data.VideoStruct messageVideoVideoStruct = null;
        com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct messageVideoVideoStructVideoFile = null;

        // 0xa is messageVideo (0x2) or a full pass (0x8); setting only message or data skips this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {

                // Each step runs only if the previous one gave a value, so a null messageVideo,
                // videoStruct, videoFile or remoteId leaves the id null. String concatenation then
                // appends the text "null" to the thumbnail base instead of failing.
                if (messageVideo != null) {
                    // read messageVideo.videoStruct
                    messageVideoVideoStruct = messageVideo.getVideoStruct();
                }

                if (messageVideoVideoStruct != null) {
                    // read messageVideo.videoStruct.videoFile
                    messageVideoVideoStructVideoFile = messageVideoVideoStruct.getVideoFile();
                }

                if (messageVideoVideoStructVideoFile != null) {
                    // read messageVideo.videoStruct.videoFile.remoteId
                    messageVideoVideoStructVideoFileRemoteId = messageVideoVideoStructVideoFile.getRemoteId();
                }

                // String.replace removes every occurrence of the prefix, not only a leading one,
                // and an id without the prefix passes through whole. For example, the prefix
                // followed by "abc.mp4" becomes "abc.mp4", which is then appended to the thumbnail
                // base.
                if (messageVideoVideoStructVideoFileRemoteId != null) {
                    // strip the video URL prefix from the remote id
                    messageVideoVideoStructVideoFileRemoteIdReplaceHttpsHamekaracha = messageVideoVideoStructVideoFileRemoteId.replace("https://video-host.example/api/v1/video/", "");
                }

                // thumbnail URL for the video file
                dataJavaLangStringMessageVideoVideoStructVideoFileRemoteIdReplaceHttpsHamekaracha = ("http://203.0.113.10/api/v1/getThumnail?file_name=") + (messageVideoVideoStructVideoFileRemoteIdReplaceHttpsHamekaracha);
                // read AppCompatResources.getDrawable(img.getContext(), R.drawable.loading)
                androidxAppcompatContentResResAppCompatResourcesGetDrawableImgContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), com.cyvedor.app.R.drawable.loading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the built address, the loading drawable and 10000 to the messenger
            // bindingImage adapter, under the same 0xa condition as the block that computed them.
            com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.img, dataJavaLangStringMessageVideoVideoStructVideoFileRemoteIdReplaceHttpsHamekaracha, androidxAppcompatContentResResAppCompatResourcesGetDrawableImgContextR, 10000);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set on full passes only. The listener reads message and data itself when clicked, so
            // it need not be reset when they change.
            this.mboundView0.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        com.cyvedor.app.viewModel.BillBoardViewModel data = mData;
        // The check guards only data: when data is null the click is ignored, while a null message
        // is still passed through to onPlayVideoMessageClicked.
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onPlayVideoMessageClicked(message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): messageVideo
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
