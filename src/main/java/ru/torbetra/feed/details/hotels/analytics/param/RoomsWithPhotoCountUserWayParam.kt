/*
 * Builds the rooms_with_photo_count analytics parameter from the number of rooms that have photos.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class RoomsWithPhotoCountUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    constructor(roomsWithPhotoCount: Int) : this(
        "rooms_with_photo_count" to roomsWithPhotoCount.getAnalyticsParam()
    )
}
