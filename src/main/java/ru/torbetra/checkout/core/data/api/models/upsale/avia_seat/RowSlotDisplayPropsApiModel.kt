/*
 * Holds an optional themed image and tint for a row slot. The JSON key "tint" is read into
 * imageTint.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class RowSlotDisplayPropsApiModel(
    @SerializedName("image")
    val image: ThemedImageApiModel?,
    @SerializedName("tint")
    val imageTint: ThemedColorApiModel?
)
