/*
 * Reports a click on a banner control as an ACTION event named bdui_banner_control_click. The
 * control kind goes out under expand_button_type, next to whatever the base class adds.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class BannerControlClickUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    private val controlType: ControlType
) : BduiUserWayAnalyticEventForElement(
    "bdui_banner_control_click",
    EventType.UserWay.Type.ACTION,
    buildMap {
        put("expand_button_type", controlType.value.getAnalyticsParam())
    }
) {

    // The strings here are what gets sent, so renaming a constant leaves the reported value
    // unchanged.
    enum class ControlType(val value: String) {
        CLOSE("close"),
        EXPAND("expand"),
        COLLAPSE("collapse")
    }

}
