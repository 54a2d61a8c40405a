/*
 * Reports a tap that opens the map as an action event whose parameters all come from the geo
 * points pair param.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * putAll copies every entry of paramsMap, so an empty map yields an event with no parameters.
 */
internal class MtpDetailsOpenMapClickUserWayEvent(
    private val geoPointsPairUserWayParam: MtpDetailsGeoPointsPairUserWayParam,
) : AbsUserWayEvent(
    name = "mtp_open_map_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap { putAll(geoPointsPairUserWayParam.paramsMap) }
)
