/*
 * Defines the action event sent when the user switches rating tabs. Its parameters are assembled
 * once, in the constructor: the product, all carrier ids, the chosen id, and the chosen carrier's
 * name, overall rating and review count. Unlike the screen-opened event, the rating value is read
 * directly, with no fallback to zero.
 */
package ru.torbetra.feed.ratings.analytics.userway.event

import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsCarrierIdUserWayParams
import ru.torbetra.feed.ratings.analytics.userway.event.params.RatingsCarrierIdsUserWayParam
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * transport is a general Product here; the event wraps it in ProductUserWayParam itself.
 */
class RatingsCarrierChosenUserWayEvent internal constructor(
    carrierInfo: CommonCarrierInfo,
    transport: Product,
    chosenCarrierIdParam: RatingsCarrierIdUserWayParams,
    carrierIdsParam: RatingsCarrierIdsUserWayParam
) : AbsUserWayEvent(
    name = "rating_tabs_switch_tap",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        ProductUserWayParam(transport).paramValuePair,
        carrierIdsParam.paramValuePair,
        chosenCarrierIdParam.paramValuePair,
        PARAM_TARGET_PAGE_KEY to carrierInfo.name.getAnalyticsParam(),
        PARAM_COMMON_RATING_KEY to carrierInfo.rating.value.value.getAnalyticsParam(),
        PARAM_REVIEWS_COUNT_KEY to carrierInfo.rating.reviewsCount.getAnalyticsParam()
    )
) {
    /**
     * The keys are private, so only this event writes them. They must not clash with the keys of
     * the three parameter objects, because mapOf keeps the last value for a repeated key.
     */
    private companion object {

        const val PARAM_TARGET_PAGE_KEY = "target_page"
        const val PARAM_COMMON_RATING_KEY = "common_rating"
        const val PARAM_REVIEWS_COUNT_KEY = "reviews_count"
    }
}
