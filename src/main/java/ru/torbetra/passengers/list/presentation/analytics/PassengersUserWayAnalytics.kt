/*
 * Turns passenger list load outcomes into user-way analytics events, which are sent through the
 * injected analytics instance by the interface's sendEvent.
 */
package ru.torbetra.passengers.list.presentation.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.passengers.list.presentation.analytics.events.PassengersLoadErrorEvent
import ru.torbetra.passengers.list.presentation.analytics.events.PassengersLoadedEmptyEvent
import ru.torbetra.passengers.list.presentation.analytics.events.PassengersLoadedEvent

class PassengersUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    /**
     * A count of zero sends the empty-list event, which has no count parameter. Any other value,
     * negatives included, sends the loaded event with that count, so 3 passengers gives
     * passenger_count 3.
     */
    fun passengersLoaded(passengersCount: Int) {
        if (passengersCount == 0) {
            sendEvent(PassengersLoadedEmptyEvent())
        } else {
            sendEvent(PassengersLoadedEvent(passengersCount))
        }
    }

    fun passengersLoadError() {
        sendEvent(PassengersLoadErrorEvent())
    }
}
