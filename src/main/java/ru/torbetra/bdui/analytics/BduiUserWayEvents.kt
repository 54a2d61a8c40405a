/*
 * Builders of the element events that carry nothing but their name, in the shape that
 * BduiUserWayAnalytics hands each element to.
 */
package ru.torbetra.bdui.analytics

import ru.torbetra.bdui.analytics.events.AnalyticElementInfo
import ru.torbetra.bdui.analytics.events.ElementUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Shows are logged as SPECIAL, while the clicks and the swipe below are ACTION. Each event's
 * params come from the element info: area name, area uuid and element uuid.
 */
internal fun navigationBarShownEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_navbar_show", EventType.UserWay.Type.SPECIAL)

internal fun navigationBarItemClickedEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_navbar_item_click", EventType.UserWay.Type.ACTION)

/**
 * Nothing here records earlier shows. Each call makes a new event, so sending it once per section
 * is up to the caller.
 */
internal fun sectionFirstShownEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_section_show", EventType.UserWay.Type.SPECIAL)

/**
 * A failed show has its own event name instead of a flag on bdui_section_show, so the two are
 * counted apart.
 */
internal fun sectionFailedShownEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_section_error_show", EventType.UserWay.Type.SPECIAL)

internal fun bannerButtonClickedEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_banner_button_click", EventType.UserWay.Type.ACTION)

/**
 * This section refresh click carries only the element info. The area-level refresh event adds a
 * state param, but this one does not.
 */
internal fun reloadSectionClickedEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_section_refresh_click", EventType.UserWay.Type.ACTION)

internal fun cardClickedEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_card_click", EventType.UserWay.Type.ACTION)

internal fun cardButtonClickedEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_card_button_click", EventType.UserWay.Type.ACTION)

/**
 * The swipe is logged as ACTION with the carousel's area and element uuids. It carries no swipe
 * direction or position.
 */
internal fun carouselSwipedEvent(info: AnalyticElementInfo) =
    ElementUserWayEvent(info, "bdui_carousel_swipe", EventType.UserWay.Type.ACTION)
