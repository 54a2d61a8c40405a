/*
 * Titled text block of fare information; the title and the paragraph list may each be absent.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info

import com.google.gson.annotations.SerializedName

data class BlockApiModel(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "paragraphs") val paragraphs: List<String>?
)
