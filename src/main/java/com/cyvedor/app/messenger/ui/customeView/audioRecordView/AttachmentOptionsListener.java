package com.cyvedor.app.messenger.ui.customeView.audioRecordView;

/*
 * Interface implemented by the client to listen to the clicks on the option icons from the
 * attachment options view
 */
public interface AttachmentOptionsListener {
    void onClick(AttachmentOption attachmentOption);
}
