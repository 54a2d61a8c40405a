/*
 * Converts the train part of a transport offers response into domain segment models by filling in
 * the train-specific hooks of SegmentMapperImpl. Stations take their city and country from the
 * shared commonInfo lookup tables, and voyages are fetched by key from the transport payload
 * together with their feedback. Nested cars, seat groups and stops are converted by private
 * extension helpers. The injected ZonedDateTimeParser is handed to the base class and is also used
 * here for arrival and sales-opening times. A missing voyage or vehicle stops the mapping with
 * IllegalArgumentException, while an unparsable sales-opening date just becomes null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierElementApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CarrierValueApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CityApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CountryApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.FeedbackApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainCarApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainCarTypeApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSeatTypeApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import javax.inject.Inject

/**
 * Only zonedDateTimeParser is passed up to SegmentMapperImpl. The long generic argument lists tie
 * every hook of the base mapper to the train API types and the train domain types.
 */
internal class TrainSegmentMapperImpl @Inject constructor(
    val zonedDateTimeParser: ZonedDateTimeParser,
    val offerMapper: TransportOfferMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            TrainOffer<*>,
            TrainOfferVariant<*>,
            TrainRoute,
            Point.Station,
            TransportCarrier.Train,
            Voyage.TrainTrip,
            Vehicle.Train,
            Segment.Train,
            SegmentConditions.Train,
            FareDto.Train,
            ZonedDateTime
            >,
) : SegmentMapperImpl<
        TrainStationApiModel,
        TrainApiModel,
        TrainVoyageApiModel,
        TrainSegmentConditionsApiModel,
        TrainOffer<*>,
        TrainOfferVariant<*>,
        TrainRoute,
        Point.Station,
        TransportCarrier.Train,
        Segment.Train,
        Vehicle.Train,
        Voyage.TrainTrip,
        SegmentConditions.Train,
        FareDto.Train,
        ZonedDateTime>(
    zonedDateTimeParser
) {
    /**
     * Wraps the properties built by the inherited createSegmentProperties in the train segment
     * type and adds no train-specific fields of its own.
     */
    override fun createSegment(
        segmentId: String,
        transport: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel
    ): Segment.Train {
        return Segment.Train(createSegmentProperties(segmentId, transport, commonInfo))
    }

    override fun mapPoint(
        pointId: Int,
        point: TrainStationApiModel,
        terminal: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Point.Station {
        // The lookup tables are keyed by strings, so the numeric cityId is turned into a string
        // first. An unknown id gives a null city rather than an error.
        val city: CityApiModel? = commonInfo.cities[point.cityId.toString()]
        // When the city is missing, the key is null and the lookup finds nothing, so country is
        // null as well.
        val country: CountryApiModel? = commonInfo.countries[city?.countryId?.toString()]
        // Country is mapped only when both city and country were found. ZoneId.of throws for an
        // invalid zone id, so a bad tzName or railwayTzName stops the whole point from mapping.
        // Each station keeps both its local zone and its separate railway zone.
        return Point.Station(
            id = pointId,
            code = point.code,
            location = point.location?.mapLocation(),
            name = point.name.mapName(),
            city = city?.mapCity(),
            country = if (country != null && city != null) mapCountry(city.countryId, country) else null,
            timezoneId = ZoneId.of(point.tzName),
            railwayTimezoneId = ZoneId.of(point.railwayTzName)
        )
    }

    /**
     * The voyage map key becomes the domain id. An absent key fails with IllegalArgumentException
     * instead of producing a partial segment.
     */
    override fun createVoyage(
        voyageNumber: String,
        transport: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>
    ): Voyage.TrainTrip {
        val voyage = transport.voyages[voyageNumber]
            ?: throw IllegalArgumentException("Voyage with id=$voyageNumber not found")
        // Feedback is looked up by the voyage's own number, not by the map key. A voyage stored
        // under one key with a different number therefore gets the feedback filed under that
        // number, or null.
        return mapVoyage(voyage, transport.feedback[voyage.number], voyageNumber)

    }

    /**
     * Builds the trip from the API voyage. The when over the registration status is exhaustive, so
     * a new API status will not compile until it is mapped here.
     */
    override fun mapVoyage(
        voyage: TrainVoyageApiModel,
        feedback: FeedbackApiModel?,
        voyageNumber: String
    ): Voyage.TrainTrip {
        return Voyage.TrainTrip(
            id = voyageNumber,
            number = voyage.number,
            displayNumber = voyage.displayNumber,
            feedbackRating = feedback?.mapFeedback(),
            initialDepartureGeoPointId = voyage.initialDepartureGeoPointId,
            finalArrivalGeoPointId = voyage.finalArrivalGeoPointId,
            onlineRegistrationStatus = when (voyage.onlineRegistrationStatus) {
                TrainVoyageApiModel.OnlineRegistrationStatus.OPENED -> Voyage.TrainTrip.OnlineRegistrationStatus.OPENED
                TrainVoyageApiModel.OnlineRegistrationStatus.CLOSED -> Voyage.TrainTrip.OnlineRegistrationStatus.CLOSED
                // The API's NA status becomes UNKNOWN in the domain.
                TrainVoyageApiModel.OnlineRegistrationStatus.NA -> Voyage.TrainTrip.OnlineRegistrationStatus.UNKNOWN
            },
            salesOpeningDate = voyage.salesOpeningDate.mapSalesOpeningDate(),
            cars = voyage.cars.map { it.mapCar() },
            stops = voyage.stops.map { it.mapStop() }
        )
    }

    /**
     * The vehicle must be present, and a null value is reported with its id in the exception
     * message.
     */
    override fun mapVehicle(vehicleId: String, vehicle: TrainApiModel?): Vehicle.Train {
        if (vehicle == null) {
            throw IllegalArgumentException("Vehicle.Train is null for id=$vehicleId")
        }

        val typeString = vehicle.name.lowercase()

        // The name fragments are checked in order and the first match wins. A name containing both
        // the first and second fragment gets the first type, and a name matching none gets OTHER.
        val type = when {
            typeString.contains("сапсан", true) -> Vehicle.Train.Type.SAPSAN
            typeString.contains("ласточка", true) -> Vehicle.Train.Type.LASTOCHKA
            typeString.contains("стриж", true) -> Vehicle.Train.Type.STRIZH
            else -> Vehicle.Train.Type.OTHER
        }

        return Vehicle.Train(
            id = vehicleId,
            name = vehicle.name,
            type = type,
            hasPhoto = vehicle.photo,
            has3dTour = vehicle.tour3d,
            isPremium = vehicle.isPremium,
            isTutuPremium = vehicle.isTutuPremium,
            isDoubleDecker = vehicle.isDoubleDecker
        )
    }

    /**
     * Only the base carrier is kept. The carrier value and element are accepted for the base
     * signature but are not read.
     */
    override fun mapCarrier(
        carrier: CarrierValueApiModel,
        carrierElement: CarrierElementApiModel,
        baseCarrier: BaseTransportCarrier
    ): TransportCarrier.Train {
        return TransportCarrier.Train(baseCarrier)
    }

    /**
     * Unlike the sales-opening date, parse failures here are not caught and reach the caller.
     */
    override fun mapSegmentArrivalDateTime(dateTimeString: String): ZonedDateTime =
        zonedDateTimeParser.parse(dateTimeString)

    /**
     * Seat-group counts and the API's isGender flag are copied as they are.
     */
    private fun TrainCarApiModel.mapCar(): Voyage.TrainTrip.Car {
        return Voyage.TrainTrip.Car(
            carType = mapCarTypeToRzd(type),
            seatGroups = seatsGroups.map { group ->
                Voyage.TrainTrip.Car.SeatsGroup(
                    seatType = mapSeatType(group.type),
                    seatsCount = group.seatsCount,
                    isGender = group.isGender
                )
            },
            isNoInterchangeCar = isNoInterchangeCar
        )
    }

    /**
     * The stop duration is narrowed with toInt, while the arrival and departure times are copied
     * as they are.
     */
    private fun TrainVoyageApiModel.Stop.mapStop(): Voyage.TrainTrip.Stop {
        return Voyage.TrainTrip.Stop(
            name = name,
            durationInMinutes = stopDuration.toInt(),
            arrivalTime = arrivalTime,
            departureTime = departureTime
        )
    }

    /**
     * Both a null string and any exception thrown by the parser give null, so a malformed date
     * never fails the voyage.
     */
    private fun String?.mapSalesOpeningDate(): ZonedDateTime? {
        return if (this == null) {
            null
        } else {
            try {
                zonedDateTimeParser.parse(this)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The domain names differ from the API names: RESERVED_SEAT becomes PLAZCARD, COMPARTMENT
     * becomes COUPE, LUX becomes SV and SOFT becomes LUX. Because the when is exhaustive, a new
     * API car type must be added here before the code compiles.
     */
    private fun mapCarTypeToRzd(carType: TrainCarTypeApiModel): Voyage.TrainTrip.Car.CarType {
        return when (carType) {
            TrainCarTypeApiModel.SHARED -> Voyage.TrainTrip.Car.CarType.SHARED
            TrainCarTypeApiModel.SEDENTARY -> Voyage.TrainTrip.Car.CarType.SEDENTARY
            TrainCarTypeApiModel.RESERVED_SEAT -> Voyage.TrainTrip.Car.CarType.PLAZCARD
            TrainCarTypeApiModel.COMPARTMENT -> Voyage.TrainTrip.Car.CarType.COUPE
            TrainCarTypeApiModel.LUX -> Voyage.TrainTrip.Car.CarType.SV
            TrainCarTypeApiModel.SOFT -> Voyage.TrainTrip.Car.CarType.LUX
        }
    }

    /**
     * UNDEFINED is folded into SEDENTARY, so later code cannot tell these two API values apart.
     */
    private fun mapSeatType(seatType: TrainSeatTypeApiModel): Voyage.TrainTrip.Car.SeatType {
        return when (seatType) {
            TrainSeatTypeApiModel.SIDE_LOWER -> Voyage.TrainTrip.Car.SeatType.SIDE_LOWER
            TrainSeatTypeApiModel.SIDE_UPPER -> Voyage.TrainTrip.Car.SeatType.SIDE_UPPER
            TrainSeatTypeApiModel.LOWER -> Voyage.TrainTrip.Car.SeatType.LOWER
            TrainSeatTypeApiModel.UPPER -> Voyage.TrainTrip.Car.SeatType.UPPER
            TrainSeatTypeApiModel.SEDENTARY -> Voyage.TrainTrip.Car.SeatType.SEDENTARY
            TrainSeatTypeApiModel.UNDEFINED -> Voyage.TrainTrip.Car.SeatType.SEDENTARY
        }
    }
}
