package com.zaltelor.uploader.struct.responseStruct

/** An uploaded image: one entry per size the server keeps; the app reads sizes[0].photo. */
class LargeUploadResponse(val sizes: List<Size>) : MediaResponse() {

    class Size(val photo: Photo)

    class Photo(val url: String, val size: Long)

    override fun toString(): String = "LargeUploadResponse(sizes=${sizes.map { it.photo.url to it.photo.size }})"
}
