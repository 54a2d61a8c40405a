/*
 * Defines a row characteristic: an alias string and a list of slots, each slot with its own
 * display props.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class RowCharacteristicApiModel(
    @SerializedName("alias")
    val alias: String,
    @SerializedName("slots")
    val slots: List<RowSlotApiModel>
)
