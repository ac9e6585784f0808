/*
 * Audio message template: provide fills a caption and an AudioStruct from positional arguments,
 * id() follows the audio struct, and isSameContent needs both parts present on each side.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.data.AudioStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class MessageAudio(
    var caption: TextStruct? = null,
    var audioStruct: AudioStruct? = null
) : MessageTemplateStruct(MessageTypes.MESSAGE_AUDIO.type) {

    /**
     * Expects at least six arguments in order: caption, a long, a string, remote id, mime type,
     * size. Fewer throws IndexOutOfBoundsException.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        // Arguments past the sixth are ignored. Example: provide("hi", 12, "x", "r1", "audio/ogg",
        // 2048) sets caption "hi" and a file with remote id "r1" and mime type "audio/ogg", with
        // its size from 2048 via toLongFormat.
        caption = TextStruct(data[0].toString())
        audioStruct = AudioStruct(
            data[1].toLongFormat(),
            data[2].toString(),
            FileStruct(
                remoteId = data[3].toString(),
                mimeType = data[4].toString(),
                fileSize = data[5].toLongFormat()
            )
        )
        // Returns this same instance, so the call can be chained after construction.
        return this
    }

    override fun id(): String? {
        // Null until audioStruct is set, for example before provide runs.
        return audioStruct?.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        // Returns true for any argument.
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // Throws if newItem is not a MessageAudio; a null caption or audio struct on either side
        // yields false.
        newItem as MessageAudio
        return newItem.caption != null && caption?.isSameContent(newItem.caption) == true
                && newItem.audioStruct != null && audioStruct?.isSameContent(newItem.audioStruct) == true
    }

}
