package com.zaltelor.uploader.struct.responseStruct

/** An uploaded video: its absolute url and size in bytes. */
class VideoResponse(val url: String?, val size: Long = 0L) : MediaResponse() {
    override fun toString(): String = "VideoResponse(url=$url, size=$size)"
}
