/*
 * User-way ACTION event offers_sort_click, built from the same two parameter types as
 * offers_sort_choice but listing the product pair first.
 */
package ru.torbetra.feed.sortings.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.sortings.analytics.userway.event.params.FeedOffersSortingUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The sorting parameter is named current here; with mapOf, a shared key would keep the sorting's
 * value because it comes last.
 */
internal class FeedOffersSortingClickedUserWayEvent(
    currentSortingParam: FeedOffersSortingUserWayParam,
    productParam: ProductUserWayParam,
) : AbsUserWayEvent(
    name = "offers_sort_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        productParam.paramValuePair,
        currentSortingParam.paramValuePair,
    ),
)
