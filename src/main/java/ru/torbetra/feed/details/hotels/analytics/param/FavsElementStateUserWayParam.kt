/*
 * Builds the element_state analytics parameter, which records a favourites change.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FavsElementStateUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * True yields to_favs and false yields del_from_favs. The primary constructor is private, so
     * these are the only values this parameter can carry.
     */
    constructor(isAddedToFavs: Boolean) : this(
        "element_state" to (if (isAddedToFavs) "to_favs" else "del_from_favs").getAnalyticsParam()
    )
}
