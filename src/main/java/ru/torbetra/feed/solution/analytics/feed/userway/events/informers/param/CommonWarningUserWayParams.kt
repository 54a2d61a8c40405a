/*
 * Holds the params shared by every warning informer event and turns them into a map. The
 * constructor is internal, so instances are made only inside this module.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.informers.param

import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class CommonWarningUserWayParams internal constructor(
    private val product: ProductUserWayParam,
    private val warningId: WarningIdUserWayParam,
) {

    /**
     * Builds a new map on each call from the product's own key-value pair, the warning id under
     * content_id, and banner_name, which is always "warning".
     */
    fun asMap(): Map<String, AnalyticsParam> {
        return buildMap {
            this += product.paramValuePair
            this += "content_id" to warningId.paramValue
            this += "banner_name" to "warning".analyticsParam
        }
    }
}
