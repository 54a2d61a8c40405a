/*
 * Keeps the latest user-way events that were handed to the tracker, newest last.
 */
package ru.torbetra.analytics.impl.userway

import ru.torbetra.analytics.api.event.BaseUserWayEvent

object UserWaySentEventsCache {

    private const val MAX_EVENTS = 100

    private val events = ArrayDeque<BaseUserWayEvent>()

    @Synchronized
    fun saveEvent(event: BaseUserWayEvent) {
        if (events.size == MAX_EVENTS) events.removeFirst()
        events.addLast(event)
    }
}
