/*
 * Base event: a subclass that passes only a name gets the user-way SPECIAL type and an empty
 * parameter map.
 */
package ru.torbetra.analytics.api.hotel_banner.event

import ru.torbetra.foundation.solution.analytics.EventType

open class HotelEvent(
    val event: String,
    val type: EventType = EventType.UserWay(EventType.UserWay.Type.SPECIAL),
    val params: Map<String, Any> = mapOf()
)
