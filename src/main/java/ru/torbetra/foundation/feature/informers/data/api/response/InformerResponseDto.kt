/*
 * Response model of the informers endpoint. Every field except the informer and button ids has a
 * default, so a sparse payload still decodes. An absent id fails the whole response, as does an
 * explicit null in a non-null field, because the format does not coerce input values. Strings such
 * as type, behavior, place_type and action stay raw here.
 */
package ru.torbetra.foundation.feature.informers.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InformersResponseDto(
    @SerialName("informers") val informers: List<InformerResponseDto> = emptyList(),
)

@Serializable
data class InformerResponseDto(
    @SerialName("id") val id: String,
    @SerialName("title") val title: String = "",
    @SerialName("text") val text: String = "",
    @SerialName("type") val type: String = "",
    @SerialName("behavior") val behavior: String = "",
    @SerialName("is_collapsed") val isCollapsed: Boolean = false,
    @SerialName("place_type") val placeType: String = "",
    @SerialName("buttons") val buttons: List<InformerButtonResponeDto> = emptyList(),
    @SerialName("popup") val popup: InformerPopupResponseDto? = null,
    @SerialName("targets") val targets: List<String> = emptyList(),
)

@Serializable
data class InformerButtonResponeDto(
    @SerialName("id") val id: String,
    @SerialName("text") val text: String? = null,
    @SerialName("action") val action: String = "",
    @SerialName("url") val url: String? = null,
    @SerialName("deeplink") val deeplink: String? = null,
    @SerialName("style") val style: String? = null,
    @SerialName("target") val target: String? = null,
)

@Serializable
data class InformerPopupResponseDto(
    @SerialName("title") val title: String = "",
    @SerialName("subtitle") val subtitle: String = "",
    @SerialName("text") val text: String = "",
    @SerialName("legal_text") val legalText: String = "",
    @SerialName("buttons") val buttons: List<InformerButtonResponeDto> = emptyList(),
    @SerialName("entrance_params") val entranceParams: List<EntranceParamDto> = emptyList(),
) {
    @Serializable
    data class EntranceParamDto(
        @SerialName("title") val title: String = "",
        @SerialName("items") val items: List<ItemDto> = emptyList(),
    ) {
        @Serializable
        data class ItemDto(
            @SerialName("title") val title: String = "",
            @SerialName("text") val text: String = "",
            @SerialName("icon_url") val iconUrl: String = "",
        )
    }
}
