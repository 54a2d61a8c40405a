/*
 * Gson model of a colour as a hex value without '#', with an optional hex opacity prefix.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class ColorApiModel(
    @SerializedName("mainHex") val mainHex: String,
    @SerializedName("opacityHex") val opacityHex: String?,
)
