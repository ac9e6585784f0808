/*
 * Deletes a stored message by id, then posts that id to deleteMessage observers.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.notificationCenter.FireCenter

suspend fun deleteMessageAndNotify(id: Int) {
    MessengerPushHandler.messageRepository.deleteMessage(id)
    FireCenter.deleteMessage.postValue(id)
}
