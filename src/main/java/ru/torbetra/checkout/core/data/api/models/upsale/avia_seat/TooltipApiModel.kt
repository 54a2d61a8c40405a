/*
 * Describes a tooltip with required display props, required labels and an integer sort value.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class TooltipApiModel(
    @SerializedName("displayProps")
    val displayProps: TooltipDisplayPropsApiModel,
    @SerializedName("labels")
    val labels: TooltipLabelsApiModel,
    @SerializedName("sort")
    val sort: Int
)
