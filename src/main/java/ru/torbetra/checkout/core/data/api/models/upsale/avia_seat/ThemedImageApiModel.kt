/*
 * Gives an image per theme. The JSON keys "dark" and "light" fill darkImageUrl and lightImageUrl.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class ThemedImageApiModel(
    @SerializedName("dark")
    val darkImageUrl: String,
    @SerializedName("light")
    val lightImageUrl: String
)
