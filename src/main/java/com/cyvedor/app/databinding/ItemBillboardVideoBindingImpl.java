/*
 * Binds one billboard video item: a root layout that acts as the click target, and an image
 * showing the video thumbnail. Each setter stores its variable, sets a dirty bit under the lock,
 * notifies the variable's id and requests a rebind. executeBindings then walks the chain from
 * video to struct to file to remote id, turns the id into a thumbnail URL, and loads that URL into
 * the image with a loading placeholder. The click listener is attached on a full bind and goes
 * through _internalCallbackOnClick, which reads the current message and view model when the click
 * happens and hands the message to the view model.
 */
package com.cyvedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvedor.app.R;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct;
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo;
import com.cyvedor.app.viewModel.BillBoardViewModel;

public class ItemBillboardVideoBindingImpl extends ItemBillboardVideoBinding implements com.cyvedor.app.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The text view is found by its id rather than a binding tag and stored in slot 2; slot 1 is
    // the image and slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt, 2);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Created once in the constructor with source id 1, which is the value _internalCallbackOnClick
   * switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public ItemBillboardVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBillboardVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Only views found by tag have their binding tags cleared; txt was found by id.
    this.img.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback6 = new com.cyvedor.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-bind bit. On its own it selects the block that attaches the listener,
        // and together with 0x2 it selects the image block.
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
    // Ids 11, 17 and 3 match the values the three setters notify; any other id returns false.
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
  public void setMessage(@Nullable MessageStruct Message) {
    this.mMessage = Message;
    synchronized(this) {
      // The message bit 0x1 is outside both masks in executeBindings, so a new message does not
      // reload the image; the click handler picks it up on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setMessageVideo(@Nullable MessageVideo MessageVideo) {
    this.mMessageVideo = MessageVideo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable BillBoardViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4, the view model, likewise matters only to the click handler.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
    com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo messageVideo = mMessageVideo;
    com.cyvedor.app.viewModel.BillBoardViewModel data = mData;
    java.lang.String messageVideoVideoStructVideoFileRemoteId = null;
    com.cyvedor.app.messenger.model.remote.domain.messages.data.VideoStruct messageVideoVideoStruct = null;
    java.lang.String remoteIdWithoutPrefix = null;
    java.lang.String stringUrl = null;
    com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct messageVideoVideoStructVideoFile = null;

    if ((dirtyFlags & 0xaL) != 0) {



                // Each step guards against null, so a missing link leaves every later value in the
                // chain null.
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


                // thumbnail url built from the remote id with the video url prefix stripped
                if (messageVideoVideoStructVideoFileRemoteId != null) {
                    // Removes a fixed URL prefix so only the remaining file name is kept; an id
                    // without that prefix passes through unchanged.
                    remoteIdWithoutPrefix = messageVideoVideoStructVideoFileRemoteId.replace("https://chat-server.example/api/v1/video/", "");
                }
                // For example, a remote id made of the prefix followed by clip.mp4 gives the
                // thumbnail endpoint with file_name=clip.mp4.
                stringUrl = ("http://203.0.113.10/api/v1/getThumnail?file_name=") + (remoteIdWithoutPrefix);
        }
    if ((dirtyFlags & 0xaL) != 0) {

        com.cyvedor.app.messenger.bindingAdapters.GlideAdaptersKt.bindingImage(this.img, stringUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.loading), 10000);
    }
    // The listener is attached only on a full bind. It reads the variables lazily, so it stays
    // correct across later partial binds.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView0.setOnClickListener(mCallback6);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // message
        com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct message = mMessage;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.cyvedor.app.viewModel.BillBoardViewModel data = mData;



        // A null view model makes the click do nothing; the message may be null and is passed on
        // unchanged.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onPlayVideoMessageClicked(message);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
