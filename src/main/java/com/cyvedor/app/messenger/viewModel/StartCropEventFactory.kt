/*
 * Returns a new SingleLiveEvent of ActivityResult on every call, so each caller gets its own
 * event.
 */
package com.cyvedor.app.messenger.viewModel

import androidx.activity.result.ActivityResult

import com.cyvedor.app.messenger.utils.SingleLiveEvent

internal object StartCropEventFactory : () -> SingleLiveEvent<ActivityResult> {
    override fun invoke(): SingleLiveEvent<ActivityResult> {
        return SingleLiveEvent()
    }
}
