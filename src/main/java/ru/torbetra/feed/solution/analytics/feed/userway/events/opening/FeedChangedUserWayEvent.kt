/*
 * Builds a tabs_switch_tap action event that carries the target page and the load state of each
 * product feed the caller supplies.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.opening

import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.TargetProductPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

internal class FeedChangedUserWayEvent(
    targetPage: FeedType,
    productToFeedStateParams: Map<Product, ProductFeedLoadingStateUserWayParam>,
) : AbsUserWayEvent(
    name = "tabs_switch_tap",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        this["target_page"] = TargetProductPageUserWayParam(targetPage).paramValue

        /**
         * Only products present in the map get a state key. Map keys are unique, so each state key
         * is written once and none collides with target_page.
         */
        productToFeedStateParams.forEach { (product, paramValue) ->
            val key = when (product) {
                Product.Hotels -> "hotels_state"
                Product.Transport.Avia -> "avia_state"
                Product.Transport.Train -> "train_state"
                Product.Transport.Bus -> "bus_state"
            }
            this[key] = paramValue.paramValue
        }
    },
)
