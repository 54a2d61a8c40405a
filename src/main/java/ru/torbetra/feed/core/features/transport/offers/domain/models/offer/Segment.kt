/*
 * Models one leg of a trip as a sealed hierarchy whose Train, Bus and Avia variants fix the point,
 * vehicle, voyage and carrier types, while every SegmentProperties member is delegated to the
 * wrapped properties object. Variants add only derived values.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * Delegation is bound to the object passed to the constructor, so each variant's overridden
 * properties and the delegate are the same instance.
 */
sealed class Segment<POINT: Point, VEHICLE: Vehicle?, VOYAGE: Voyage, ARRIVAL_DATE_TIME: ZonedDateTime, CARRIER: TransportCarrier>(
    protected open val properties: SegmentProperties<POINT, VEHICLE, VOYAGE, ARRIVAL_DATE_TIME, CARRIER>
) : SegmentProperties<POINT, VEHICLE, VOYAGE, ARRIVAL_DATE_TIME, CARRIER> by properties {

    data class Train(
        override val properties: SegmentProperties<Point.Station, Vehicle.Train, Voyage.TrainTrip, ZonedDateTime, TransportCarrier.Train>
    ) : Segment<Point.Station, Vehicle.Train, Voyage.TrainTrip, ZonedDateTime, TransportCarrier.Train>(properties) {

        val trainName: String
            get() = vehicle.name

        val displayTrainNumber: String
            get() = voyage.displayNumber

        val trainNumber: String
            get() = voyage.number

        /**
         * Blank parts are dropped before joining, so a name "Express" with number "12" gives
         * "Express 12", an empty name gives "12", and both empty give "".
         */
        val trainNameWithNumber: String
            get() = listOfNotNull(trainName.takeIf { it.isNotEmpty() }, displayTrainNumber.takeIf { it.isNotEmpty() })
                .joinToString(separator = " ")
    }

    data class Bus(
        override val properties: SegmentProperties<Point.BusStation, Vehicle.Bus?, Voyage.BusTrip, ZonedDateTime, TransportCarrier.Bus>
    ) : Segment<Point.BusStation, Vehicle.Bus?, Voyage.BusTrip, ZonedDateTime, TransportCarrier.Bus>(properties)

    data class Avia(
        override val properties: SegmentProperties<Point.Airport, Vehicle.Plane?, Voyage.Flight, ZonedDateTime, TransportCarrier.Avia>
    ) : Segment<Point.Airport, Vehicle.Plane?, Voyage.Flight, ZonedDateTime, TransportCarrier.Avia>(properties)

    /**
     * Computed on first read and then cached. It is negative if arrival precedes departure.
     */
    val duration: Duration by lazy { Duration.between(departureDateTime, arrivalDateTime) }
}
