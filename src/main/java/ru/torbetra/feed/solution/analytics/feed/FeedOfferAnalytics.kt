/*
 * Declares the analytics events raised from offer cards in transport and hotel feeds. These cover
 * booking and buy clicks, MTP next-ticket button and card actions, rating and services clicks, V2
 * variant clicks, train route and unsellable-variant actions, and hotel labels and photo swipes.
 * Most methods take the clicked offer or item together with the current feed view state, so an
 * implementation can read the surrounding screen context from it. Transport events receive
 * TransportFeedViewState and hotel events receive HotelsFeedViewState.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.analytics.common.HotelOfferClickedElement
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

interface FeedOfferAnalytics {
    fun sendHotelOfferBookingParamClickEvent(
        offerItem: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
    )

    fun sendAviaOfferBookingClickEvent(
        aviaOffer: AviaOffer,
        viewState: TransportFeedViewState,
    )

    /**
     * The two close events and the button click share the same inputs, an MTP offer and the
     * transport view state, and differ only in which control was used.
     */
    fun sendMtpBuyNextTicketButtonCloseCancelClickEvent(
        offer: MtpOffer,
        viewState: TransportFeedViewState,
    )

    fun sendMtpBuyNextTicketButtonCloseCrossClickEvent(
        offer: MtpOffer,
        viewState: TransportFeedViewState,
    )

    fun sendMtpBuyNextTicketButtonClickEvent(
        offer: MtpOffer,
        viewState: TransportFeedViewState,
    )

    /**
     * These three MTP card events identify the offer by its list position and the feed type
     * instead of by a view state.
     */
    fun sendMtpOffersInfoCardClickEvent(
        offer: MtpOffer,
        offerPosition: Int,
        feedType: FeedType,
    )

    fun sendMtpOffersBuyButtonCardClickEvent(
        offer: MtpOffer,
        offerPosition: Int,
        feedType: FeedType,
    )

    fun senMtpOffersOfferRatingShowClickEvent(
        offer: MtpOffer,
        offerPosition: Int,
        feedType: FeedType,
    )

    /**
     * The star-projected TransportOffer accepts an offer of any concrete parameterization, so a
     * single method serves every transport offer kind.
     */
    fun sendTransportOfferRatingClickEvent(
        offer: TransportOffer<*, *, *, *>,
        viewState: TransportFeedViewState,
    )

    /**
     * Hotel rating clicks also carry which rating block was tapped.
     */
    fun sendHotelOfferRatingClickEvent(
        offerItem: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
        block: HotelRatingBlock?,
    )

    fun sendTransportOfferV2ServicesClickEvent(
        offer: TransportOffer<*, *, *, *>,
        viewState: TransportFeedViewState,
    )

    fun sendTransportOfferClickedEvent(
        offerItem: FeedTransportOfferItem,
        viewState: TransportFeedViewState,
    )

    /**
     * Takes both the V2 offer item and the specific variant item inside it that was tapped.
     */
    fun sendOnOfferV2VariantClickedEvent(
        offerItem: FeedTransportOfferItem.V2,
        offerVariantItem: FeedTransportOfferVariantItemV2<*>,
        viewState: TransportFeedViewState,
    )

    /**
     * itemElement tells which part of the hotel card was clicked.
     */
    fun sendHotelOfferClickedEvent(
        offerItem: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
        itemElement: HotelOfferClickedElement,
    )

    fun sendAboutTrainRouteClickEvent(
        trainOffer: TrainOffer<*>,
        viewState: TransportFeedViewState,
    )

    /**
     * offerVariant is typed as the SingleTrainHope case, so callers must already have narrowed the
     * variant to that type.
     */
    fun sendTrainHopeVariantClickEvent(
        offer: TrainOffer<*>,
        viewState: TransportFeedViewState,
        offerVariant: TrainOfferVariant.SingleTrainHope,
    )

    fun sendOfferV2BuyButtonClick(
        offerItem: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
    )

    /**
     * This is the only method here that takes neither an offer nor a view state; it reports just
     * the label.
     */
    fun sendHotelOfferLabelClick(label: HotelOffer.Label)

    /**
     * Direction is restricted to horizontal scrolling, matching a sideways photo carousel.
     */
    fun sendHotelPhotoChangeEvent(
        offerItem: FeedHotelOfferItem,
        photoItem: FeedHotelOfferPhotoItem,
        viewState: HotelsFeedViewState,
        direction: ListScrollDirection.Horizontal,
    )

    /**
     * Both train V2 notification-style methods accept only unsellable variants.
     */
    fun sendTrainOfferV2PreorderClickEvent(
        offer: TrainOffer<*>,
        offerVariant: UnsellableTrainOfferVariant,
        viewState: TransportFeedViewState,
    )

    fun sendTrainOfferV2OrderNotificationClickEvent(
        offer: TrainOffer<*>,
        offerVariant: UnsellableTrainOfferVariant,
        viewState: TransportFeedViewState,
    )
}
