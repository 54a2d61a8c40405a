package ru.torbetra.feed.mtp_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.mtp_details.domain.interactor.MtpDetailsInteractor
import ru.torbetra.feed.mtp_details.domain.interactor.MtpDetailsOptionsInteractor
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransportOfferOptionsBuilder
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

/** B16: the segments of a multi-transport trip are bought one by one, each purchase marking just its own segment. */
class MtpDetailsBuySegmentsTest {

    private fun station(id: Int) = Point.BusStation(id, Name("", "", "", "", "Station $id", ""), null, null, null)

    private fun busSegmentOffer(id: String, from: Int, to: Int, departure: ZonedDateTime): MtpSegmentBusOffer {
        val segment = Segment.Bus(
            SegmentProperties.Default(
                id, Voyage.BusTrip(id, true), null, station(from), station(to), emptyList(),
                departure, departure.plusHours(3),
            ),
        )
        val variant = BusOfferVariant(id, Price.Present.Exact(1000.0), id, 10, emptySet(), null, id)
        val route = BusRoute(id, nonEmptyListOf(segment), nonEmptyListOf(segment))
        return MtpSegmentBusOffer(BusOffer(id, nonEmptyListOf(variant), Routes.OneWay(route), emptyList()), false)
    }

    private class KeptTrip : MtpOfferRepo {
        var kept: MtpOffer? = null
        override val mtpOfferFlow: Flow<MtpOffer?> get() = throw UnsupportedOperationException()
        override suspend fun saveMtpOffer(mtpOffer: MtpOffer?) { kept = mtpOffer }
        override suspend fun getMtpOffer(): MtpOffer? = kept
        override suspend fun buySegmentOffer(segmentOfferId: String) = throw UnsupportedOperationException()
    }

    @Test
    fun `buying the first segment keeps the trip for the next one, buying the last one ends it`() = runBlocking {
        val start = ZonedDateTime.of(2027, 1, 15, 8, 0, 0, 0, ZoneOffset.ofHours(3))
        val trip = MtpOffer(
            "trip", null,
            nonEmptyListOf(busSegmentOffer("first", 1, 2, start), busSegmentOffer("second", 2, 3, start.plusHours(5))),
            emptyList(),
        )
        val offers = object : MtpOffersRepo {
            override suspend fun getOffersFlow(searchParams: ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams, transport: ru.torbetra.foundation.models.Product.Transport) =
                throw UnsupportedOperationException()
            override fun markSegmentOfferAsBought(mtpOfferId: String, segmentOfferId: String) = throw UnsupportedOperationException()
            override fun getOfferOrNull(id: String) = trip.takeIf { it.id == id }
        }
        val config = MtpDetailsConfig("trip")
        val keptTrip = KeptTrip()
        val interactor = MtpDetailsInteractor(
            MtpDetailsOptionsInteractor(MtpDetailsTransportOfferOptionsBuilder(), config, offers), offers, config, keptTrip,
        )

        val afterFirst = interactor.markAsBought("first").first()!!
        assertEquals(listOf(true, false), afterFirst.offer.offers.map { it.hasBought })
        assertEquals(afterFirst.offer, keptTrip.kept)

        val afterSecond = interactor.markAsBought("second").first()!!
        assertEquals(listOf(true, true), afterSecond.offer.offers.map { it.hasBought })
        assertNull(keptTrip.kept)
    }
}
