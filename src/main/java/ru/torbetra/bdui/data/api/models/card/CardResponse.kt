/*
 * Describes the card models decoded from backend JSON with kotlinx.serialization as one sealed
 * hierarchy, so a single field of type CardResponse can hold either a marketing card or an offer
 * card. Each card carries two UUIDs read through BduiUuidSerializer, a required size and
 * background, optional coloured texts, images and an action. Size and image-type enums take their
 * JSON strings from companion constants, so each card kind accepts only its own set of values.
 */
package ru.torbetra.bdui.data.api.models.card

import java.util.UUID

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.torbetra.bdui.data.api.BduiUuidSerializer
import ru.torbetra.bdui.data.api.models.BackgroundResponse
import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse

@Serializable
public sealed class CardResponse {

    @Serializable
    @SerialName("marketing")
    public data class MarketingCardResponse(
        @Serializable(BduiUuidSerializer::class) val uuid: UUID,
        @Serializable(BduiUuidSerializer::class) val uuidElement: UUID,
        val size: Size,
        val background: BackgroundResponse,
        @SerialName("title") val coloredTitle: ColoredTextResponse? = null,
        @SerialName("subtitle") val coloredSubtitle: ColoredTextResponse? = null,
        val image: ThemeUrlResponse? = null,
        val imageType: ImageType?,
        val badge: ThemeUrlResponse? = null,
        val action: ActionResponse? = null,
        val buttons: List<ButtonResponse>? = null,
        @SerialName("loggedAfter") val impressionDurationMs: Int? = null,
    ) : CardResponse() {

        /**
         * Wire strings come from the companion constants, so "mediumVertical" decodes to
         * MEDIUM_VERTICAL, and any string not listed fails decoding.
         */
        @Serializable
        public enum class Size {
            @SerialName(LARGE_KEY) LARGE,
            @SerialName(MEDIUM_V_KEY) MEDIUM_VERTICAL,
            @SerialName(MEDIUM_H_KEY) MEDIUM_HORIZONTAL,
            @SerialName(SMALL_KEY) SMALL,
        }

        @Serializable
        public enum class ImageType {
            @SerialName(OUTSIDED_KEY) OUTSIDED,
            @SerialName(FIT_KEY) FIT,
        }

        companion object {
            /** Large card size */
            const val LARGE_KEY = "large"

            /** Medium (vertical) card size */
            const val MEDIUM_V_KEY = "mediumVertical"

            /** Medium (horizontal) card size */
            const val MEDIUM_H_KEY = "mediumHorizontal"

            /** Small card size */
            const val SMALL_KEY = "small"

            /** Outsided style of the image */
            const val OUTSIDED_KEY = "outsided"

            /** Fit type of the image */
            const val FIT_KEY = "fit"
        }
    }

    @Serializable
    @SerialName("offer")
    public data class OfferCardResponse(
        @Serializable(BduiUuidSerializer::class) val uuid: UUID,
        @Serializable(BduiUuidSerializer::class) val uuidElement: UUID,
        val size: Size,
        val background: BackgroundResponse,
        @SerialName("title") val coloredTitle: ColoredTextResponse? = null,
        @SerialName("titleDate") val coloredTitleDate: ColoredTextResponse? = null,
        @SerialName("subtitle") val coloredSubtitle: ColoredTextResponse? = null,
        @SerialName("priceCurrent") val coloredPriceCurrent: ColoredTextResponse? = null,
        @SerialName("pricePrevious") val coloredPricePrevious: ColoredTextResponse? = null,
        @SerialName("discount") val coloredDiscount: ColoredTextResponse? = null,
        val image: ThemeUrlResponse? = null,
        val imageType: ImageType?,
        val action: ActionResponse? = null,
        @SerialName("loggedAfter") val impressionDurationMs: Int? = null,
    ) : CardResponse() {

        /**
         * Offer cards accept only the two medium sizes, so an offer payload with "large" fails to
         * decode even though a marketing card accepts it.
         */
        @Serializable
        public enum class Size {
            @SerialName(MEDIUM_V_KEY) MEDIUM_VERTICAL,
            @SerialName(MEDIUM_H_KEY) MEDIUM_HORIZONTAL,
        }

        /**
         * Offer images allow "fit" and "icon", and "outsided" is rejected here.
         */
        @Serializable
        public enum class ImageType {
            @SerialName(FIT_KEY) FIT,
            @SerialName(ICON_KEY) ICON,
        }

        /**
         * These constants repeat some marketing values but live in a separate companion, so
         * changing one card's strings leaves the other unaffected.
         */
        companion object {
            /** Medium (vertical) card size */
            const val MEDIUM_V_KEY = "mediumVertical"

            /** Medium (horizontal) card size */
            const val MEDIUM_H_KEY = "mediumHorizontal"

            /** Fit type of the image */
            const val FIT_KEY = "fit"

            /** Icon type of the image */
            const val ICON_KEY = "icon"
        }
    }
}
