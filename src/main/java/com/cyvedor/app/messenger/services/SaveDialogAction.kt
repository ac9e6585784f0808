/*
 * Wraps one dialog in a list and saves it through the push handler's repository.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct

internal fun saveDialogAction(dialog: DialogResponseStruct) {
    MessengerPushHandler.dialogRepository.saveDialogs(listOf(dialog), true)
}
