package com.zaltelor.uploader.struct.responseStruct

/** An uploaded document: its absolute url and size in bytes. */
class DocumentResponse(val url: String?, val size: Long = 0L) : MediaResponse() {
    override fun toString(): String = "DocumentResponse(url=$url, size=$size)"
}
