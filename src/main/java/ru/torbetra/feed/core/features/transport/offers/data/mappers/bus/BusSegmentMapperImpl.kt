/*
 * Turns bus transport data from the offers API into domain segment objects by filling the
 * bus-specific hooks of the generic SegmentMapperImpl. createSegment wraps the properties built by
 * the base class's createSegmentProperties in Segment.Bus. The overrides map the bus parts:
 * stations resolved against the shared city table in commonInfo, trips, optional vehicles,
 * carriers and arrival times. One injected ZonedDateTimeParser is handed to the base class and
 * also used here to parse arrival times, so both parse dates the same way.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierElementApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierValueApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.FeedbackApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * The type arguments fix every API and domain type the base class works with, so each override
 * below receives and returns only bus models.
 */
internal class BusSegmentMapperImpl @Inject constructor(
    private val zonedDateTimeParser: ZonedDateTimeParser,
) : SegmentMapperImpl<
        BusStationApiModel,
        BusApiModel,
        BusVoyageApiModel,
        BusConditionsApiModel,
        BusOffer,
        BusOfferVariant,
        BusRoute,
        Point.BusStation,
        TransportCarrier.Bus,
        Segment.Bus,
        Vehicle.Bus?,
        Voyage.BusTrip,
        SegmentConditions.Bus,
        FareDto.Bus,
        ZonedDateTime
        >(
    zonedDateTimeParser,
) {

    override fun createSegment(
        segmentId: String,
        transport: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Segment.Bus = Segment.Bus(createSegmentProperties(segmentId, transport, commonInfo))

    // Builds a station from its API model and resolves its city through the city table shared by
    // the whole response rather than from data inside the station.
    override fun mapPoint(
        pointId: Int,
        point: BusStationApiModel,
        terminal: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Point.BusStation {
        // Cities are keyed by the string form of the id, so cityId 42 is looked up as "42"; a
        // missing entry throws IllegalArgumentException and stops the mapping instead of producing
        // a station without a city.
        val city = requireNotNull(commonInfo.cities[point.cityId.toString()]) { "City with id=${point.cityId} not found" }
        return Point.BusStation(
            id = pointId,
            name = point.name.mapName(),
            city = city.mapCity(),
            null,
            location = point.location?.mapLocation(),
        )
    }

    // Only the voyage id and the e-ticket flag reach the domain trip.
    override fun mapVoyage(
        voyage: BusVoyageApiModel,
        feedback: FeedbackApiModel?,
        voyageNumber: String,
    ): Voyage.BusTrip {
        return Voyage.BusTrip(
            number = voyage.id,
            isETicketAvailable = voyage.isETicketAvailable,
        )
    }

    // A segment may come without vehicle data; then no vehicle is built and the segment carries
    // null.
    override fun mapVehicle(
        vehicleId: String,
        vehicle: BusApiModel?,
    ): Vehicle.Bus? {
        if (vehicle == null) return null

        return Vehicle.Bus(
            id = vehicleId,
            name = ""
        )
    }

    // A bus carrier adds nothing to the base carrier, so it only wraps the already built
    // baseCarrier.
    override fun mapCarrier(
        carrier: CarrierValueApiModel,
        carrierElement: CarrierElementApiModel,
        baseCarrier: BaseTransportCarrier,
    ): TransportCarrier.Bus {
        return TransportCarrier.Bus(
            delegated = baseCarrier,
        )
    }

    // Segment.Bus holds a non-null arrival time, so the string goes to the parser as it is.
    override fun mapSegmentArrivalDateTime(dateTimeString: String): ZonedDateTime =
        zonedDateTimeParser.parse(dateTimeString)
}
