/*
 * Gson-mapped document upload result: where the file now lies and its size in bytes.
 */
package ru.torbetra.chat.core.data.api.model.response

import com.google.gson.annotations.SerializedName

internal data class UploadedDocumentResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("size")
    val size: Long,
)
