/*
 * Action event for expanding a collapsed block on the hotel details page. It can also name the
 * amenity card that was opened, and both values end up in a map built by the companion helper.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelsDetailsExpandClickUserWayEvent(
    block: Block,
    amenityName: String? = null
) : AbsUserWayEvent(
    "hotels_details_expand_click",
    EventType.UserWay.Type.ACTION,
    expandParams(block, amenityName)
) {
    /**
     * Each block supplies its own analytics value through paramValue, so the enum itself serves as
     * the value of the block parameter.
     */
    enum class Block(override val paramValue: AnalyticsParam) : AnalyticEventParam {
        ABOUT_HOTEL("about_hotel".analyticsParam),
        CONDITIONS("conditions".analyticsParam),
        SERVICES("services".analyticsParam)
    }

    companion object {
        private fun expandParams(
            block: Block,
            amenityName: String?
        ) = buildMap {
            put("block", block.paramValue)

            // A null name leaves card_category out of the map instead of sending it empty. For
            // example, SERVICES with "Wi-Fi" gives two entries, while ABOUT_HOTEL alone gives only
            // block.
            amenityName?.let {
                put("card_category", it.analyticsParam)
            }
        }
    }
}
