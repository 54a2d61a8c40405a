/*
 * Base for user-way analytics events. Subclasses supply areaName, and params merges it, under the
 * key page, with the optional extra parameters given at construction.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

abstract class BduiUserWayAnalyticEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    private val additionalParams: Map<String, AnalyticsParam>? = null
) {

    abstract val areaName: String

    open val params: Map<String, AnalyticsParam>
        get() = buildMap {
            put("page", areaName.getAnalyticsParam())
            // These are added after page, so an extra entry keyed page replaces areaName. Null
            // adds nothing, and a new map is built on every read.
            additionalParams?.let { putAll(it) }
        }
}
