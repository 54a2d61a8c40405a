/*
 * Builds the special user-way event "train_offers_listed" once a train offers list has loaded. The
 * constructor forwards its raw inputs to the companion's buildParams, which assembles the
 * parameter map. Counts, the transfer flag and the load state are always sent, while the error and
 * cheapest price appear only when given. The preselected filters and geo-point params are merged
 * in as whole maps.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.TransportFeedPreselectedFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.AvailableFilterShortcutsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.error.TransportFeedLoadingErrorUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Both offersCount and sellableOffersCount are taken because they are sent under separate keys,
 * train_offers_count and trains_available_count. The availableFilterShortcuts argument is a
 * loaded-state object rather than a set of shortcuts.
 */
class TrainOffersLoadedUserWayEvent(
    hasTransfers: Boolean,
    offersCount: Int,
    sellableOffersCount: Int,
    geoPoints: GeoPointsPair?,
    cheapestOfferPrice: Price.Present?,
    filters: TransportFilters<*>,
    commonParams: FeedCommonUserWayParams,
    feedState: ProductFeedAnalyticsState,
    errorType: TransportFeedAnalyticsState.LoadedWithError?,
    availableFilterShortcuts: TransportFeedAnalyticsState.Loaded,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "train_offers_listed",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = buildParams(
        hasTransfers,
        offersCount,
        sellableOffersCount,
        geoPoints,
        cheapestOfferPrice,
        filters,
        feedState,
        errorType,
        availableFilterShortcuts,
    )
) {

    companion object {
        /**
         * The 7 is an initial capacity hint only; the merged filter and geo maps can push the size
         * past it. Entries are added in order, so a repeated key keeps the last value.
         */
        private fun buildParams(
            hasTransfers: Boolean,
            offersCount: Int,
            sellableOffersCount: Int,
            geoPoints: GeoPointsPair?,
            cheapestOfferPrice: Price.Present?,
            filters: TransportFilters<*>,
            feedState: ProductFeedAnalyticsState,
            errorType: TransportFeedAnalyticsState.LoadedWithError?,
            availableFilterShortcuts: TransportFeedAnalyticsState.Loaded,
        ): Map<String, AnalyticsParam> = buildMap(7) {
            // A null errorType adds nothing; otherwise the error wrapper contributes its own key
            // and value.
            errorType?.let { put(TransportFeedLoadingErrorUserWayParam(it).paramValuePair) }
            put("train_state" to ProductFeedLoadingStateUserWayParam(feedState).paramValue)
            put("has_transfers" to hasTransfers.analyticsParam)
            put("train_offers_count" to offersCount.analyticsParam)
            put("trains_available_count" to sellableOffersCount.analyticsParam)
            // The filter shortcut list is derived from the loaded state object by its wrapper.
            put("filters_list_available" to AvailableFilterShortcutsUserWayParam(availableFilterShortcuts).paramValue)
            // Any present price is accepted here, not only an exact one; a null price leaves
            // cheapest_price out entirely.
            cheapestOfferPrice?.let { put("cheapest_price" to it.amount.analyticsParam) }
            // The filters are passed unchanged, and the wrapper expands them into zero or more
            // keys.
            putAll(TransportFeedPreselectedFiltersUserWayParam(filters).paramsMap)
            // Train-specific geo keys are used, so the same wrapper yields different keys than the
            // hotel event.
            putAll(FeedGeoPointsPairUserWayParam(geoPoints).trainParamsMap)
        }
    }
}
