/*
 * Checks the bus_choose_seat_click event that BusWizardAnalytics builds from a route, a grid of
 * seats and the number of the clicked seat. The fake Analytics records each typed sendEvent call
 * and throws on the untyped send, so the test fails if the event goes out through that path.
 */
package ru.torbetra.wizard.tutu_bus

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.data.db.BusSeat
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalytics

class BusWizardAnalyticsTest {

    private val sent = mutableListOf<Pair<String, Map<String, AnalyticsParam>>>()

    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = error("untyped send")

        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
            sent += eventName to params
        }
    }

    @Test
    fun seatClickListsTheFreeNumberedSeatsOfTheScheme() {
        val route = Route(seatCount = 2, actionType = BusDetailActionType.SCHEME)
        // The expected list keeps "1" (FREE) and "3" (null status). It drops "2" (BUSY) and the
        // FREE seat whose number is empty.
        val seats = listOf(
            listOf(BusSeat(0, "1", "FREE"), BusSeat(0, "2", "BUSY")),
            listOf(BusSeat(1, "3", null), BusSeat(1, "", "FREE"))
        )

        BusWizardAnalytics(analytics).busChooseSeatClickEvent(route, seats, "3")

        val (name, params) = sent.single()
        assertEquals("bus_choose_seat_click", name)
        assertEquals(listOf("1", "3"), (params.getValue("seat_number_list").value as Array<*>).toList())
        assertEquals("3", params.getValue("seat_number").value)
        // The expected count is the route's seatCount of 2, and the SCHEME action type is expected
        // to give "map".
        assertEquals(2, params.getValue("passenger_paid_count").value)
        assertEquals("map", params.getValue("bus_scheme_type").value)
    }
}
