/*
 * Describes one booking parameter in a hotel feed response, decoded from JSON with
 * kotlinx.serialization: a required type string plus optional icon, text and info blocks.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BookingParamApiModel(
    val type: String,
    val icon: IconApiModel?,
    val text: TextApiModel?,
    val info: InfoApiModel?
) {
    @Serializable
    class IconApiModel(
        val resources: ResourcesApiModel?,
        val params: ParamsApiModel?
    ) {
        @Serializable
        class ResourcesApiModel(
            @SerialName("png_url") val pngUrl: String,
            @SerialName("svg_url") val svgUrl: String
        )
    }

    /**
     * Declared at the outer level so that IconApiModel and TextApiModel both reuse the same
     * highlighted flag.
     */
    @Serializable
    class ParamsApiModel(
        val highlighted: Boolean
    )

    @Serializable
    class TextApiModel(
        val content: String,
        val params: ParamsApiModel?
    )

    @Serializable
    class InfoApiModel(
        val type: String,
        val title: String,
        val description: List<String>?,
        val disclaimers: List<String>?,
        val columns: List<String>?,
        val rows: List<RowApiModel>?
    ) {
        @Serializable
        class RowApiModel(
            val values: List<String>
        )
    }
}
