/*
 * Defines the offer-related user actions of the transport feed as a closed set of
 * TransportFeedEvent variants, so a handler can match every case exhaustively with `when`. Actions
 * without data are singleton data objects. Actions tied to a tapped offer carry that item in a
 * single-field value class, whose equality and hash come from the wrapped item.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2

sealed interface TransportFeedOfferEvent : TransportFeedEvent {

    data object OnCloseMtpSegmentOffer : TransportFeedOfferEvent

    data object OnBuyNextMtpSegmentOfferClicked : TransportFeedOfferEvent

    data object OnCancelMtpSegmentOfferClicked : TransportFeedOfferEvent

    data object OnCrossMtpSegmentOfferClicked : TransportFeedOfferEvent

    /**
     * Accepts any FeedTransportOfferItem, while the V2-prefixed events below accept only the V2
     * subtype.
     */
    @JvmInline
    value class OnBookingClicked(val offerItem: FeedTransportOfferItem) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    @JvmInline
    value class OnMtpOfferClicked(val offerItem: FeedMtpOfferItem) : TransportFeedOfferEvent

    @JvmInline
    value class OnMtpOfferRatingClicked(val offerItem: FeedMtpOfferItem) : TransportFeedOfferEvent

    @JvmInline
    value class OnMtpOfferCardClicked(val offerItem: FeedMtpOfferItem) : TransportFeedOfferEvent

    @JvmInline
    value class OnMtpOfferBuyButtonClicked(val offerItem: FeedMtpOfferItem) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferV2RatingClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferV2BuyButtonClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferV2TextLinkClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferV2ServicesClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    /**
     * This is a data class rather than a value class because it carries two fields, and a value
     * class may hold only one. The star projection lets a variant item of any type argument be
     * sent.
     */
    data class OnOfferV2VariantClicked(
        val offerItem: FeedTransportOfferItem.V2,
        val offerVariantItem: FeedTransportOfferVariantItemV2<*>,
    ) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferV2RequestNotificationClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    @JvmInline
    value class OnOfferV2RequestPreorderClicked(val offerItem: FeedTransportOfferItem.V2) : TransportFeedOfferEvent

    /**
     * Carries only the segment offer id string rather than a feed item, unlike the click events
     * above.
     */
    @JvmInline
    value class HasBoughtMtpSegmentOffer(val segmentOfferId: String) : TransportFeedOfferEvent
}
