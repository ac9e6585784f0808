package com.zaltelor.uploader.struct.responseStruct

/** An uploaded audio: its absolute url and size in bytes. */
class AudioResponse(val url: String?, val size: Long = 0L) : MediaResponse() {
    override fun toString(): String = "AudioResponse(url=$url, size=$size)"
}
