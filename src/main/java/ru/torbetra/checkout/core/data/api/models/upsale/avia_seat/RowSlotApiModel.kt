/*
 * Describes one slot of a row characteristic: a slotType string plus display props that are never
 * nullable.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class RowSlotApiModel(
    @SerializedName("displayProps")
    val displayProps: RowSlotDisplayPropsApiModel,
    @SerializedName("slotType")
    val slotType: String
)
