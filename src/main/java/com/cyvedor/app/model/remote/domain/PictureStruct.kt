/*
 * Describes a picture by URL and format, converts from the local Picture entity, and turns picture
 * lists into full image URLs; DiffItem checks treat URL as identity and format as content.
 */
package com.cyvedor.app.model.remote.domain

import com.cyvedor.app.model.local.entity.Picture
import com.cyvedor.app.ui.adapter.DiffItem
import kotlinx.serialization.Serializable

@Serializable
data class PictureStruct(
    val url: String?,
    var format: String?
) : java.io.Serializable, DiffItem {

    override fun id(): String? = null

    override fun isSame(newItem: Any?) = this.url == (newItem as PictureStruct).url

    override fun isSameContent(newItem: Any?) = this.format == (newItem as PictureStruct).format

    companion object {
        fun convert(picture: Picture) =
            PictureStruct(
                picture.url,
                picture.format
            )

        /**
         * A null list gives an empty list, and pictures without a URL are skipped.
         */
        fun convertToStrArray(transferData: List<PictureStruct>?) = ArrayList<String>().apply {
            transferData?.forEach {
                it.url?.let { data ->
                    this += "https://shop.example/upload/images/markets/${data}"
                }
            }
        }
    }
}
