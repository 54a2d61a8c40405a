/*
 * Describes the decoded shape of one booking parameter: a type string plus an optional icon, text
 * and info block, with icon and text sharing one highlighted-flag model.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BookingParamApiModel(
    val type: String,
    val icon: IconApiModel?,
    val text: TextApiModel?,
    val info: InfoApiModel?,
) {

    @Serializable
    class IconApiModel(
        val resources: ResourcesApiModel?,
        val params: ParamsApiModel?,
    ) {

        @Serializable
        class ResourcesApiModel(
            @SerialName("png_url")
            val pngUrl: String,
            @SerialName("svg_url")
            val svgUrl: String,
        )
    }

    @Serializable
    class InfoApiModel(
        val type: String,
        val title: String,
        val description: List<String>?,
        val disclaimers: List<String>?,
        val columns: List<String>?,
        val rows: List<RowApiModel>?,
    ) {

        /**
         * Each row is a bare list of strings; nothing here ties its length to columns.
         */
        @Serializable
        class RowApiModel(
            val values: List<String>,
        )
    }

    @Serializable
    class ParamsApiModel(
        val highlighted: Boolean,
    )

    @Serializable
    class TextApiModel(
        val content: String,
        val params: ParamsApiModel?,
    )
}
