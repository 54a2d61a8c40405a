/*
 * Gson model of an informational popup: a title and its text blocks.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class PopupApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("blocks") val blocks: List<String>,
)
