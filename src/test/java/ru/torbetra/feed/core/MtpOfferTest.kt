/*
 * Builds a multi-transport trip from two bus legs, each with its own change, and checks the
 * trip-level values that MtpOffer gives: the arrival station and time, the total duration, and the
 * transfers. Segments are timed in whole hours from a fixed start, so each expected value is plain
 * arithmetic on those hours.
 */
package ru.torbetra.feed.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

/** A multi-transport trip whose legs each have a change: the trip's ends and its transfer are those of whole legs. */
class MtpOfferTest {

    /**
     * The fixed UTC start turns each segment's hours into exact times.
     */
    private val start = ZonedDateTime.of(2026, 12, 18, 8, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Stations are equal when their ids are, because every other field is built the same way, so
     * station(5) can be compared directly.
     */
    private fun station(id: Int) = Point.BusStation(id, Name("", "", "", "", "station $id", ""), null, null, null)

    /** A bus from [from] to [to], leaving [leave] and arriving [arrive] hours after the start. */
    private fun bus(from: Int, to: Int, leave: Long, arrive: Long) = Segment.Bus(
        SegmentProperties.Default(
            "$from-$to", Voyage.BusTrip("$from$to", true), null, station(from), station(to), emptyList(),
            start.plusHours(leave), start.plusHours(arrive),
        )
    )

    /**
     * Each leg wraps a two-segment BusOffer at 500 with the same segments in both route lists, and
     * is not marked as bought.
     */
    private fun leg(id: String, first: Segment.Bus, second: Segment.Bus) = MtpSegmentBusOffer(
        BusOffer(
            id = id,
            variants = nonEmptyListOf(BusOfferVariant("variant-$id", Price.Present.Exact(500.0), "hash", 10, emptySet(), null, null)),
            routes = Routes.OneWay(BusRoute("route-$id", nonEmptyListOf(first, second), nonEmptyListOf(first, second))),
            warnings = emptyList(),
        ),
        hasBought = false,
    )

    @Test
    fun theTripArrivesWhereItsLastLegEndsAndChangesWhereItsFirstLegEnds() {
        // Leg a runs station 1→2 over hours 0–2 and 2→3 over hours 3–5. Leg b runs 3→4 over hours
        // 6–8 and 4→5 over hours 9–12. transfers is passed as null.
        val trip = MtpOffer(
            id = "trip",
            transfers = null,
            offers = nonEmptyListOf(leg("a", bus(1, 2, 0, 2), bus(2, 3, 3, 5)), leg("b", bus(3, 4, 6, 8), bus(4, 5, 9, 12))),
            warnings = emptyList(),
        )

        // Station 5 is where leg b's last segment arrives.
        assertEquals(station(5), trip.arrivalPoint)
        // Hour 12 is leg b's last arrival.
        assertEquals(start.plusHours(12), trip.arrivalDateTime)
        // 12 hours runs from leg a's first departure at hour 0 to leg b's last arrival at hour 12.
        assertEquals(Duration.ofHours(12), trip.totalDuration)
        // single() throws unless exactly one transfer is listed, so the changes inside each leg,
        // at stations 2 and 4, must not count. The !! fails the test if transferInfos is null.
        val transfer = trip.transferInfos!!.single()
        // The transfer is at station 3, where leg a ends and leg b begins.
        assertEquals(station(3), transfer.transferPoint)
        // Leg b leaves at hour 6 and leg a arrives at hour 5, so the transfer takes 6 − 5 = 1
        // hour.
        assertEquals(Duration.ofHours(1), transfer.value)
    }
}
