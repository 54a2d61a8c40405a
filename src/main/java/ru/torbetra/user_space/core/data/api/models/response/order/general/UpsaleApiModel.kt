/*
 * Describes the JSON shape of an order's upsale block for kotlinx.serialization decoding: a title,
 * optional logo, subtitle and details, plus lists of links and buttons.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key subTitle decodes into coloredText via SerialName.
 */
@Serializable
class UpsaleApiModel(
    val logo: UpsaleLogoApiModel?,
    val title: String,
    @SerialName("subTitle") val coloredText: ColoredTextApiModel?,
    val details: FormattedTextApiModel?,
    val links: List<UpsaleLinkApiModel>,
    val buttons: List<UpsaleButtonApiModel>,
    val userwayBlock: String?,
) {

    @Serializable
    data class UpsaleLogoApiModel(
        val pngUrl: String,
        val svgUrl: String?,
    )

    @Serializable
    data class UpsaleLinkApiModel(
        val title: String,
        val action: String,
        val url: String?,
        val modal: UpsaleModalApiModel?,
        val userwayTitle: String?,
    ) {

        /**
         * Known values of a link's action; since action is a plain String, other values still
         * decode.
         */
        object Action {

            const val OPEN_MODAL = "open_modal"
            const val OPEN_URL = "open_url"

        }

    }

}
