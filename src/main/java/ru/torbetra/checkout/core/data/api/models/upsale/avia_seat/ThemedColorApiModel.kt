/*
 * Gives a color as two strings, one for the dark theme and one for the light theme.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class ThemedColorApiModel(
    @SerializedName("dark")
    val dark: String,
    @SerializedName("light")
    val light: String
)
