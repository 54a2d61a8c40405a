/*
 * A user-way event about one element of an area: besides the area's page it names the area's
 * uuid and the element's uuid.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

abstract class BduiUserWayAnalyticEventForElement(
    name: String,
    type: EventType.UserWay.Type,
    additionalParams: Map<String, AnalyticsParam>? = null,
) : BduiUserWayAnalyticEvent(name, type, additionalParams) {

    abstract val analyticElementInfo: AnalyticElementInfo

    override val areaName: String
        get() = analyticElementInfo.areaName

    override val params: Map<String, AnalyticsParam>
        get() = buildMap {
            putAll(super.params)
            put("area_uuid", analyticElementInfo.areaUUID.toString().getAnalyticsParam())
            put("element_uuid", analyticElementInfo.uuidElement.toString().getAnalyticsParam())
        }
}
