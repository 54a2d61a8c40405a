/*
 * Process-wide entry point for user-way events. It forwards to the implementation set at start;
 * events sent before setImpl are kept in order and handed on once it is set.
 */
package ru.torbetra.analytics.api

import kotlin.jvm.JvmStatic
import ru.torbetra.analytics.api.event.BaseUserWayEvent

object UserWay {

    private var impl: UserWayApi? = null

    private val pendingEvents = mutableListOf<BaseUserWayEvent>()

    @JvmStatic
    fun setImpl(impl: UserWayApi) {
        synchronized(pendingEvents) {
            this.impl = impl
            pendingEvents.toList().also { pendingEvents.clear() }.forEach(impl::send)
        }
    }

    @JvmStatic
    fun send(event: BaseUserWayEvent) {
        val current = synchronized(pendingEvents) {
            impl ?: run {
                pendingEvents.add(event)
                return
            }
        }
        current.send(event)
    }

    @JvmStatic
    fun getSessionId(): String? = impl?.sessionId
}
