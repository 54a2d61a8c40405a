/*
 * Builds the hotel map screen's view model through its generated Dagger component, using an
 * analytics fake that records event names, unbounded input and output channels, and unconfined
 * dispatchers. It then calls openPanorama and close in turn. After each call it takes one output
 * from the channel with tryReceive. This works without waiting because every dispatcher is
 * unconfined and the channel never suspends a send. The recorded names are only counted at the
 * end, so the check covers the total number of events, not which step sent each one.
 */
package ru.torbetra.feed.details.hotels.presentation.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.feed.details.hotels.analytics.HotelDetailsSearchIdProvider
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/** On a hotel's map the panorama button opens that hotel's street view, and close leaves the map; each step is reported. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailsMapScreenTest {

    @Test
    fun panoramaOpensTheHotelsStreetViewAndCloseLeaves() {
        // Names sent through either Analytics method are recorded, so the final count does not
        // depend on which of the two the screen calls.
        val sentEvents = mutableListOf<String>()
        val analytics = object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) {
                sentEvents += event
            }
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
                sentEvents += eventName
            }
        }
        // With unlimited capacity a send from the view model never suspends, and the test can read
        // outputs afterwards without suspending.
        val io = SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>(
            Channel(Channel.UNLIMITED),
            Channel(Channel.UNLIMITED),
        )
        val location = Location(longitude = 37.62, latitude = 55.75)
        val viewModel = DaggerHotelDetailsMapComponent.factory().build(
            HotelDetailsMapScreenConfig(HotelGeoId("hotel-7"), location, PageAnalyticValue.hotelDetails),
            HotelDetailsMapScreenDependencies(
                inputOutput = io,
                analytics = analytics,
                searchIdProvider = HotelDetailsSearchIdProvider(SearchId(NonEmptyString.unsafeCreate("search-1"))),
                dispatchersProvider = object : DispatchersProvider {
                    // Unconfined dispatchers start coroutines in the calling thread, so the work a
                    // view-model call launches has run by the time the call returns.
                    override val io = Dispatchers.Unconfined
                    override val main = Dispatchers.Unconfined
                    override val default = Dispatchers.Unconfined
                    override val single = Dispatchers.Unconfined
                },
            ),
        ).viewModel

        // The camera starts at the configured hotel location, and the latitude 55.75 is compared
        // with zero tolerance.
        assertEquals(55.75, viewModel.cameraPosition.value.latitude, 0.0)
        // Must emit OpenStreetViewScreen with the same hotel id and location that the config was
        // built with.
        viewModel.openPanorama()
        assertEquals(
            HotelDetailsMapScreenOutput.OpenStreetViewScreen(HotelGeoId("hotel-7"), location),
            io.listenOutput().tryReceive().getOrNull(),
        )
        // Close is read from the same channel, after the panorama output was already taken off it.
        viewModel.close()
        assertEquals(HotelDetailsMapScreenOutput.Close, io.listenOutput().tryReceive().getOrNull())
        // Three events are expected over the whole run, from building the view model through
        // close.
        assertEquals(3, sentEvents.size)
    }
}
