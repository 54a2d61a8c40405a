/*
 * Subclasses build an AnalyticEvent and call send, which unpacks its name, type and params into
 * Analytics.
 */
package ru.torbetra.hotels_history.presentation.analytics.common

import ru.torbetra.foundation.solution.analytics.Analytics

open class BaseAnalytics(
    private val analytics: Analytics
) {

    protected fun send(event: AnalyticEvent) {
        analytics.send(
            event = event.event,
            type = event.type,
            params = event.params
        )
    }

}
