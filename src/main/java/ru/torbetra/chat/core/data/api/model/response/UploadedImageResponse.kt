/*
 * Gson-mapped image upload result giving thumbnail and original URLs and the image size.
 */
package ru.torbetra.chat.core.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys use uppercase URL while the Kotlin properties use Url.
 */
internal data class UploadedImageResponse(
    @SerializedName("thumbURL")
    val thumbUrl: String,
    @SerializedName("originalURL")
    val originalUrl: String,
    @SerializedName("size")
    val size: Size
) {
    data class Size(
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int,
    )
}
