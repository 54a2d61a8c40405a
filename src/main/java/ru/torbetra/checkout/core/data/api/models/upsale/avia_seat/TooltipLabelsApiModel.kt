/*
 * Gson model of a seat tooltip's texts.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class TooltipLabelsApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: List<String>,
)
