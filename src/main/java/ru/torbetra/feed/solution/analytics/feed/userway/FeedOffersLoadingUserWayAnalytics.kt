/*
 * Turns feed-loading results into user-way analytics events and sends each one through
 * sendUserWayEvent. Callers report four things: a refresh click, the combined result of all
 * product feeds, a hotels error, or one product's loaded state. sendFeedLoadedEvent routes a
 * loaded state, by its type and product, to a builder for the matching offers-loaded event. When
 * the loaded product is the one shown on screen, a lifecycle event from
 * FeedLifecycleUserWayEventBuilder follows. The only mutable state is the last search parameters
 * for which MTP offers were reported, so that event is not repeated for the same search.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.HotelsFeedErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.RefreshFeedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.builders.FeedLifecycleUserWayEventBuilder
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.asUserWayPreselectedFilters
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut.FeedHotelFilterShortcutUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.AllFeedsLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.AviaOffersLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.BusOffersLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.FeedOffersErrorUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.HotelsOffersLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.MtpOffersLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.TrainOffersLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ArrivalGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.CheapestPriceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.DepartureGeoIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.OffersCountUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.MtpOffersAvailableUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.AvailableFilterShortcutsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.asCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.HotelOfferPartnerUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.asUserWayLoadingError
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.TransportFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Passes an empty set to AbsFeedAnalytics and takes analytics and searchIdProvider as overrides
 * for UserWayAnalyticsWithSearchId. The MTP dedup state below lasts exactly as long as this
 * instance.
 */
