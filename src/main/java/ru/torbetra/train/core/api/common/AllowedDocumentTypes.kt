/*
 * Lists allowed document type strings per passenger category; any list may be null.
 */
package ru.torbetra.train.core.api.common

import com.google.gson.annotations.SerializedName

/**
 * The key "militaryCategories" fills militaryCategory.
 */
data class AllowedDocumentTypes(
    @SerializedName("full") val full: List<String>?,
    @SerializedName("child") val child: List<String>?,
    @SerializedName("baby") val baby: List<String>?,
    @SerializedName("militaryCategories") val militaryCategory: List<String>?
)
