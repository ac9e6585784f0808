/*
 * Returns a new AudioRecordView on every call, so each caller gets its own instance.
 */
package com.cyvedor.app.messenger.ui.fragment

import com.cyvedor.app.messenger.ui.customeView.audioRecordView.AudioRecordView

internal object ChatFragmentAudioRecordViewFactory : () -> AudioRecordView {
    override fun invoke(): AudioRecordView {
        return AudioRecordView()
    }
}