@ScreenScope
internal class FeedOffersLoadingUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val lifecyleEventBuilder: FeedLifecycleUserWayEventBuilder,
    private val searchParamsHolder: FeedSearchParamsHolder
) : AbsFeedAnalytics(emptySet()), UserWayAnalyticsWithSearchId {

    /**
     * Set only when an MTP event is actually sent, so a load with no MTP offers leaves the
     * previous value in place. Null means no MTP event has been sent yet, and any non-null search
     * params then differ from it.
     */
    private val lastSearchParamsWhenMtpSended = AtomicReference<FeedSearchParams?>(null)

    /**
     * Tags the refresh event with the feed type it came from, as its event source, and with the
     * product converted to its user-way form.
     */
    fun sendFeedRefreshClickedEvent(feedType: FeedType, product: Product) {
        sendUserWayEvent(
            RefreshFeedUserWayEvent(
                eventSource = feedType,
                product = product
            )
        )
    }

    /**
     * Builds one aggregate event from every product's state, keyed by product. Most of its maps
     * come from mapValues over the same map, so each map has exactly the same keys as the input.
     */
    fun sendAllFeedsLoadedEvent(
        productToLoadedState: NonEmptyMap<Product, FeedLoadedAnalyticsState>
    ) {
        // NonEmptyMap guarantees one entry, so first() cannot throw on an empty map. The common
        // product params and passenger counts come from the first entry's state only. Every value
        // must be a ProductFeedAnalyticsState, or this cast and the ones below throw
        // ClassCastException.
        val state = productToLoadedState.entries.first().value as ProductFeedAnalyticsState

        sendUserWayEvent(
            AllFeedsLoadedUserWayEvent(
                commonParams = state.asCommonUserWayParams(FeedType.COMMON),
                passengerTypeParams = FeedPassengerTypeUserWayParams(state.passengerCounts),
                productToLoadingState = productToLoadedState
                    .mapValues {
                        // The per-product loading state is wrapped from each value after the same
                        // ProductFeedAnalyticsState cast.
                        ProductFeedLoadingStateUserWayParam(it.value as ProductFeedAnalyticsState)
                    },
                productToOffersCounts = productToLoadedState.mapValues { it.value.allOffersCount },
                productToGeoPointParams = productToLoadedState.mapValues {
                    // The geo points pair is read from each product's own state, so products may
                    // report different routes.
                    FeedGeoPointsPairUserWayParam((it.value as ProductFeedAnalyticsState).geoPoints)
                },
                availableCounts = productToLoadedState
                    .mapValues {
                        // Sellable counts are taken straight from FeedLoadedAnalyticsState with no
                        // cast, like allOffersCount above.
                        it.value.sellableOffersCount
                    }
            )
        )
    }

    /**
     * Always reports the product as Hotels, whatever the error carries, and converts the error
     * with asUserWayLoadingError.
     */
    fun sendAfterProductOffersLoadedErrorEvent(error: HotelsFeedErrorAnalyticParam) {
        sendUserWayEvent(
            FeedOffersErrorUserWayEvent(
                product = Product.Hotels.asUserWayProduct(),
                error = error.asUserWayLoadingError()
            )
        )
    }

    /**
     * Entry point for a single product's loaded state. Hotels and transport states send their
     * offers-loaded event every time. Any other state type sends nothing.
     */
    fun sendFeedLoadedEvent(
        loadedState: FeedLoadedAnalyticsState,
        viewState: AllFeedsViewState
    ) {
        // True only when the reported product equals the one the screen currently shows. Only that
        // case adds the lifecycle event. For example, Bus loading in the background while Avia is
        // shown sends the bus offers event alone.
        val isCurrentFeedLoaded = loadedState.product == viewState.currentProduct

        when (loadedState) {
            is HotelsFeedAnalyticsState.Loaded ->
                sendHotelsLoadedEvents(
                    state = loadedState,
                    isCurrentFeedLoaded = isCurrentFeedLoaded
                )
            is TransportFeedAnalyticsState.Loaded -> {
                // Runs for every loaded transport product before the product switch, including
                // products that fall into the else branch.
                sendMtpOffersLoadedEvent(loadedState)

                // Transport products other than Avia, Bus and Train get only the MTP check above.
                when(loadedState.product) {
                    Product.Transport.Avia ->
                        sendAviaLoadedEvents(
                            state = loadedState,
                            isCurrentFeedLoaded = isCurrentFeedLoaded
                        )
                    Product.Transport.Bus ->
                        sendBusLoadedEvents(
                            state = loadedState,
                            isCurrentFeedLoaded = isCurrentFeedLoaded
                        )
                    Product.Transport.Train ->
                        sendTrainLoadedEvents(
                            state = loadedState,
                            isCurrentFeedLoaded = isCurrentFeedLoaded
                        )
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Посылаем событие о загруженных офферах МТП ТОЛЬКО когда
     * изменились параметры поиска с прошлого раза или ранее мы не посылали это событие.
     */
    private fun sendMtpOffersLoadedEvent(loadedState: TransportFeedAnalyticsState.Loaded) {
        // Both conditions must hold. For example: search P with 3 MTP offers sends and stores P.
        // Reloading P is then skipped. Search Q with no offers is skipped and leaves P stored.
        // Returning to P with offers is skipped again, because it equals the stored P.
        if (loadedState.searchParams != lastSearchParamsWhenMtpSended.get() &&
            !loadedState.mtpOffers.isNullOrEmpty()
        ) {
            // The params are stored before the send, so the next call compares against this
            // search.
            lastSearchParamsWhenMtpSended.set(loadedState.searchParams)
            sendUserWayEvent(createMtpOffersLoadedEvent(state = loadedState))
        }
    }

    /**
     * The bus offers event is always sent first. The lifecycle event follows only for the visible
     * feed.
     */
    private fun sendBusLoadedEvents(
        state: TransportFeedAnalyticsState.Loaded,
        isCurrentFeedLoaded: Boolean
    ) {
        sendUserWayEvent(createBusOffersLoadedEvent(state))

        if (isCurrentFeedLoaded) {
            sendUserWayEvent(
                event = lifecyleEventBuilder.buildBus(state = state)
            )
        }
    }

    /**
     * Null filters are replaced by BusFilters.EMPTY, so preselected filters are always reported.
     * loadingError is non-null only when the state is LoadedWithError. Unlike train, no sellable
     * count is included.
     */
    private fun createBusOffersLoadedEvent(state: TransportFeedAnalyticsState.Loaded) =
        BusOffersLoadedUserWayEvent(
            hasTransfers = state.hasTransfers,
            offersCount = state.allOffersCount,
            geoPoints = FeedGeoPointsPairUserWayParam(state.geoPoints),
            cheapestOfferPrice = state.cheapestSellableOfferPrice,
            filters = (state.filters ?: BusFilters.EMPTY).asUserWayPreselectedFilters(),
            commonParams = state.asCommonUserWayParams(FeedType.BUS),
            feedState = ProductFeedLoadingStateUserWayParam(state),
            errorType = (state as? TransportFeedAnalyticsState.LoadedWithError)
                ?.let(::TransportFeedLoadingErrorUserWayParam),
            availableFilterShortcuts = AvailableFilterShortcutsUserWayParam(state)
        )

    /**
     * Same order as bus: the offers event first, then the lifecycle event only when this feed is
     * on screen.
     */
    private fun sendTrainLoadedEvents(
        state: TransportFeedAnalyticsState.Loaded,
        isCurrentFeedLoaded: Boolean
    ) {
        sendUserWayEvent(createTrainOffersLoadedEvent(state = state))

        if (isCurrentFeedLoaded) {
            sendUserWayEvent(
                event = lifecyleEventBuilder.buildTrain(state = state)
            )
        }
    }

    /**
     * Adds sellableOffersCount, which the bus event lacks, and passes the loading state as
     * feedLoadingState. Null filters become TrainFilters.EMPTY.
     */
    private fun createTrainOffersLoadedEvent(state: TransportFeedAnalyticsState.Loaded) =
        TrainOffersLoadedUserWayEvent(
            hasTransfers = state.hasTransfers,
            offersCount = state.allOffersCount,
            sellableOffersCount = state.sellableOffersCount,
            geoPoints = state.geoPoints,
            cheapestOfferPrice = state.cheapestSellableOfferPrice,
            filters = state.filters ?: TrainFilters.EMPTY,
            commonParams = state.asCommonUserWayParams(FeedType.TRAIN),
            feedState = state,
            errorType = state as? TransportFeedAnalyticsState.LoadedWithError,
            availableFilterShortcuts = state,
        )

    /**
     * Same order as the other products, but the lifecycle event also takes a value from the shared
     * search params holder.
     */
    private fun sendAviaLoadedEvents(
        state: TransportFeedAnalyticsState.Loaded,
        isCurrentFeedLoaded: Boolean
    ) {
        sendUserWayEvent(createAviaOffersLoadedEvent(state = state))

        if (isCurrentFeedLoaded) {
            // onSelectExactDates is the launchBduiBlockUUID only when the holder's payload is
            // OpenAviaOffer. Any other payload, or null, passes null.
            sendUserWayEvent(
                event = lifecyleEventBuilder.buildAvia(
                    state = state,
                    launchBduiBlockUUID =
                        (searchParamsHolder.payload as? FeedSearchParams.Payload.OpenAviaOffer)
                            ?.launchBduiBlockUUID
                )
            )
        }
    }

    /**
     * Adds offerVariantsCount and passenger types, which the bus and train events lack. Null
     * filters become AviaFilters.EMPTY.
     */
    private fun createAviaOffersLoadedEvent(state: TransportFeedAnalyticsState.Loaded) =
        AviaOffersLoadedUserWayEvent(
            hasTransfers = state.hasTransfers,
            offersCount = state.allOffersCount,
            offerVariantsCount = state.offerVariantsCount,
            filters = (state.filters ?: AviaFilters.EMPTY).asUserWayPreselectedFilters(),
            geoPoints = FeedGeoPointsPairUserWayParam(state.geoPoints),
            cheapestOfferPrice = state.cheapestSellableOfferPrice,
            commonParams = state.asCommonUserWayParams(FeedType.AVIA),
            passengerTypeParams = FeedPassengerTypeUserWayParams(state.passengerCounts),
            feedState = ProductFeedLoadingStateUserWayParam(state),
            errorType = (state as? TransportFeedAnalyticsState.LoadedWithError)
                ?.let(::TransportFeedLoadingErrorUserWayParam),
            availableFilterShortcuts = AvailableFilterShortcutsUserWayParam(state)
        )

    /**
     * A missing departure point or geo id becomes an empty string. The arrival point is required,
     * but its geo id may still be null and become empty. Null MTP offers count as 0, and a missing
     * cheapest MTP price as 0.0.
     */
    private fun createMtpOffersLoadedEvent(state: TransportFeedAnalyticsState.Loaded) =
        MtpOffersLoadedUserWayEvent(
            commonParams = state.asCommonUserWayParams(FeedType.COMMON),
            page = state.product.toFeedType(),
            departureGeoIdParam = state.searchParams.from?.commonGeoId.orEmpty(),
            arrivalGeoIdParam = state.searchParams.to.commonGeoId.orEmpty(),
            offersCountParam = state.mtpOffers?.size ?: 0,
            cheapestPriceParam = state.cheapestMtpOfferPrice?.amount ?: 0.0,
        )

    private fun createMtpOffersAvailableEvent(state: TransportFeedAnalyticsState.LoadedSuccessfullyOrEmpty) =
        MtpOffersAvailableUserWayEvent(
            commonParams = state.asCommonUserWayParams(FeedType.COMMON),
            page = FeedPageUserWayParam(state.product.toFeedType()),
            departureGeoIdParam = DepartureGeoIdUserWayParam(state.searchParams.from?.commonGeoId.orEmpty()),
            arrivalGeoIdParam = ArrivalGeoIdUserWayParam(state.searchParams.to.commonGeoId.orEmpty()),
        )

    /**
     * Same order as the transport products: the offers event always, then the lifecycle event for
     * the visible feed.
     */
    private fun sendHotelsLoadedEvents(
        state: HotelsFeedAnalyticsState.Loaded,
        isCurrentFeedLoaded: Boolean
    ) {
        sendUserWayEvent(createHotelsOffersLoadedEvent(state))

        if (isCurrentFeedLoaded) {
            sendUserWayEvent(
                event = lifecyleEventBuilder.buildHotels(state = state)
            )
        }
    }

    /**
     * The error is taken from the state only for LoadedWithError and then converted; other hotel
     * states report no error. The partner name and filter shortcuts come from the hotel state
     * itself.
     */
    private fun createHotelsOffersLoadedEvent(state: HotelsFeedAnalyticsState.Loaded) =
        HotelsOffersLoadedUserWayEvent(
            offersCount = state.sellableOffersCount,
            cheapestPrice = state.cheapestSellableOfferPrice,
            partners = HotelOfferPartnerUserWayParam.from(state),
            passengerTypeParams = state.passengerCounts,
            feedState = state,
            geoPoints = state.geoPoints,
            commonParams = state.asCommonUserWayParams(FeedType.HOTELS),
            errorType = (state as? HotelsFeedAnalyticsState.LoadedWithError)?.error,
            availableFilterShortcuts = state.filterShortcuts,
        )
}
