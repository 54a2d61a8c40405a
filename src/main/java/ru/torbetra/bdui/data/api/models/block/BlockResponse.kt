/*
 * Describes the server-driven UI blocks that kotlinx.serialization decodes into one sealed
 * hierarchy. The class-discriminator value in each JSON object picks the subclass through its
 * @SerialName key. Every block carries a uuid and a uuidElement, both read with
 * BduiUuidSerializer. The rest of each block is nested response models, and each subclass's
 * property defaults decide which JSON keys may be left out.
 */
package ru.torbetra.bdui.data.api.models.block

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.api.models.filter.FilterResponse
import ru.torbetra.bdui.data.api.models.navbar.ItemNavBarResponse

@Serializable
sealed class BlockResponse {

    companion object {
        const val BANNER_KEY = "banner"
        const val CAROUSEL_KEY = "carousel"
        /**
         * The wire key "error" selects ErrorResponse.
         */
        const val ERROR_SECTION_BANNER_KEY = "error"
        const val FILTER_BAR_KEY = "filterbar"
        const val GRID_KEY = "grid"
        const val INFOSERVICE_KEY = "infoservice"
        const val JUICY_OFFERS_SUGGEST_KEY = "juicyOffersSuggest"
        const val NAVBAR_KEY = "navbar"
        const val STORIES_KEY = "stories"
    }

    /**
     * Properties with a default may be absent from the JSON. Background and display have no
     * default, so a banner lacking either fails to decode. Several JSON keys differ from the
     * property names: title, subtitle, display and loggedAfter.
     */
    @Serializable
    @SerialName(BANNER_KEY)
    data class BannerResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        val badge: ThemeUrlResponse? = null,
        val image: ThemeUrlResponse? = null,
        @SerialName("title") val coloredTitle: ColoredTextResponse? = null,
        @SerialName("subtitle") val coloredSubtitle: ColoredTextResponse? = null,
        val background: BackgroundResponse,
        val buttons: List<ButtonResponse>? = null,
        @SerialName("display") val displayStyle: DisplayStyle,
        @SerialName("loggedAfter") val impressionDurationMs: Int? = null,
        val action: ActionResponse? = null,
    ) : BlockResponse() {
        /**
         * Only the three serial names below decode. Since displayStyle has no default, any other
         * display string makes the whole banner fail.
         */
        @Serializable
        enum class DisplayStyle {
            @SerialName("alwaysVisible") ALWAYS_VISIBLE,

            @SerialName("collapsable") COLLAPSABLE,

            @SerialName("closable") CLOSABLE
        }
    }

    /**
     * The cards key is required here, but an empty list decodes to an empty carousel.
     */
    @Serializable
    @SerialName(CAROUSEL_KEY)
    data class CarouselResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        val cards: List<CardResponse>,
    ) : BlockResponse()

    /**
     * Unlike BannerResponse, every content field here is optional, background included. A payload
     * with only the two ids is valid.
     */
    @Serializable
    @SerialName(ERROR_SECTION_BANNER_KEY)
    data class ErrorResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        val icon: ThemeUrlResponse? = null,
        val title: ColoredTextResponse? = null,
        val subtitle: ColoredTextResponse? = null,
        val buttons: List<ButtonResponse>? = null,
        val background: BackgroundResponse? = null
    ) : BlockResponse()

    /**
     * The JSON key "filters" is exposed as items.
     */
    @Serializable
    @SerialName(FILTER_BAR_KEY)
    data class FilterBarResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("filters") val items: List<FilterResponse>,
    ) : BlockResponse()

    /**
     * The "containers" key is a list of lists, which keeps the nesting. For example, [[a,b],[c]]
     * gives two inner lists holding 2 and 1 cards.
     */
    @Serializable
    @SerialName(GRID_KEY)
    data class GridResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("containers") val cards: List<List<CardResponse>>
    ) : BlockResponse()

    /**
     * This block carries only its identifiers, so any other keys in its JSON object are not mapped
     * to properties here.
     */
    @Serializable
    @SerialName(INFOSERVICE_KEY)
    data class InfoserviceResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID
    ) : BlockResponse()

    /**
     * This block, like InfoserviceResponse, decodes to identifiers only.
     */
    @Serializable
    @SerialName(JUICY_OFFERS_SUGGEST_KEY)
    data class JuicyOffersSuggestResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
    ) : BlockResponse()

    /**
     * The items list is required, with no default.
     */
    @Serializable
    @SerialName(NAVBAR_KEY)
    data class NavBarResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        val items: List<ItemNavBarResponse>
    ) : BlockResponse()

    /**
     * When feedName is missing from the JSON, feed falls back to "default".
     */
    @Serializable
    @SerialName(STORIES_KEY)
    data class StoriesResponse(
        @Serializable(with = BduiUuidSerializer::class)
        val uuid: UUID,
        @Serializable(with = BduiUuidSerializer::class)
        val uuidElement: UUID,
        @SerialName("feedName") val feed: String = "default",
    ) : BlockResponse()
}
