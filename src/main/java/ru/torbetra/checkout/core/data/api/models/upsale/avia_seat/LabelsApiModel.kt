/*
 * Holds a text pair for a legend entry: a name and a price description string.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class LabelsApiModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("priceDescription")
    val priceDescription: String
)
