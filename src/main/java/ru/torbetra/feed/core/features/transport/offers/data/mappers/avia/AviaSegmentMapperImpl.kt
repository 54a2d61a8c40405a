/*
 * Converts avia transport API models into domain segments, airports, flights, planes and carriers.
 * The generic SegmentMapperImpl base drives the mapping and calls back into the overrides here for
 * each part of a segment. Airports resolve their city and country through the lookup tables in
 * CommonTransportOffersInfoApiModel. Carrier brands come from AviaCarrierBrandMapper.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaTechStopApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierElementApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierValueApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.FeedbackApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.AviaCarrierBrandMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.City
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Country
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.getNonEmptyOrNull

import timber.log.Timber

/**
 * Fixes the base mapper's type parameters to the avia API models, avia domain types, FareDto.Avia
 * and ZonedDateTime, so each override below works on concrete avia types.
 */
internal class AviaSegmentMapperImpl @Inject constructor(
    private val carrierBrandMapper: AviaCarrierBrandMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
) : SegmentMapperImpl<AirportApiModel,
    PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel,
    AviaOffer, AviaOfferVariant, AviaRoute,
    Point.Airport, TransportCarrier.Avia, Segment.Avia,
    Vehicle.Plane?, Voyage.Flight, SegmentConditions.Avia,
    FareDto.Avia, ZonedDateTime,
    >(zonedDateTimeParser) {

    /**
     * Wraps the properties built by the inherited createSegmentProperties; Segment.Avia adds
     * nothing beyond them.
     */
    override fun createSegment(
        segmentId: String,
        transport: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Segment.Avia = Segment.Avia(
        properties = createSegmentProperties(segmentId, transport, commonInfo),
    )

    override fun mapPoint(
        pointId: Int,
        point: AirportApiModel,
        terminal: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Point.Airport {
        // A missing city is fatal: requireNotNull throws IllegalArgumentException naming the city
        // id, which aborts mapping this segment.
        val city = requireNotNull(commonInfo.cities[point.cityId]) {
            "City with id=${point.cityId} not found"
        }
        // Countries are keyed by string, so the numeric countryId is converted first; an absent
        // country is tolerated and leaves the airport's country null.
        val country = commonInfo.countries[city.countryId.toString()]

        return Point.Airport(
            id = pointId,
            name = point.name.mapName(),
            location = point.location?.mapLocation(),
            city = city.mapCity(),
            country = country?.let { mapCountry(city.countryId, it) },
            terminal = terminal,
        )
    }

    override fun mapVoyage(voyage: FlightApiModel, feedback: FeedbackApiModel?, voyageNumber: String): Voyage.Flight {
        // Flight type is lowercased before matching, so "Charter" and "CHARTER" both give CHARTER,
        // while null, empty and any unrecognised value fall back to REGULAR. Transport type is
        // matched case-sensitively against bus, train and ferry, and anything else yields null. A
        // null techStops list becomes an empty list.
        return Voyage.Flight(
            number = voyage.voyageNumber,
            type = when (val flightType = voyage.flightType?.lowercase()) {
                "charter" -> Voyage.Flight.Type.CHARTER
                "" -> Voyage.Flight.Type.REGULAR
                null -> Voyage.Flight.Type.REGULAR
                else -> {
                    // An unknown flight type is logged as a warning instead of failing the whole
                    // offer.
                    Timber.w("Failed to parse flight type: $flightType; Treat it like regular")
                    Voyage.Flight.Type.REGULAR
                }
            },
            transportType = when (voyage.transportType) {
                "bus" -> Voyage.Flight.TransportType.BUS
                "train" -> Voyage.Flight.TransportType.TRAIN
                "ferry" -> Voyage.Flight.TransportType.FERRY
                else -> null
            },
            techStops = voyage.techStops?.map { techStop -> techStop.mapToTechStop() } ?: emptyList(),
        )
    }

    /**
     * Copies the tech stop's departure and arrival times unchanged.
     */
    private fun AviaTechStopApiModel.mapToTechStop(): Voyage.Flight.TechStop =
        Voyage.Flight.TechStop(this.departureTime, this.arrivalTime)

    /**
     * A missing plane model gives no vehicle rather than an error.
     */
    override fun mapVehicle(vehicleId: String, vehicle: PlaneApiModel?): Vehicle.Plane? {
        vehicle ?: return null
        return Vehicle.Plane(
            id = vehicleId,
            name = vehicle.name,
        )
    }

    /**
     * The brand is resolved from the carrier element id together with the carrier name; the mobile
     * logo becomes null when getNonEmptyOrNull finds it empty.
     */
    override fun mapCarrier(
        carrier: CarrierValueApiModel,
        carrierElement: CarrierElementApiModel,
        baseCarrier: BaseTransportCarrier,
    ): TransportCarrier.Avia = TransportCarrier.Avia(
        brand = carrierBrandMapper.map(carrierElement.id, carrier.name),
        logoUrl = carrier.displaySettings.logo.mobile.getNonEmptyOrNull(),
        delegated = baseCarrier,
    )

    /**
     * Parses the arrival string with the injected ZonedDateTimeParser, the same instance handed to
     * the base class constructor.
     */
    override fun mapSegmentArrivalDateTime(dateTimeString: String): ZonedDateTime {
        return zonedDateTimeParser.parse(dateTimeString)
    }
}
