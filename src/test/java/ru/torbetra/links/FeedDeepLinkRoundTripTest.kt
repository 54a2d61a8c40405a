/*
 * Writes a train feed deep link from Moscow to Saint Petersburg with generateDeepLink and parses
 * it back through the link parser from LinksComponent. It checks the type, station and hotel ids,
 * city name, dates, passengers and class.
 */
package ru.torbetra.links

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import ru.torbetra.core.deeplink.generateDeepLink
import ru.torbetra.core.ext.FeedSearchParams
import ru.torbetra.core.ext.Location
import ru.torbetra.core.ext.SearchType
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.links.di.LinksComponent
import ru.torbetra.links.domain.models.DeepLinkPassengers
import ru.torbetra.links.domain.models.FeedDeepLink

@RunWith(RobolectricTestRunner::class)
class FeedDeepLinkRoundTripTest {

    /**
     * Moscow has no hotel search id; only the destination's hotel id is checked after parsing.
     */
    private val moscow = Location(
        aviacheapId = "MOW",
        trainSearchId = "2000000",
        busId = "bus-mow",
        hotelSearchId = null,
        geoId = "geo-mow",
        cityName = "Москва",
        airportCode = "",
        countryName = "Россия",
    )
    private val spb = Location(
        aviacheapId = "LED",
        trainSearchId = "2004000",
        busId = "bus-led",
        hotelSearchId = "hotel-led",
        geoId = "geo-led",
        cityName = "Санкт-Петербург",
        airportCode = "",
        countryName = "Россия",
    )

    @Test
    fun `a feed deep link that the app writes is parsed back into the same search`() {
        // These params leave returnDate null, while the call below passes 2026-12-27 as its
        // returnDate argument, and the parsed link carries that date.
        val params = FeedSearchParams(
            childrenAge = listOf(7),
            adultPassengersCount = 2,
            childrenPassengersCount = 1,
            infantPassengersCount = 0,
            serviceClass = "business",
            date = "2026-12-20",
            returnDate = null,
            fromLocation = moscow,
            toLocation = spb,
        )
        val link = generateDeepLink(
            params = params,
            searchType = SearchType.TRAIN,
            date = "2026-12-20",
            returnDate = "2026-12-27",
            fromLocation = moscow,
            toLocation = spb,
        )

        // Uri.parse works in a JVM test because Robolectric supplies the Android Uri class.
        val parsed = LinksComponent.create().linkParser.parse(Uri.parse(link))

        assertTrue(parsed is FeedDeepLink)
        parsed as FeedDeepLink
        assertEquals(FeedDeepLink.FeedType.TRAIN, parsed.feedType)
        // The origin may be null in a parsed link, so its id is read through null checks; the
        // destination is not nullable.
        assertEquals("2000000", parsed.from?.id?.train)
        assertEquals("2004000", parsed.to.id.train)
        assertEquals("hotel-led", parsed.to.id.hotel)
        assertEquals("Санкт-Петербург", parsed.to.geoName)
        assertEquals(LocalDate.of(2026, 12, 20), parsed.date)
        assertEquals(LocalDate.of(2026, 12, 27), parsed.returnDate)
        // Two adults, one child and no infants, taken from the params' passenger counts.
        assertEquals(DeepLinkPassengers(2, 1, 0), parsed.passengers)
        // The service class string business maps to TravelClass.BUSINESS.
        assertEquals(TravelClass.BUSINESS, parsed.travelClass)
    }
}
