/*
 * Declares the events raised from a single hotel offer, nested under HotelsFeedEvent so a handler
 * can match them as one group or one by one. Each event carries the FeedHotelOfferItem it
 * concerns, except OnLabelClicked, which carries only the label item.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.analytics.common.HotelOfferClickedElement
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem

sealed interface HotelsFeedOfferEvent : HotelsFeedEvent {

    @JvmInline
    value class OnStoriesPreviewClicked(val offerItem: FeedHotelOfferItem) : HotelsFeedOfferEvent

    data class OnOfferClicked(
        val offerItem: FeedHotelOfferItem,
        val clickedElement: HotelOfferClickedElement
    ) : HotelsFeedOfferEvent

    @JvmInline
    value class OnLabelClicked(val labelItem: FeedHotelOfferItem.LabelItem) : HotelsFeedOfferEvent

    /**
     * The block is nullable, so this event can arrive without a rating block.
     */
    class OnRatingClicked(
        val offerItem: FeedHotelOfferItem,
        val block: HotelRatingBlock?
    ) : HotelsFeedOfferEvent

    /**
     * The direction is typed as ListScrollDirection.Horizontal, so a vertical direction cannot be
     * passed here.
     */
    class OnPhotoChanged(
        val offerItem: FeedHotelOfferItem,
        val imageItem: FeedHotelOfferPhotoItem,
        val direction: ListScrollDirection.Horizontal
    ) : HotelsFeedOfferEvent

    class OnBookingParamClicked(val offerItem: FeedHotelOfferItem, val bookingParamIndex: Int) : HotelsFeedOfferEvent
}
