/*
 * Sends one summary event after the loading of all product feeds. It merges per-product offer
 * counts, geo points and loading states into one param map, keyed by product-specific names. The
 * common params are passed to the base class on their own.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.solution.analytics.feed.userway.events.AbsFeedUserWayEventWithCommonParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPassengerTypeUserWayParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Each product map may hold any subset of products. A product that is absent from a map adds no
 * keys from that map.
 */
internal class AllFeedsLoadedUserWayEvent internal constructor(
    productToGeoPointParams: Map<Product, FeedGeoPointsPairUserWayParam>,
    productToOffersCounts: Map<Product, Int>,
    commonParams: FeedCommonUserWayParams,
    passengerTypeParams: FeedPassengerTypeUserWayParams,
    productToLoadingState: Map<Product, ProductFeedLoadingStateUserWayParam>,
    availableCounts: Map<Product, Int>,
) : AbsFeedUserWayEventWithCommonParams(
    eventName = "all_offers_listed",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    commonParams = commonParams,
    otherParams = buildMap<String, AnalyticsParam> {
        /**
         * Passenger-type params go in first, so any later put with the same key replaces them.
         */
        putAll(
            passengerTypeParams.paramsMap
        )
        /**
         * This when is an expression, so it must cover every Product. A new product will not
         * compile until it gets a key here. Example: Avia with 12 becomes avia_offers_count = 12.
         */
        productToOffersCounts.forEach { (product, value) ->
            put(
                when (product) {
                    Product.Hotels -> "hotels_offers_count"
                    Product.Transport.Avia -> "avia_offers_count"
                    Product.Transport.Train -> "train_offers_count"
                    Product.Transport.Bus -> "bus_offers_count"
                },
                value.analyticsParam,
            )
        }
        /**
         * Each geo-points param makes its own key-value map for the given product, and that whole
         * map is merged in.
         */
        productToGeoPointParams.forEach { (product, geoPointsParam) ->
            putAll(
                geoPointsParam.get(product)
            )
        }
        /**
         * Loading states use a second set of product-specific keys, so they never collide with the
         * count keys above.
         */
        productToLoadingState.forEach { (product, loadingState) ->
            put(
                key = when (product) {
                    Product.Hotels -> "hotels_state"
                    Product.Transport.Avia -> "avia_state"
                    Product.Transport.Train -> "train_state"
                    Product.Transport.Bus -> "bus_state"
                },
                value = loadingState.paramValue,
            )
        }
        /**
         * Only the Train entry of availableCounts is reported. Counts for other products are
         * ignored, and with no Train entry the key is left out.
         */
        availableCounts[Product.Transport.Train]?.let { trainsAvailableOffers ->
            put("trains_available_count", trainsAvailableOffers.analyticsParam)
        }
    },
)
