/*
 * Reports which offer blocks the feed has shown to the user as user-way analytics events. Three
 * methods take plain values for single offer cards, such as a position, prices, a count and a
 * selection name. The two MTP methods instead read a TransportFeedAnalyticsState and derive common
 * params, the page, and the departure and arrival geo ids from it. The shown event also adds the
 * offer count and the cheapest price. Every event goes through sendUserWayEvent from
 * UserWayAnalyticsWithSearchId, backed by the injected analytics and searchIdProvider, and nothing
 * is stored between calls.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ArrivalGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.CheapestPriceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.DepartureGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.OffersCountUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.HotelExtendedSelectionDisplayedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.HotelOfferWithLabelIsDisplayedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.MtpOffersAvailableUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.MtpOffersShownUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.OfferWithBookingIsDisplayedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.asCommonUserWayParams
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedOffersDisplayingUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * offerPosition is forwarded unchanged, so its indexing base is whatever the caller uses.
     */
    fun sendAviaOfferWithBookingIsDisplayed(offerPosition: Int) {
        sendUserWayEvent(OfferWithBookingIsDisplayedUserWayEvent(offerPosition))
    }

    fun sendHotelOfferWithLabelIsDisplayed(offerPosition: Int) {
        sendUserWayEvent(HotelOfferWithLabelIsDisplayedUserWayEvent(offerPosition))
    }

    /**
     * Both prices are typed Price.Present, so absent prices cannot reach this event; nothing here
     * checks that minPrice does not exceed maxPrice.
     */
    fun sendHotelExtendedSelectionIsDisplayed(
        offerPosition: Int,
        minPrice: Price.Present,
        maxPrice: Price.Present,
        offersCount: Int,
        selectionName: String,
    ) {
        sendUserWayEvent(
            HotelExtendedSelectionDisplayedUserWayEvent(
                offerPosition,
                minPrice,
                maxPrice,
                offersCount,
                selectionName,
            )
        )
    }

    /**
     * Requires a Loaded state. The common params are forced to FeedType.COMMON, while the page
     * param takes the feed type of the state's own product.
     */
    fun sendMtpOffersIsDisplayed(state: TransportFeedAnalyticsState.Loaded) {
        sendUserWayEvent(
            MtpOffersShownUserWayEvent(
                state.asCommonUserWayParams(feedType = FeedType.COMMON),
                FeedPageUserWayParam(state.product.toFeedType()),
                DepartureGeoIdUserWayParam(state.searchParams.from?.commonGeoId.orEmpty()),
                ArrivalGeoIdUserWayParam(state.searchParams.to.commonGeoId.orEmpty()),
                OffersCountUserWayParam(state.mtpOffers?.size ?: 0),
                CheapestPriceUserWayParam(state.cheapestMtpOfferPrice?.amount ?: 0.0)
            )
        )
    }

    /**
     * Accepts the broader LoadedSuccessfullyOrEmpty state, so it can fire for an empty result; it
     * omits the count and price that the shown event sends.
     */
    fun sendMtpOffersAvailable(state: TransportFeedAnalyticsState.LoadedSuccessfullyOrEmpty) {
        sendUserWayEvent(
            MtpOffersAvailableUserWayEvent(
                state.asCommonUserWayParams(feedType = FeedType.COMMON),
                FeedPageUserWayParam(state.product.toFeedType()),
                DepartureGeoIdUserWayParam(state.searchParams.from?.commonGeoId.orEmpty()),
                ArrivalGeoIdUserWayParam(state.searchParams.to.commonGeoId.orEmpty()),
            )
        )
    }
}
