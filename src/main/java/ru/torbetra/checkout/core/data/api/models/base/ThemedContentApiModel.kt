/*
 * Gson model of one theme's styling. The JSON keys text and background fill textColor and
 * backgroundColor, and all fields are optional.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class ThemedContentApiModel(
    @SerializedName(value = "icon") val icon: IconApiModel?,
    @SerializedName(value = "text") val textColor: ColorApiModel?,
    @SerializedName(value = "background") val backgroundColor: ColorApiModel?,
)
