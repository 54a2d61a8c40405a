/*
 * Gathers the feed screen's analytics parts behind one FeedAnalytics facade. The constructor
 * passes ten component analytics to AbsFeedAnalytics as a set. Kotlin interface delegation
 * forwards the displaying, opening and loading interfaces straight to their instances. The event
 * methods written here call the user-way and AppMetrica senders inside sendOnBackground blocks.
 * The search id and search-param changes are routed through the user-way analytics and the
 * single-event manager.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedAppMetricaAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.FeedUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.foundation.models.Product

/**
 * The userWayAnalytics and appMetricaAnalytics instances are both members of the base-class set
 * and private fields for the direct calls below, so a change to either affects both paths.
 */
class FeedAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    feedOpeningAnalytics: FeedOpeningAnalytics,
    offerCardAnalytics: FeedOfferAnalytics,
    filtersAnalytics: FeedFiltersAnalytics,
    hotelsFeedAnalytics: HotelsFeedAnalytics,
    offersLoadedAnalytics: FeedOffersLoadingAnalytics,
    offersSortingAnalytics: FeedOffersSortingAnalytics,
    nearbyDatesAnalytics: FeedNearbyDatesAnalytics,
    offersDisplayingAnalytics: FeedOffersDisplayingAnalytics,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val userWayAnalytics: FeedUserWayAnalytics,
    private val appMetricaAnalytics: FeedAppMetricaAnalytics,
    private val singleAnalyticEventManager: SearchScopeSingleAnalyticEventManager
) : AbsFeedAnalytics(
    setOf(
        nearbyDatesAnalytics,
        feedOpeningAnalytics,
        offersLoadedAnalytics,
        offerCardAnalytics,
        filtersAnalytics,
        userWayAnalytics,
        appMetricaAnalytics,
        hotelsFeedAnalytics,
        offersSortingAnalytics,
        offersDisplayingAnalytics,
    )
),
    FeedAnalytics,
    BackgroundAnalyticsSender,
    FeedOffersDisplayingAnalytics by offersDisplayingAnalytics,
    FeedOpeningAnalytics by feedOpeningAnalytics,
    FeedOffersLoadingAnalytics by offersLoadedAnalytics {

    /**
     * Read from userWayAnalytics on every access and never cached here, so it always reflects that
     * component's current search.
     */
    override val searchId
        get() = userWayAnalytics.searchId.value

    /**
     * The single-event manager sees new params before the base class handles them, so its
     * per-search state is reset first.
     */
    override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
        singleAnalyticEventManager.onSearchParamsChanged(searchParams)
        super.onSearchParamsChanged(searchParams)
    }

    override fun sendSubscribeOnOffersClickedEvent(
        feedType: FeedType,
        transport: Product.Transport
    ) {
        // Both senders run in one block, user-way first. If the user-way call throws, the
        // AppMetrica call in the same block does not run.
        sendOnBackground {
            userWayAnalytics.sendSubscribeOnTicketUpdatesClickedEvent(feedType, transport)
            appMetricaAnalytics.sendSubscribeOnTicketUpdatesClickedEvent(feedType, transport)
        }
    }

    /**
     * Expression body: the method returns whatever sendOnBackground returns, and only the user-way
     * sender records this click.
     */
    override fun sendClickOnChangeDateClickedEvent(
        fromFeedType: FeedType,
        forProduct: Product
    ) = sendOnBackground {
        userWayAnalytics.sendClickOnChangeDateClickedEvent(fromFeedType, forProduct)
    }

    override fun sendChooseAnotherDateInCalendarClickedEvent(
        product: Product,
        departureDate: LocalDate,
        returnDate: LocalDate?
    ) = sendOnBackground {
        userWayAnalytics.sendChooseAnotherDateInCalendarClickedEvent(
            product = product,
            date = departureDate,
            returnDate = returnDate
        )
        // Named arguments make the differing parameter order here harmless.
        appMetricaAnalytics.sendChooseAnotherDateInCalendarClickedEvent(
            departureDate = departureDate,
            product = product,
            returnDate = returnDate
        )
    }

    /**
     * Only user-way analytics receives this event. AppMetrica gets nothing.
     */
    override fun sendChooseDepartureCityClick(feedType: FeedType) = sendOnBackground {
        userWayAnalytics.sendChooseDepartureCityClick(feedType)
    }

    override fun sendFeedChangedEvent(
        feedType: FeedType,
        source: FeedOpeningPlaceAnalyticSource?,
        productStates: Map<Product, ProductFeedViewState>
    ) {
        // States are converted on the calling thread, before the background send
        val productAnalyticsStates = productStates.mapValues {
            // Each entry reads searchParamsHolder.searchParams at call time, so every product in
            // one call is converted against the same current params. An empty map yields an empty
            // map that is still sent.
            ProductFeedAnalyticsState.fromViewState(
                it.key,
                searchParamsHolder.searchParams,
                it.value
            )
        }
        // The two senders get different data: user-way gets the converted per-product states, and
        // AppMetrica gets only the opening source, which may be null.
        sendOnBackground {
            userWayAnalytics.sendFeedChangedEvent(feedType, productAnalyticsStates)
            appMetricaAnalytics.sendFeedChangedEvent(feedType, source)
        }
    }

    /**
     * Forwarded only to the user-way sender, with the same feed type.
     */
    override fun sendHeaderInfoBlockClickEvent(currentFeedType: FeedType) = sendOnBackground {
        userWayAnalytics.sendHeaderInfoBlockClickEvent(currentFeedType = currentFeedType)
    }

    override fun sendBackPressedEvent(currentFeedType: FeedType) = sendOnBackground {
        userWayAnalytics.sendBackPressedEvent(currentFeedType)
    }

    /**
     * The session MTP offer is passed through unchanged to user-way analytics.
     */
    override fun sendMtpBuyNextTicketButtonShownEvent(
        sessionMtpOffer: MtpOffer,
        currentFeedType: FeedType
    ) = sendOnBackground {
        userWayAnalytics.sendMtpBuyNextTicketButtonShownEvent(sessionMtpOffer, currentFeedType)
    }

    /**
     * The interface's ValidationError name maps onto the user-way method named
     * VoyagersErrorSnackbarShown, and only that sender records it.
     */
    override fun sendVoyagersValidationErrorSnackbarShown(
        feedType: FeedType,
        voyagersValidationError: VoyagersValidationError
    ) = sendOnBackground {
        userWayAnalytics.sendVoyagersErrorSnackbarShown(feedType, voyagersValidationError)
    }

    /**
     * Pairs with the shown event above, with the same feed type and error, and also goes only to
     * user-way analytics.
     */
    override fun sendVoyagersValidationErrorSnackbarClose(
        feedType: FeedType,
        voyagersValidationError: VoyagersValidationError
    ) = sendOnBackground {
        userWayAnalytics.sendVoyagersErrorSnackbarClose(feedType, voyagersValidationError)
    }
}
