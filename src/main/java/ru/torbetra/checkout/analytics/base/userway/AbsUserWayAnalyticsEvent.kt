/*
 * Base of the checkout's untyped user-way events: name, user-way type, the page the event
 * happened on and the event's own parameters. The page goes into the parameters under "page".
 */
package ru.torbetra.checkout.analytics.base.userway

import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsUserWayAnalyticsEvent(
    val eventName: String,
    val eventType: EventType.UserWay.Type,
    page: UserWayPage,
    params: Map<String, String> = emptyMap(),
) {
    val params: Map<String, String> = mapOf(PAGE_KEY to page.paramValue) + params

    private companion object {
        const val PAGE_KEY = "page"
    }
}
