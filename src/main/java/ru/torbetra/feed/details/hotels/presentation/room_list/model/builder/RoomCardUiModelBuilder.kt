/*
 * Turns a domain RoomOffer into the RoomCardUiModel for a hotel room list. build makes one header,
 * with gallery, name, properties, amenity labels and a more-info flag, plus one tariff model for
 * each reservation offer, in the offers' order. The header's amenity layout depends on whether the
 * HotelRoomsV2 A/B variant is on. Tariff prices go through the injected PriceFormatter, and nights
 * and guests use plural resources. A private flag decides whether each tariff gets a
 * not-included-taxes line.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenity
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomAmenityLabelUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.TariffConditionUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get

class RoomCardUiModelBuilder @Inject constructor(
    val priceFormatter: PriceFormatter,
    val abCampaignsManager: SolutionAbCampaignsManager,
) {

    /**
     * Read by every buildTariff call on this instance, so it applies to all tariffs of all cards
     * built here.
     */
    private var showAdditionalTaxesInfo: Boolean = false

    /**
     * The source RoomOffer is passed through as model next to the derived UI, and each
     * ReservationOffer is kept the same way inside its tariff.
     */
    fun build(roomOffer: RoomOffer): RoomCardUiModel {
        val cardHeader = buildCardHeader(roomOffer)
        val tariffs = roomOffer.reservationOffers.map { reservationOffer -> buildTariff(reservationOffer) }
        return RoomCardUiModel(
            model = roomOffer,
            header = cardHeader,
            tariffs = tariffs.toImmutableList(),
        )
    }

    private fun buildCardHeader(roomOffer: RoomOffer): HotelRoomCardHeaderUiModel {
        // Gallery ids are list positions, so the first image gets id 0. The medium URL is the
        // thumbnail and the large URL is the expanded view.
        val roomImages = roomOffer.images
            .mapIndexed { index, image ->
                GalleryPhotoItem(
                    index = index,
                    largePhoto = Image.Url(image.largeUrl),
                    mediumPhoto = Image.Url(image.mediumUrl),
                )
            }
            .toImmutableList()
        val title = PlainText(roomOffer.name)
        // Stays null when the offer has no roomProperties, so the header then has no subtitle
        // text.
        val subTitle = roomOffer.roomProperties?.let { PlainText(it) }
        // The variant is checked again for every header, so a change in campaign state shows up in
        // the next card built.
        val amenities = if (abCampaignsManager.checkVariantIsOn(FeedSolutionAbCampaigns.HotelRoomsV2)) {
            buildNewAmenities(roomOffer.amenities)
        } else {
            buildAmenities(roomOffer.amenities)
        }
        // The more-info button shows when there is a description or at least one amenity group.
        // With a null description and no groups it is hidden.
        val moreInfoButtonVisibility = roomOffer.description != null || roomOffer.amenityGroups.isNotEmpty()
        return HotelRoomCardHeaderUiModel(
            images = roomImages,
            title = title,
            subtitle = subTitle,
            amenities = amenities,
            hasInfo = moreInfoButtonVisibility,
        )
    }

    // Shows at most five amenities, followed by a stub item when there are more.
    private fun buildAmenities(
        amenities: List<RoomAmenity>,
    ): ImmutableList<HotelRoomAmenityLabelUiModel> = buildImmutableList {
        addAll(
            amenities.take(5).map { roomAmenity ->
                HotelRoomAmenityLabelUiModel(
                    text = PlainText(roomAmenity.name),
                    icon = roomAmenity.icon?.let { Icons.get(it) },
                )
            },
        )
        // With 7 amenities the list holds 5 labels plus the stub, 6 items in all. With exactly 5
        // there is no stub.
        if (amenities.size > 5) {
            add(
                HotelRoomAmenityLabelUiModel(
                    text = TextResource(R.string.fddh_room_card_amenity_stub_item),
                    icon = null,
                ),
            )
        }
    }

    private fun buildNewAmenities(
        amenities: List<RoomAmenity>,
    ): ImmutableList<HotelRoomAmenityLabelUiModel> {
        // Unlike buildAmenities, this keeps every amenity, with no cap and no stub item. An empty
        // input gives an empty list.
        return amenities.map { roomAmenity ->
            HotelRoomAmenityLabelUiModel(
                text = PlainText(roomAmenity.name),
                icon = roomAmenity.icon?.let { Icons.get(it) },
            )
        }.toImmutableList()
    }

    private fun buildTariff(reservationOffer: ReservationOffer): RoomCardTariffUiModel {
        // Each booking condition maps one to one, keeping the highlight flags as given. hasInfo is
        // true only when the condition carries a non-null info.
        val tariffConditions = reservationOffer.bookingParams.map { condition ->
            TariffConditionUiModel(
                icon = Image.Url(condition.icon.url),
                isIconHighlighted = condition.icon.highlighted,
                text = PlainText(condition.text.text),
                isTextHighlighted = condition.text.highlighted,
                hasInfo = condition.info != null,
            )
        }.toImmutableList()
        // The taxes line is null unless the flag is set and the offer has notIncludedTaxes with a
        // non-null totalPrice.
        val info: TextUiModel? = if (showAdditionalTaxesInfo) {
            reservationOffer.notIncludedTaxes?.totalPrice?.let { buildAdditionalTaxesText(it) }
        } else {
            null
        }
        val search = buildSearchParamsText(reservationOffer.nightsCount, reservationOffer.guestsCount)
        val price = PlainText(priceFormatter.format(reservationOffer.price))
        val discount = reservationOffer.discountInfo?.let { buildDiscount(it) }
        return RoomCardTariffUiModel(
            model = reservationOffer,
            additionalTaxesText = info,
            conditions = tariffConditions,
            price = price,
            searchParamsText = search,
            discount = discount,
        )
    }

    /**
     * Precondition: originalPrice must be a Price.Present. Any other subtype makes the cast throw
     * ClassCastException. The optional info text is wrapped as PlainText.
     */
    private fun buildDiscount(discountInfo: ReservationOfferDiscountInfo): HotelRoomTariffUiModel.Discount {
        return HotelRoomTariffUiModel.Discount(
            priceFormatter.formatAsText(discountInfo.originalPrice as Price.Present),
            discountInfo.info?.let { PlainText(it) },
        )
    }

    private fun buildSearchParamsText(nightsCount: Int, guestsCount: Int): TextUiModel {
        // Each count serves both to choose the plural form and as the format argument. For 3
        // nights and 2 guests, the two plural strings are joined with ", ".
        val nightsText = PluralTextResource(R.plurals.fddh_nights_count, nightsCount, nightsCount)
        val guestsText = PluralTextResource(R.plurals.fddh_guests_count, guestsCount, guestsCount)
        return CompositeText(nightsText, guestsText, separator = PlainText(", "))
    }

    /**
     * The price is formatted first and then passed as the format argument of the taxes string
     * resource.
     */
    private fun buildAdditionalTaxesText(price: Price.Present): TextUiModel {
        return TextResource(
            R.string.fddh_hotel_details_room_additional_taxes,
            priceFormatter.format(price),
        )
    }
}
