/*
 * The user-way tracker as UserWay reaches it: the current session id (null until the tracker
 * starts), whether it has started, and sending one event.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.BaseUserWayEvent

interface UserWayApi {
    val sessionId: String?

    val isInitialized: Boolean

    fun send(event: BaseUserWayEvent)
}
