/*
 * Describes a legend entry with optional display props and labels. It also has two flags, one for
 * visibility and one for showing the price, plus an integer sort value.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class LegendApiModel(
    @SerializedName("displayProps")
    val displayProps: DisplayPropsApiModel?,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("showPrice")
    val showPrice: Boolean,
    @SerializedName("labels")
    val labels: LabelsApiModel?,
    @SerializedName("sort")
    val sort: Int
)
