/*
 * Adapts the foundation Analytics interface to this module's trackers by dispatching on EventType.
 * Standard events go to the api Analytics object, user-way events become UserWayEvent objects for
 * UserWay, funnel events go to FunnelTracker, and MediaInstinct triggers a Weborama send that
 * takes no arguments. Revenue and Flight events produce no call. The two entry points differ only
 * in the parameter type they accept, and each converts the map to the form its target expects.
 */
package ru.torbetra.analytics.impl

import javax.inject.Inject

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.WeboramaAllSuccessAnalyticsTracker
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class FoundationAnalyticsImpl @Inject constructor(): Analytics {

    @Deprecated(
        message =
            "Method uses `Any` interface for the params argument and will be removed " +
            "in the future releases. Please use `sendEvent` instead.",
        replaceWith =
            ReplaceWith("sendEvent(event, type, params)"),
        level = DeprecationLevel.WARNING
    )
    override fun send(event: String, type: EventType, params: Map<String, Any>) {
        // Only the user-way branch uses this conversion, and it stringifies every value: 42
        // becomes AnalyticsParam.String("42") and true becomes "true", so the original type is
        // lost. The standard and funnel branches receive the raw map unchanged.
        fun paramsToAnalyticsParamMap() =
            params.mapValues { AnalyticsParam.String(it.value.toString()) }

        when (type) {
            is EventType.Standard -> ru.torbetra.analytics.api.Analytics.send(event = event, params = params)
            is EventType.UserWay -> UserWay.send(
                type.type.createUserWayEvent(eventName = event, params = paramsToAnalyticsParamMap())
            )
            is EventType.Funnel ->
                FunnelTracker.sendEvent(type = type.type, name = event, params = params)
            is EventType.Revenue -> Unit
            is EventType.Flight -> Unit
            is EventType.MediaInstinct -> WeboramaAllSuccessAnalyticsTracker.sendEvent()
        }
    }

    override fun sendEvent(event: String, type: EventType, params: Map<String, AnalyticsParam>) {
        // Unwraps each AnalyticsParam to its inner value for the trackers that take plain values.
        // The user-way branch instead keeps the typed params as they are.
        fun paramsToAnalyticsParamValueMap() = params.mapToAnalyticsParamValues()

        when (type) {
            is EventType.Standard -> ru.torbetra.analytics.api.Analytics.send(event = event, params = paramsToAnalyticsParamValueMap())
            is EventType.UserWay -> UserWay.send(
                type.type.createUserWayEvent(eventName = event, params = params)
            )
            is EventType.Funnel ->
                FunnelTracker.sendEvent(
                    type = type.type,
                    name = event,
                    params = paramsToAnalyticsParamValueMap(),
                )
            is EventType.Revenue -> Unit
            is EventType.Flight -> Unit
            is EventType.MediaInstinct -> WeboramaAllSuccessAnalyticsTracker.sendEvent()
        }
    }

    /**
     * Maps the foundation user-way type one-to-one onto the api EventType (PAGE, ACTION, SPECIAL)
     * and wraps it with the name and typed params in a UserWayEvent.
     */
    private fun EventType.UserWay.Type.createUserWayEvent(
        eventName: String,
        params: Map<String, AnalyticsParam>
    ): BaseUserWayEvent {
        val analyticsUserWayEventType = when (this) {
            EventType.UserWay.Type.PAGE -> ru.torbetra.analytics.api.event.EventType.PAGE
            EventType.UserWay.Type.ACTION -> ru.torbetra.analytics.api.event.EventType.ACTION
            EventType.UserWay.Type.SPECIAL -> ru.torbetra.analytics.api.event.EventType.SPECIAL
        }

        return UserWayEvent(
            eventName = eventName,
            type = analyticsUserWayEventType,
            params = params
        )
    }
    
    /**
     * Keys are kept, and each value is replaced by the value property of its AnalyticsParam.
     */
    private fun Map<String, AnalyticsParam>.mapToAnalyticsParamValues() = mapValues { it.value.value }
}
