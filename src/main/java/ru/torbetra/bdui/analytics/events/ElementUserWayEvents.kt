/*
 * User-way events about one element of an area, each under its own event name.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * A generic element event: its name and type are all that tell it apart.
 */
class ElementUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    name: String,
    type: EventType.UserWay.Type,
) : BduiUserWayAnalyticEventForElement(name, type)

class BannerClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement("bdui_banner_click", EventType.UserWay.Type.ACTION)

/**
 * isCollapsed is null for a banner that cannot collapse.
 */
class BannerShownUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    isCollapsed: Boolean?,
) : BduiUserWayAnalyticEventForElement(
    "bdui_banner_show",
    EventType.UserWay.Type.SPECIAL,
    isCollapsed?.let { mapOf("collapsed" to it.getAnalyticsParam()) },
)

class CardImpressedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement("bdui_card_impression", EventType.UserWay.Type.SPECIAL)

class FilterBarItemClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement("bdui_filter_click", EventType.UserWay.Type.ACTION)

class SuggestFieldClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement("bdui_suggest_field_click", EventType.UserWay.Type.ACTION)

class SectionLoadedUserWayEvent(
    elementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement("bdui_section_loaded", EventType.UserWay.Type.SPECIAL) {
    override val analyticElementInfo: AnalyticElementInfo = elementInfo
}
