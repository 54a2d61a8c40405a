/*
 * Builds bus offers from segments timed in whole hours after a fixed start, runs them through
 * BusOffersSummaryPostProcessorImpl, and checks the duration that the summary reports for the
 * cheapest direct offer. The cheaper offer has a change, so the value must come from the dearer
 * one-segment offer.
 */
package ru.torbetra.feed.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPredicates
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

/** The bus feed's summary gives the travel time of the cheapest direct bus, not that of a cheaper trip with a change. */
class BusOffersSummaryTest {

    /**
     * The fixed UTC start makes every segment time an exact whole-hour offset.
     */
    private val start = ZonedDateTime.of(2026, 12, 18, 8, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Stations differ only by id and by the display name built from it, so station(3) built twice
     * gives equal values.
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
     * Each offer has one exact-price variant and a one-way route that gets the same segment list
     * in both list arguments. Ids are tagged with the price, so offers with different prices never
     * share an id.
     */
    private fun offer(price: Double, first: Segment.Bus, vararg rest: Segment.Bus) = BusOffer(
        id = "offer-$price",
        variants = nonEmptyListOf(BusOfferVariant("variant-$price", Price.Present.Exact(price), "hash", 10, emptySet(), null, null)),
        routes = Routes.OneWay(BusRoute("route-$price", nonEmptyListOf(first, *rest), nonEmptyListOf(first, *rest))),
        warnings = emptyList(),
    )

    @Test
    fun cheapestDirectDurationIsTheDirectBusOwn() {
        // The offer with a change costs 900. It runs from station 1 to 2 over hours 0 to 3, then
        // from 2 to 3 over hours 4 to 6, so it spans 6 hours.
        val withChange = offer(900.0, bus(1, 2, 0, 3), bus(2, 3, 4, 6))
        // The direct offer costs 1200. It runs from station 1 to 3 over hours 1 to 6, so its bus
        // takes 5 hours.
        val direct = offer(1200.0, bus(1, 3, 1, 6))

        val summary = runBlocking {
            // The bus predicates are built on top of the common transport predicates, and the
            // post-processor needs both.
            BusOffersSummaryPostProcessorImpl(BusOffersSummaryPredicates(TransportOffersCommonSummaryPredicates()))
                .proceed(nonEmptyListOf(withChange, direct))
        }

        // 6 − 1 = 5 hours. The cheaper offer's 6-hour span, or its 3-hour first segment, would
        // give a different number, so this shows that offers with a change are skipped.
        assertEquals(Duration.ofHours(5), summary.minDurationForCheapestDirectOffer)
    }
}
