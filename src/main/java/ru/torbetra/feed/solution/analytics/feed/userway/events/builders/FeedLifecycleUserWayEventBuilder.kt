/*
 * Turns a feed's analytics state into the lifecycle user-way event for one product: bus, train,
 * avia or hotels. Each build method copies counts and flags straight from the state and wraps the
 * rest in parameter objects for geo points, launch mode, passenger counts, loading state and, for
 * transport, preselected filters. The error parameter is filled only when the state is the
 * LoadedWithError subtype and stays null otherwise. The builder keeps no fields, so its methods
 * can be called in any order and repeatedly.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.builders

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.calendar.asUserWayPreselectedFilters
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.opening.AviaFeedLifecycleUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.opening.BusFeedLifecycleUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.opening.HotelsFeedLifecycleUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.opening.TrainFeedLifecycleUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.asCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedLaunchModeUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.asUserWayLoadingError
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.TransportFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Injectable with no dependencies and scoped to ScreenScope; holding no fields, a shared instance
 * carries nothing between calls.
 */
@ScreenScope
public class FeedLifecycleUserWayEventBuilder @Inject constructor() {
    /**
     * Uses only the shared transport fields; the FeedType passed to asCommonUserWayParams is what
     * separates it from the train and avia events built from the same state type.
     */
    public fun buildBus(state: TransportFeedAnalyticsState): BusFeedLifecycleUserWayEvent =
        BusFeedLifecycleUserWayEvent(
            offersCount = state.allOffersCount,
            hasTransfers = state.hasTransfers,
            geoPoints = state.geoPoints,
            commonParams = state.asCommonUserWayParams(FeedType.BUS),
            passengerTypeParams = state.passengerCounts,
            launchMode = state.searchParams.launchMode,
            feedState = state,
            errorType = state as? TransportFeedAnalyticsState.LoadedWithError,
            preselectedFilters = state.preselectedFilters,
        )

    public fun buildTrain(
        state: TransportFeedAnalyticsState
    ): TrainFeedLifecycleUserWayEvent =
        TrainFeedLifecycleUserWayEvent(
            hasTransfers = state.hasTransfers,
            totalOffersCount = state.allOffersCount,
            geoPoints = state.geoPoints,
            sellableOffersCount = state.sellableOffersCount,
            commonParams = state.asCommonUserWayParams(FeedType.TRAIN),
            launchMode = state.searchParams.launchMode,
            feedState = state,
            errorType = state as? TransportFeedAnalyticsState.LoadedWithError,
            passengerTypeParams = state.passengerCounts,
            preselectedFilters = state.preselectedFilters,
            preorderOfferCount = state.preorderOffersCount,
            notificationsOfferCount = state.notificationOffersCount,
            isMultiTrainOffersShown = state.isMultiTrainOffersShown,
        )

    public fun buildAvia(
        state: TransportFeedAnalyticsState,
        launchBduiBlockUUID: String?,
    ): AviaFeedLifecycleUserWayEvent =
        AviaFeedLifecycleUserWayEvent(
            hasTransfers = state.hasTransfers,
            offersCount = state.allOffersCount,
            geoPoints = state.geoPoints,
            totalOfferVariantsCount = state.offerVariantsCount,
            commonParams = state.asCommonUserWayParams(FeedType.AVIA),
            passengerTypeParams = state.passengerCounts,
            launchMode = state.searchParams.launchMode,
            feedState = state,
            errorType = state as? TransportFeedAnalyticsState.LoadedWithError,
            launchBduiBlockUUID = launchBduiBlockUUID,
            preselectedFilters = state.preselectedFilters,
        )

    public fun buildHotels(
        state: HotelsFeedAnalyticsState
    ): HotelsFeedLifecycleUserWayEvent =
        HotelsFeedLifecycleUserWayEvent(
            launchMode = state.searchParams.launchMode,
            offersCount = state.allOffersCount,
            cheapestPrice = state.cheapestSellableOfferPrice,
            passengerTypeParams = state.passengerCounts,
            feedState = state,
            geoPoints = state.geoPoints,
            commonParams = state.asCommonUserWayParams(FeedType.HOTELS),
            errorType = (state as? HotelsFeedAnalyticsState.LoadedWithError)?.error,
        )
}
