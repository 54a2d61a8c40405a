/*
 * Sends analytics events for taps on hotel, avia, train and MTP offer cards in the feed to three
 * sinks: user-way, AppMetrica and the funnel tracker. Most handlers wrap their work in
 * sendOnBackground, where they find the card's position in the view state's offersListItems and
 * then call one or more sinks. The MTP handlers instead forward straight to user-way, using data
 * the caller passes in. The shared FeedSearchParamsHolder supplies destination geo ids, the trip
 * date and MindboxProductId inputs, read when each block runs.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.feed.common.events.params.HotelOfferCardClickedBlockAnalyticParam
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainHopeVariantSalesClosedReason
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.analytics.common.HotelOfferClickedElement
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOfferCardAppMetricaAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.MindboxProductId
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOfferCardFunnelAnalytics
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOfferCardUserWayAnalytics
import ru.torbetra.feed.solution.domain.extensions.toTransport
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

/**
 * One instance per screen scope. Only the AppMetrica and user-way sinks go to the AbsFeedAnalytics
 * base, so the funnel sink gets events only where a method here calls it directly.
 * analyticsCoroutineScope is an override that the implemented interfaces require.
 */
@ScreenScope
internal class FeedOfferAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val appMetricaAnalytics: FeedOfferCardAppMetricaAnalytics,
    private val userWayAnalytics: FeedOfferCardUserWayAnalytics,
    private val funnelAnalytics: FeedOfferCardFunnelAnalytics,
) : AbsFeedAnalytics(
    setOf(
        appMetricaAnalytics,
        userWayAnalytics
    )
),
    FeedOfferAnalytics,
    BackgroundAnalyticsSender {

    /**
     * Ids of avia offers recorded as currently displayed. The set is emptied on every search
     * params change.
     */
    private val currentlyDisplayingAviaOffersWithIds: MutableSet<String> = mutableSetOf()
    /**
     * Ids of hotel offers recorded as currently displayed, with the same reset rule as the avia
     * set.
     */
    private val currentlyDisplayingHotelOffersWithIds: MutableSet<String> = mutableSetOf()

    /**
     * The base class handles the new params first. Both id sets are then emptied, so ids from the
     * previous search do not carry over into the new one.
     */
    override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
        super.onSearchParamsChanged(searchParams)

        currentlyDisplayingAviaOffersWithIds.clear()
        currentlyDisplayingHotelOffersWithIds.clear()
    }

    /**
     * Needs no view state and no position, because only the label itself goes to user-way.
     */
    override fun sendHotelOfferLabelClick(label: HotelOffer.Label) {
        sendOnBackground {
            userWayAnalytics.sendOfferLabelClick(label)
        }
    }

    /**
     * The booking-param tap is reported to user-way as a cancellation-info click, together with
     * the card's position in the hotel list.
     */
    override fun sendHotelOfferBookingParamClickEvent(
        offerItem: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
    ) {
        sendOnBackground {
            val offerPosition = getOfferPosition(viewState.offersListItems, offerItem)
            userWayAnalytics.sendHotelOfferCancellationInfoClickEvent(offerItem, offerPosition)
        }
    }

    override fun sendHotelOfferRatingClickEvent(
        offerItem: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
        block: HotelRatingBlock?,
    ) {
        sendOnBackground {
            val offerPosition = getOfferPosition(viewState.offersListItems, offerItem)
            userWayAnalytics.sendHotelOfferRatingClickEvent(
                offerItem = offerItem,
                offerPosition = offerPosition,
                block = block?.value
            )
            // regionId prefers the search destination's commonGeoId and falls back to the offer's
            // geoId, while cityId is always the offer's geoId. For example, if the destination has
            // no commonGeoId and the offer geoId is 7, both ids are sent as 7.
            val geoId = offerItem.offer.geoId.value.toString()
            appMetricaAnalytics.sendHotelOfferRatingClickEvent(
                regionId = searchParamsHolder.searchParams.to.commonGeoId ?: geoId,
                cityId = geoId
            )
        }
    }

    override fun sendAviaOfferBookingClickEvent(aviaOffer: AviaOffer, viewState: TransportFeedViewState) {
        // If the offer has no booking info, the method returns before anything is scheduled, so
        // neither user-way nor the funnel gets an event.
        val bookingInfo = aviaOffer.bookingInfo ?: return

        sendOnBackground {
            // User-way gets the booking info and the card's position, while the funnel event
            // carries no data.
            userWayAnalytics.sendOfferBookingClickEvent(bookingInfo, getOfferPosition(viewState.offersListItems, aviaOffer))
            funnelAnalytics.sendOfferBookingClickEvent()
        }
    }

    /**
     * Only the tapped hope variant and the parent offer's position go to user-way.
     */
    override fun sendTrainHopeVariantClickEvent(
        offer: TrainOffer<*>,
        viewState: TransportFeedViewState,
        offerVariant: TrainOfferVariant.SingleTrainHope,
    ) {
        sendOnBackground {
            userWayAnalytics.sendHopeVariantClickEvent(
                offerVariant,
                getOfferPosition(viewState.offersListItems, offer),
            )
        }
    }

    override fun sendOfferV2BuyButtonClick(offerItem: FeedTransportOfferItem.V2, viewState: TransportFeedViewState) {
        sendOnBackground {
            // The position is looked up by the wrapped offer, not by the V2 item, within the list
            // snapshot passed in viewState.
            val offerPosition = getOfferPosition(viewState.offersListItems, offerItem.offer)
            userWayAnalytics.sendOfferV2BuyButtonClick(offerItem, offerPosition)
        }
    }

    override fun sendOnOfferV2VariantClickedEvent(
        offerItem: FeedTransportOfferItem.V2,
        offerVariantItem: FeedTransportOfferVariantItemV2<*>,
        viewState: TransportFeedViewState,
    ) {
        // The position is again taken from the parent offer, not from the tapped variant item.
        sendOnBackground {
            val offerPosition = getOfferPosition(viewState.offersListItems, offerItem.offer)
            userWayAnalytics.sendOfferV2SellableVariantClickEvent(offerItem, offerVariantItem, offerPosition)
        }
    }

    /**
     * A tap anywhere on the card goes to user-way with the full item and to AppMetrica with just
     * the offer, both with the same position.
     */
    override fun sendTransportOfferClickedEvent(offerItem: FeedTransportOfferItem, viewState: TransportFeedViewState) {
        sendOnBackground {
            val offerPosition = getOfferPosition(viewState.offersListItems, offerItem.offer)
            userWayAnalytics.sendWholeCardClickEvent(offerItem, offerPosition)
            appMetricaAnalytics.sendWholeCardClickEvent(offerItem.offer, offerPosition)
        }
    }

    override fun sendHotelOfferClickedEvent(
        offerItem: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
        itemElement: HotelOfferClickedElement,
    ) {
        // itemElement tells user-way which part of the hotel card was tapped, alongside the card's
        // position.
        sendOnBackground {
            userWayAnalytics.sendHotelOfferCardClickEvent(
                offerItem = offerItem,
                block = HotelOfferCardClickedBlockAnalyticParam.valueOf(itemElement.name),
                offerPosition = getOfferPosition(viewState.offersListItems, offerItem),
            )
        }
    }

    /**
     * The position is computed once and shared by both sinks, so the two events always report the
     * same index.
     */
    override fun sendAboutTrainRouteClickEvent(trainOffer: TrainOffer<*>, viewState: TransportFeedViewState) {
        sendOnBackground {
            val offerPosition = getOfferPosition(viewState.offersListItems, trainOffer)

            userWayAnalytics.sendAboutRouteClickEvent(trainOffer, offerPosition)
            appMetricaAnalytics.sendAboutRouteClickEvent(trainOffer, offerPosition)
        }
    }

    override fun sendTransportOfferRatingClickEvent(
        offer: TransportOffer<*, *, *, *>,
        viewState: TransportFeedViewState,
    ) {
        // Like the route click, the rating click reaches user-way and AppMetrica with a single
        // shared position.
        sendOnBackground {
            val offerPosition = getOfferPosition(viewState.offersListItems, offer)

            userWayAnalytics.sendRatingClickEvent(offer, offerPosition)
            appMetricaAnalytics.sendRatingClickEvent(offer, offerPosition)
        }
    }

    override fun sendTransportOfferV2ServicesClickEvent(
        offer: TransportOffer<*, *, *, *>,
        viewState: TransportFeedViewState,
    ) {
        // The offer is used only to find the position. The product sent comes from
        // viewState.product.
        sendOnBackground {
            userWayAnalytics.sendOfferV2ServicesClick(
                viewState.product,
                getOfferPosition(viewState.offersListItems, offer),
            )
        }
    }

    override fun sendTrainOfferV2OrderNotificationClickEvent(
        offer: TrainOffer<*>,
        offerVariant: UnsellableTrainOfferVariant,
        viewState: TransportFeedViewState,
    ) {
        // User-way gets the unsellable variant and the position first. The funnel then gets only a
        // MindboxProductId built from the feed type and the current search params.
        sendOnBackground {
            userWayAnalytics.sendTrainOfferV2OrderNotificationClick(
                offerVariant,
                getOfferPosition(viewState.offersListItems, offer),
            )
            funnelAnalytics.sendTrainOfferV2OrderNotificationClickEvent(
                productId = MindboxProductId[
                    viewState.feedType,
                    searchParamsHolder.searchParams
                ]
            )
        }
    }

    override fun sendTrainOfferV2PreorderClickEvent(
        offer: TrainOffer<*>,
        offerVariant: UnsellableTrainOfferVariant,
        viewState: TransportFeedViewState,
    ) {
        // Gathers summary figures over the whole feed, not just the tapped offer, before sending
        // both events.
        sendOnBackground {
            // Keeps only the transport items whose offer is a train offer. Hotel items and other
            // offer types are left out of every count below.
            val trainOffers = viewState.offersListItems
                .asSequence()
                .mapNotNull { it as? FeedTransportOfferItem }
                .map { it.offer }
                .filterIsInstance<AnyTrainOffer>()
                .toList()

            // Earliest sales opening time (epoch seconds) among variants whose sales have not started yet
            val nearestSalesOpeningDateSeconds = trainOffers
                .asSequence()
                .flatMap { it.variants }
                .filterIsInstance<UnsellableTrainOfferVariant>()
                .map { it.asHope()?.salesClosedReason as? TrainHopeVariantSalesClosedReason.SalesNotStarted }
                .mapNotNull { it?.salesOpeningDate?.toEpochSecond() }
                .minOrNull()

            // The funnel is called before user-way inside the same block.
            funnelAnalytics.sendTrainOfferV2PreorderClickEvent(
                productId = MindboxProductId[
                    viewState.feedType,
                    searchParamsHolder.searchParams
                ]
            )
            userWayAnalytics.sendTrainOfferV2PreorderClickEvent(
                product = offer.toTransport(),
                offerVariant = offerVariant,
                offerPosition = getOfferPosition(viewState.offersListItems, offer),
                trainGeoPoints = searchParamsHolder.searchParams.to.let { to ->
                    GeoPointsPair(
                        searchParamsHolder.searchParams.from?.commonGeoId.orEmpty(),
                        to.commonGeoId.orEmpty()
                    )
                },
                departureDate = searchParamsHolder.searchParams.date,
                trainsCount = trainOffers.size,
                trainsWithTicketsCount = trainOffers.count { it.isSellable },
                trainsSalesNotOpenedCount = trainOffers.count { offer ->
                    offer.variants.any { variant ->
                        (variant as? UnsellableTrainOfferVariant)?.asHope()?.salesClosedReason is TrainHopeVariantSalesClosedReason.SalesNotStarted
                    }
                },
                nearestSalesOpeningDateSeconds = nearestSalesOpeningDateSeconds
            )
        }
    }

    /**
     * Reports a horizontal swipe through a hotel card's photos to user-way and AppMetrica.
     */
    override fun sendHotelPhotoChangeEvent(
        offerItem: FeedHotelOfferItem,
        photoItem: FeedHotelOfferPhotoItem,
        viewState: HotelsFeedViewState,
        direction: ListScrollDirection.Horizontal,
    ) {
        sendOnBackground {
            userWayAnalytics.sendHotelOfferPhotoChangeEvent(
                photosCount = offerItem.images.size,
                offerItem = offerItem,
                photoPosition = UiElementPositionAnalyticParam(
                    offerItem.images.indexOf(photoItem) + 1
                ).rawValue,
                offerPosition = getOfferPosition(viewState.offersListItems, offerItem),
                direction = direction
            )
            // AppMetrica gets only the fact that the photo changed, with no parameters.
            appMetricaAnalytics.sendHotelOfferPhotoChangeEvent()
        }
    }

    /**
     * Unlike the handlers above, this one and the MTP handlers below call user-way directly on the
     * caller's thread, with no sendOnBackground wrapper.
     */
    override fun sendMtpBuyNextTicketButtonClickEvent(
        offer: MtpOffer,
        viewState: TransportFeedViewState
    ) {
        // Only the feed type is taken from the view state. No card position is looked up.
        userWayAnalytics.sendMtpBuyNextTicketButtonClickEvent(
            offer,
            viewState.feedType
        )
    }

    override fun sendMtpBuyNextTicketButtonCloseCrossClickEvent(
        offer: MtpOffer,
        viewState: TransportFeedViewState
    ) {
        userWayAnalytics.sendMtpBuyNextTicketButtonCloseCrossClickEvent(
            offer,
            viewState.feedType
        )
    }

    override fun sendMtpBuyNextTicketButtonCloseCancelClickEvent(
        offer: MtpOffer,
        viewState: TransportFeedViewState
    ) {
        userWayAnalytics.sendMtpBuyNextTicketButtonCloseCancelClickEvent(
            offer,
            viewState.feedType
        )
    }

    /**
     * The card position comes from the caller here, not from offersListItems.
     */
    override fun sendMtpOffersBuyButtonCardClickEvent(
        offer: MtpOffer,
        offerPosition: Int,
        feedType: FeedType
    ) {
        userWayAnalytics.sendMtpOffersBuyButtonCardClickEvent(
            offer,
            offerPosition,
            feedType
        )
    }

    override fun sendMtpOffersInfoCardClickEvent(
        offer: MtpOffer,
        offerPosition: Int,
        feedType: FeedType
    ) {
        userWayAnalytics.sendMtpOffersInfoCardClickEvent(
            offer,
            offerPosition,
            feedType
        )
    }

    /**
     * Forwards the offer, the caller-given position and the feed type to the user-way method of
     * the same name.
     */
    override fun senMtpOffersOfferRatingShowClickEvent(
        offer: MtpOffer,
        offerPosition: Int,
        feedType: FeedType
    ) {
        userWayAnalytics.senMtpOffersOfferRatingShowClickEvent(
            offer,
            offerPosition,
            feedType
        )
    }
}
