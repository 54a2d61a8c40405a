/*
 * Holds optional themed colors and an optional image for drawing an element. Every field is
 * nullable, so any of them may be absent from the JSON.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class DisplayPropsApiModel(
    @SerializedName("color")
    val color: ThemedColorApiModel?,
    @SerializedName("image")
    val image: ThemedImageApiModel?,
    @SerializedName("imageTint")
    val imageTint: ThemedColorApiModel?,
    @SerializedName("textColor")
    val textColor: ThemedColorApiModel?,
    @SerializedName("borderColor")
    val borderColor: ThemedColorApiModel?
)
