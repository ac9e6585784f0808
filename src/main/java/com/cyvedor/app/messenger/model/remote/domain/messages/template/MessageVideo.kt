/*
 * Holds a video message as a caption plus a VideoStruct with one file record and two image
 * records. provide() fills both in place from positional arguments. id() reads the video's id, so
 * it stays null until a video is set.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.extention.toIntFormat
import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.ImageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.VideoStruct
import com.cyvedor.app.messenger.phrase.MessageTypes
import java.util.UUID

data class MessageVideo(
    var caption: TextStruct? = null,
    var videoStruct: VideoStruct? = null
) : MessageTemplateStruct(MessageTypes.MESSAGE_VIDEO.type) {

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // True only when both captions and both videos are non-null on each side and match; a
        // missing part on either side gives false. A non-MessageVideo argument makes the cast
        // throw.
        with(newItem as MessageVideo) {
            return this.caption?.let { this@MessageVideo.caption?.isSameContent(it) } == true &&
                    this.videoStruct?.let { this@MessageVideo.videoStruct?.isSameContent(it) } == true
        }
    }

    override fun id(): String? {
        return videoStruct?.id()
    }

    override fun provide(vararg data: Any): MessageTemplateStruct {
        // Needs 13 arguments: 0 is the caption, 1 to 3 are video values (3 is passed before 2), 4
        // to 6 are the file, and 7 to 9 and 10 to 12 are the two images. Each call mints a new
        // random file id.
        this.caption = TextStruct(data[0].toString())
        this.videoStruct = VideoStruct(
            data[1].toLongFormat(),
            data[3].toIntFormat(),
            data[2].toIntFormat(),
            FileStruct(
                UUID.randomUUID().toString(),
                data[4].toString(),
                data[5].toString(),
                data[6].toLongFormat(),
                null,
                null
            ),
            ImageStruct(
                data[7].toIntFormat(),
                data[8].toIntFormat(),
                data[9].toString(),
                null
            ),
            ImageStruct(
                data[10].toIntFormat(),
                data[11].toIntFormat(),
                data[12].toString(),
                null
            )
        )
        return this
    }
}
