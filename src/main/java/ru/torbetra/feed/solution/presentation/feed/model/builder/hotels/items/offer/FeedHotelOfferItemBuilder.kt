/*
 * Maps a domain HotelOffer into the FeedHotelOfferItem card shown in the hotels feed. build hands
 * parts of the offer to collaborators: the location formatter makes the address from nearby
 * places, the type formatter makes the type text, the room info builder makes the name, price and
 * discount, the rating formatter makes the rating, and the image builder makes a gallery that is
 * never empty. Private helpers here add the partner note, the single top label and the rooms-left
 * caption. The raw offer and hotel type also stay on the item beside the derived text. Each call
 * is a pure mapping with no shared state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer

import javax.inject.Inject

import ru.torbetra.design.R as uikitR
import ru.torbetra.feed.hotel_reviews.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.presentation.extensions.joinToCompositeText
import ru.torbetra.feed.solution.foundation.presentation.extensions.toTextUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.FeedHotelOfferItemLocationFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainColorOrDefault
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedHotelOfferItemBuilder @Inject constructor(
    private val typeFormatter: HotelTypeFormatter,
    private val imagesBuilder: FeedHotelOfferImageItemsBuilder,
    private val roomInfoBuilder: FeedHotelOfferItemRoomInfoBuilder,
    private val locationFormatter: FeedHotelOfferItemLocationFormatter,
    private val ratingFormatter: HotelOfferRatingDataFormatter
) {

    /**
     * source defaults to FEED, so callers pass it only for a different placement.
     */
    fun build(offer: HotelOffer, source: FeedHotelOfferItem.Source = FeedHotelOfferItem.Source.FEED): FeedHotelOfferItem {
        // An empty hotel name or description becomes null rather than empty text. A non-empty
        // description goes to joinToCompositeText with a newline separator, and each piece is
        // wrapped in PlainText. stories stand only where the offer has them.
        return FeedHotelOfferItem(
            name = offer.hotelName
                .ifEmpty { null }
                ?.toTextUiModel(),
            offer = offer,
            location = locationFormatter.format(offer.nearestPlaces),
            hotelTypeText = typeFormatter.format(offer.hotelType),
            hotelType = offer.hotelType,
            starRating = offer.starRating,
            roomInfo = roomInfoBuilder.build(offer = offer),
            userRating = buildRatingData(offer.userRating),
            images = imagesBuilder.build(offer.images),
            source = source,
            partnerText = buildPartnerText(offer.partner),
            labelItem = buildLabelItem(offer = offer),
            roomsLeftText = offer.roomOffer.reservationOffer.allotment.let(::formatRoomsLeftText),
            stories = if (offer.hasStories) FeedHotelOfferItem.Stories(previews = emptyList()) else null,
            description = offer.description
                .ifEmpty { null }
                ?.joinToCompositeText(separator = DESCRIPTION_SEPARATOR, ::PlainText)
        )
    }

    /**
     * Gives a fixed partner caption for Sutochno offers and null when the offer has no partner.
     */
    private fun buildPartnerText(provider: RoomReservationOffer.Partner?): TextUiModel? {
        return when (provider) {
            is RoomReservationOffer.Partner.Sutochno -> TextResource(R.string.fdsn_feed_hotel_offer_sutochno_partner_text)
            null -> null
        }
    }

    /**
     * A caption appears only when the allotment falls in the inclusive range 1..2. For example, 2
     * gives the plural resource with 2 both selecting the plural form and filling the placeholder,
     * while 0 or 3 give null.
     */
    private fun formatRoomsLeftText(roomsLeftCount: Int): TextUiModel? {
        return if (roomsLeftCount in ROOMS_LEFT_RANGE_FOR_CAPTION) {
            PluralTextResource(
                R.plurals.fdsn_feed_hotel_offer_rooms_left,
                roomsLeftCount,
                roomsLeftCount
            )
        } else {
            null
        }
    }

    /**
     * Label priority: the first entry of offer.labels wins and any later ones are ignored. The
     * partner badge is used only when the list is empty, and a card with neither a label nor a
     * partner has no label.
     */
    private fun buildLabelItem(offer: HotelOffer): FeedHotelOfferItem.LabelItem? {
        return offer.labels
            .firstOrNull()
            ?.let { offerLabel ->
                buildInfoLabel(offerLabel)
            }
            ?: buildPartnerLabel(offer.partner)
    }

    /**
     * The info dialog is enabled only when label.info is present. Each colour is paired through
     * PlainColorOrDefault with a design-system default, black for the background and white for the
     * text. A missing title or image URL leaves the text or icon null.
     */
    private fun buildInfoLabel(label: HotelOffer.Label): FeedHotelOfferItem.LabelItem.Info {
        return FeedHotelOfferItem.LabelItem.Info(
            hasInfo = label.info != null,
            labelColor = PlainColorOrDefault(label.backgroundColor, uikitR.color.tutu_black_burger),
            title = label.title?.toTextUiModel(),
            textColor = PlainColorOrDefault(label.textColor, uikitR.color.tutu_white),
            leadingImage = label.imageUrl?.let { Image.Url(it) },
            id = label
        )
    }

    /**
     * Sutochno offers get a raspberry badge with icecream-coloured text, and this badge always
     * allows the info dialog. With no partner the result is null.
     */
    private fun buildPartnerLabel(provider: RoomReservationOffer.Partner?): FeedHotelOfferItem.LabelItem.Partner? {
        return when (provider) {
            is RoomReservationOffer.Partner.Sutochno -> {
                FeedHotelOfferItem.LabelItem.Partner(
                    labelColor = ColorResource(uikitR.color.tutu_raspberry),
                    textColor = ColorResource(uikitR.color.tutu_icecream),
                    title = TextResource(R.string.fdsn_feed_hotel_offer_partner_badge),
                    id = provider,
                    hasInfo = true
                )
            }
            null -> null
        }
    }

    private fun buildRatingData(rating: FeedbackRating?): FeedHotelOfferRatingData {
        return ratingFormatter.format(userRating = rating)
    }

    private companion object {
        private const val DESCRIPTION_SEPARATOR = "\n"

        /**
         * Inclusive range, so only one or two remaining rooms produce the rooms-left caption.
         */
        private val ROOMS_LEFT_RANGE_FOR_CAPTION = 1..2
    }
}
