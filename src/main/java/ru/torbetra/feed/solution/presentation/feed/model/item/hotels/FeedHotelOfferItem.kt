/*
 * Immutable display model for one hotel offer card: it holds the domain HotelOffer alongside
 * ready-made text, images and colors, plus nested room, label, stories and source types. Most
 * texts are nullable and may be absent, but images is a NonEmptyList, so every item carries at
 * least one photo.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.feed.hotel_reviews.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.presentation.model.item.HotelOfferRoomFeatureItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.HotelOfferLabelUiModel
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Data class equality covers every field, including the full offer and all of its nested models.
 */
data class FeedHotelOfferItem(
    val name: TextUiModel?,
    val offer: HotelOffer,
    val location: TextUiModel?,
    val hotelTypeText: TextUiModel?,
    val hotelType: HotelType?,
    val roomInfo: RoomInfo,
    val roomsLeftText: TextUiModel?,
    val stories: Stories?,
    val starRating: StarRating,
    val images: NonEmptyList<FeedHotelOfferPhotoItem>,
    val source: Source,
    val partnerText: TextUiModel?,
    val labelItem: LabelItem?,
    val userRating: FeedHotelOfferRatingData,
    val description: TextUiModel?,
) : ListItem {

    /** The hotel the offer is for: one offer of each hotel stands in the feed */
    val offerId: Any get() = offer.geoId

    /**
     * price and info are always present; name and discount may be null, and an empty features list
     * means no room features.
     */
    data class RoomInfo(
        val price: TextUiModel,
        val info: TextUiModel,
        val name: TextUiModel?,
        val features: List<HotelOfferRoomFeatureItem>,
        val discount: Discount?,
    ) {
        /**
         * Present only when the room has a discount; the label inside it is optional.
         */
        data class Discount(
            val originalPrice: TextUiModel,
            val label: TextUiModel?,
        )
    }

    /**
     * Each label is itself a list item and also satisfies HotelOfferLabelUiModel, so one value can
     * be rendered wherever either type is expected.
     */
    sealed class LabelItem : ListItem, HotelOfferLabelUiModel {
        /**
         * The id is restated as abstract so each subclass must narrow it to its own key type:
         * HotelOffer.Label for Info and RoomReservationOffer.Partner for Partner.
         */
        abstract val id: Any

        data class Info(
            override val hasInfo: Boolean,
            override val labelColor: ColorUiModel,
            override val title: TextUiModel?,
            override val textColor: ColorUiModel,
            override val leadingImage: Image?,
            override val id: HotelOffer.Label,
        ) : LabelItem()

        data class Partner(
            override val labelColor: ColorUiModel,
            override val textColor: ColorUiModel,
            override val title: TextUiModel?,
            override val id: RoomReservationOffer.Partner,
            override val hasInfo: Boolean,
        ) : LabelItem() {
            // Partner labels never show a leading image.
            override val leadingImage: Image?
                get() = null
        }
    }

    /**
     * A null stories field and an empty previews list are distinct states.
     */
    data class Stories(
        val previews: List<Image>,
    )

    /**
     * The item keeps one of these two values in source.
     */
    enum class Source {
        FEED,
        MAP,
    }
}
