/*
 * Describes one segment of a journey as a generic, serializable set of properties: an identifier,
 * a voyage, an optional vehicle, departure and arrival points, carriers, and the two date times.
 * The type parameters let each segment kind fix its own point, vehicle, voyage and carrier types,
 * and decide whether the arrival time may be null. The point and dateTime helpers pick one end of
 * the segment by SegmentType, so callers can handle both ends with the same code. Default is a
 * plain data-class holder for these values.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import java.io.Serializable

/**
 * Defines the common properties of a segment.
 *
 * @param POINT A point of segment.
 * @param VEHICLE A vehicle.
 * @param VOYAGE A voyage.
 * @param ARRIVAL_DATE_TIME An arrival date time.
 * @param CARRIER A transport carrier.
 */
sealed interface SegmentProperties<POINT : Point, VEHICLE : Vehicle?, VOYAGE : Voyage, ARRIVAL_DATE_TIME : ZonedDateTime?, CARRIER : TransportCarrier> :
    Serializable {

    /**
     * Unique identification of a segment.
     */
    val id: String

    /**
     * Voyage.
     */
    val voyage: VOYAGE

    /**
     * Vehicle.
     */
    val vehicle: VEHICLE

    /**
     * Departure point.
     */
    val departurePoint: POINT

    /**
     * Arrival point.
     */
    val arrivalPoint: POINT

    /**
     * List of transport carriers.
     */
    val carriers: List<CARRIER>

    /**
     * Departure date time.
     */
    val departureDateTime: ZonedDateTime

    /**
     * Arrival date time.
     */
    val arrivalDateTime: ARRIVAL_DATE_TIME

    /**
     * Returns the appropriate point of the segment by the [segmentType].
     *
     * @param segmentType Type of the segment [SegmentType.ARRIVAL], [SegmentType.DEPARTURE].
     *
     * @return Returns the appropriate point of the segment by the [segmentType].
     */
    fun point(segmentType: SegmentType): POINT {
        // This when expression has no else branch, so it compiles only while ARRIVAL and DEPARTURE
        // cover every SegmentType. Any new SegmentType value needs a branch here and in dateTime.
        return when (segmentType) {
            SegmentType.ARRIVAL -> arrivalPoint
            SegmentType.DEPARTURE -> departurePoint
        }
    }

    /**
     * Returns the appropriate date time of the segment by [SegmentType].
     *
     * @param segmentType Type of the segment [SegmentType.ARRIVAL], [SegmentType.DEPARTURE].
     *
     * @return Returns the appropriate date time of the segment by [SegmentType].
     */
    fun dateTime(segmentType: SegmentType): ZonedDateTime? {
        // The result is nullable because ARRIVAL_DATE_TIME may be ZonedDateTime?.
        // departureDateTime is never null, so only the ARRIVAL branch can return null.
        return when (segmentType) {
            // For example, on a segment typed with a nullable arrival and holding a null arrival
            // time, dateTime(ARRIVAL) returns null while dateTime(DEPARTURE) still returns the
            // departure time.
            SegmentType.ARRIVAL -> arrivalDateTime
            SegmentType.DEPARTURE -> departureDateTime
        }
    }

    /**
     * Default implementation of [SegmentProperties].
     *
     * @param POINT A point of segment.
     * @param VEHICLE A vehicle.
     * @param VOYAGE A voyage.
     * @param ARRIVAL_DATE_TIME An arrival date time.
     * @param CARRIER A transport carrier.
     */
    data class Default<POINT : Point, VEHICLE : Vehicle?, VOYAGE : Voyage, ARRIVAL_DATE_TIME : ZonedDateTime?, CARRIER : TransportCarrier>(
        override val id: String,
        override val voyage: VOYAGE,
        override val vehicle: VEHICLE,
        override val departurePoint: POINT,
        override val arrivalPoint: POINT,
        override val carriers: List<CARRIER>,
        override val departureDateTime: ZonedDateTime,
        override val arrivalDateTime: ARRIVAL_DATE_TIME,
    ) : SegmentProperties<POINT, VEHICLE, VOYAGE, ARRIVAL_DATE_TIME, CARRIER>
}
