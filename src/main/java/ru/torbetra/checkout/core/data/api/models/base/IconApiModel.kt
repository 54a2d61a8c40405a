/*
 * Gson model of an icon offered as PNG and SVG addresses.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class IconApiModel(
    @SerializedName("pngUrl") val pngUrl: String,
    @SerializedName("svgUrl") val svgUrl: String,
)
