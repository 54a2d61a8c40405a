/*
 * User-way events about an area as a whole.
 */
package ru.torbetra.bdui.analytics.events

import java.util.UUID
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Area events carry just the area name unless they pass an extra map. They do not get the uuid
 * pair that element events add.
 */
class AreaErrorShownUserWayEvent(
    override val areaName: String,
) : BduiUserWayAnalyticEvent("bdui_area_error_show", EventType.UserWay.Type.SPECIAL)

class EmptyAreaShownUserWayEvent(
    override val areaName: String,
) : BduiUserWayAnalyticEvent("bdui_area_empty_show", EventType.UserWay.Type.SPECIAL)

/**
 * The state's inner value is converted by getAnalyticsParam and sent under the key state.
 */
class AreaRefreshClickedUserWayEvent(
    override val areaName: String,
    state: ErrorAreaState,
) : BduiUserWayAnalyticEvent(
    "bdui_area_refresh_click",
    EventType.UserWay.Type.ACTION,
    mapOf("state" to state.state.getAnalyticsParam()),
)

/**
 * The area uuid goes under area_uuid as its string form, the same key that element events use, but
 * no element_uuid is sent.
 */
class BduiMenuCurtainUpDrag(
    override val areaName: String,
    areaUuid: UUID,
) : BduiUserWayAnalyticEvent(
    "bdui_menu_curtain_up_drag",
    EventType.UserWay.Type.ACTION,
    mapOf("area_uuid" to areaUuid.toString().getAnalyticsParam()),
)
