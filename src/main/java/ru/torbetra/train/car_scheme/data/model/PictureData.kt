/*
 * Holds integer width and height plus five nullable source strings, which kotlinx.serialization
 * maps from snake_case keys such as svg_src and dark_src.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PictureData(
    val width: Int,
    val height: Int,
    @SerialName("svg_src") val svgSrc: String?,
    @SerialName("background_src") val backgroundSrc: String?,
    @SerialName("src") val src: String?,
    @SerialName("dark_src") val darkSrc: String?,
    @SerialName("hover_src") val hoverSrc: String?
)
