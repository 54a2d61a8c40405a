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
            hasTransfers = state.hasTransfers,
            allOffersCount = state.allOffersCount,
            geoPoints = FeedGeoPointsPairUserWayParam(state.geoPoints),
            otherCommonParams = state.asCommonUserWayParams(FeedType.BUS),
            preselectedFilters = state.preselectedFilters.asUserWayPreselectedFilters(),
            launchMode = FeedLaunchModeUserWayParam(state.searchParams.launchMode),
            type = ProductFeedLoadingStateUserWayParam(state),
            error = (state as? TransportFeedAnalyticsState.LoadedWithError)?.let { TransportFeedLoadingErrorUserWayParam(it) },
            passengerTypes = FeedPassengerTypeUserWayParams(state.passengerCounts),
        )

    /**
     * Adds train-only counters to the bus fields: sellable, preorder and notification offer
     * counts, plus whether multi-train offers were shown.
     */
    public fun buildTrain(
        state: TransportFeedAnalyticsState
    ): TrainFeedLifecycleUserWayEvent =
        TrainFeedLifecycleUserWayEvent(
            hasTransfers = state.hasTransfers,
            allOffersCount = state.allOffersCount,
            geoPoints = FeedGeoPointsPairUserWayParam(state.geoPoints),
            otherCommonParams = state.asCommonUserWayParams(FeedType.TRAIN),
            preselectedFilters = state.preselectedFilters.asUserWayPreselectedFilters(),
            launchMode = FeedLaunchModeUserWayParam(state.searchParams.launchMode),
            type = ProductFeedLoadingStateUserWayParam(state),
            error = (state as? TransportFeedAnalyticsState.LoadedWithError)?.let { TransportFeedLoadingErrorUserWayParam(it) },
            passengerTypes = FeedPassengerTypeUserWayParams(state.passengerCounts),
            sellableOffersCount = state.sellableOffersCount,
            preorderOffersCount = state.preorderOffersCount,
            notificationOffersCount = state.notificationOffersCount,
            isMultiTrainOffersShown = state.isMultiTrainOffersShown,
        )

    /**
     * launchBduiBlockUUID comes from the caller rather than the state, may be null and is passed
     * through unchanged; avia also reports offerVariantsCount, which the bus and train events
     * omit.
     */
    public fun buildAvia(
        state: TransportFeedAnalyticsState,
        launchBduiBlockUUID: String?,
    ): AviaFeedLifecycleUserWayEvent =
        AviaFeedLifecycleUserWayEvent(
            hasTransfers = state.hasTransfers,
            allOffersCount = state.allOffersCount,
            geoPoints = FeedGeoPointsPairUserWayParam(state.geoPoints),
            offerVariantsCount = state.offerVariantsCount,
            otherCommonParams = state.asCommonUserWayParams(FeedType.AVIA),
            passengerTypes = FeedPassengerTypeUserWayParams(state.passengerCounts),
            launchMode = FeedLaunchModeUserWayParam(state.searchParams.launchMode),
            type = ProductFeedLoadingStateUserWayParam(state),
            error = (state as? TransportFeedAnalyticsState.LoadedWithError)?.let { TransportFeedLoadingErrorUserWayParam(it) },
            launchBduiBlockUUID = launchBduiBlockUUID,
            preselectedFilters = state.preselectedFilters.asUserWayPreselectedFilters(),
        )

    /**
     * Takes the hotels state type, so hasTransfers and preselected filters are not reported; the
     * cheapest sellable offer price is reported instead.
     */
    public fun buildHotels(
        state: HotelsFeedAnalyticsState
    ): HotelsFeedLifecycleUserWayEvent =
        HotelsFeedLifecycleUserWayEvent(
            allOffersCount = state.allOffersCount,
            geoPoints = FeedGeoPointsPairUserWayParam(state.geoPoints),
            launchMode = FeedLaunchModeUserWayParam(state.searchParams.launchMode),
            error = (state as? HotelsFeedAnalyticsState.LoadedWithError)?.error?.asUserWayLoadingError(),
            type = ProductFeedLoadingStateUserWayParam(state),
            otherCommonParams = state.asCommonUserWayParams(FeedType.HOTELS),
            passengerTypes = FeedPassengerTypeUserWayParams(state.passengerCounts),
            cheapestSellableOfferPrice = state.cheapestSellableOfferPrice,
        )
}
