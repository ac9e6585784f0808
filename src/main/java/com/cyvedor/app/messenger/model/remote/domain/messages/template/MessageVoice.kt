/*
 * Holds a voice message as a caption plus an AudioStruct with one file record. provide() fills
 * both in place from positional arguments, and id() reads the audio's id, which is null until one
 * is set.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.data.AudioStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes
import java.util.UUID

data class MessageVoice(
    var caption: TextStruct? = null,
    var voiceStruct: AudioStruct? = null
) : MessageTemplateStruct(MessageTypes.MESSAGE_VOICE.type) {

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // True only when both captions and both voice parts exist and match; newItem must be a
        // MessageVoice or the cast throws.
        with(newItem as MessageVoice){
            return this.caption?.let { this@MessageVoice.caption?.isSameContent(it) } == true &&
                    this.voiceStruct?.let { this@MessageVoice.voiceStruct?.isSameContent(it) } == true
        }
    }

    override fun id(): String? {
        return voiceStruct?.id()
    }

    override fun provide(vararg data: Any): MessageTemplateStruct {
        // Needs 6 arguments: 0 is the caption, 1 and 2 are audio values, and 3 to 5 are the file.
        // The file gets a fresh random id on each call.
        this.caption = TextStruct(data[0].toString())
        this.voiceStruct = AudioStruct(
            data[1].toLongFormat(),
            data[2].toString(),
            FileStruct(
                UUID.randomUUID().toString(),
                data[3].toString(),
                data[4].toString(),
                data[5].toLongFormat(),
                null,
                null
            )
        )
        return this
    }
}
