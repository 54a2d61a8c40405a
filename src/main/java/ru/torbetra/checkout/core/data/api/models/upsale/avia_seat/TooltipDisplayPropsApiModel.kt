/*
 * Gson model of tooltip display settings: an optional themed accent color plus flags requesting
 * cancel and submit buttons.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class TooltipDisplayPropsApiModel(
    @SerializedName("accentColor")
    val accentColor: ThemedColorApiModel?,
    @SerializedName("needCancelButton")
    val needCancelButton: Boolean,
    @SerializedName("needSubmitButton")
    val needSubmitButton: Boolean
)
