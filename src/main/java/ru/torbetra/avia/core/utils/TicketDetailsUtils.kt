/*
 * Builds the rows that the ticket details show for one flight, and decides when to show the
 * few-seats label. createTicketsFlightInfosModels walks the segments in order. It puts a transfer
 * row before each segment but the first, then a segment row made of two point ends and
 * segmentInfo. dateWarning compares each time's local date with the flight's start date to flag
 * day changes and to decide where a date is shown.
 */
package ru.torbetra.avia.core.utils

import android.content.Context
import org.joda.time.Days
import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.api.TutuApiUtils
import ru.torbetra.avia.core.logic.model.DateWarningState
import ru.torbetra.avia.core.logic.model.Flight
import ru.torbetra.avia.core.logic.model.FlightSegment
import ru.torbetra.avia.core.logic.model.PointSegment
import ru.torbetra.avia.core.logic.model.TicketDetailsSegmentInfoModel
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel

object TicketDetailsUtils {

    /** Fewer seats left than this counts as few */
    private const val FEW_TICKETS_LIMIT = 9

    /** Few seats are left, yet enough for every passenger of the search */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun isShowFewTicketsLabel(carrierId: String, seatsCount: Int, passengersCount: Int): Boolean =
        seatsCount in 1 until FEW_TICKETS_LIMIT && seatsCount >= passengersCount

    /**
     * The rows of a flight in the ticket details: each segment, with a transfer row between two
     * segments. A point's date is flagged when it isn't the day that the flight starts on.
     */
    @JvmStatic
    fun createTicketsFlightInfosModels(context: Context, flight: Flight): List<FlightDetailsModel> {
        val result = mutableListOf<FlightDetailsModel>()
        // For n segments the list gets 2n−1 rows. For example, 3 segments give S1, T(1,2), S2,
        // T(2,3), S3.
        flight.segments.forEachIndexed { index, segment ->
            if (index > 0) {
                // The transfer gets the previous and the current segment, so it covers the wait
                // between them.
                result += FlightDetailsModel.Transfer(flight.segments[index - 1], segment)
            }
            // The first departure always shows its date; any other point shows it only when its
            // day differs from the flight's start day.
            result += FlightDetailsModel.SegmentInfo(
                PointSegment(
                    context.getString(R.string.common_ticket_detail_segment_title_departure),
                    segment.departureTime,
                    segment.departurePoint,
                    dateWarning(flight, segment.departureTime),
                    index == 0 || dateWarning(flight, segment.departureTime) != DateWarningState.NONE,
                ),
                PointSegment(
                    context.getString(R.string.common_ticket_detail_segment_title_arrival),
                    segment.arrivalTime,
                    segment.arrivalPoint,
                    dateWarning(flight, segment.arrivalTime),
                    dateWarning(flight, segment.arrivalTime) != DateWarningState.NONE,
                ),
                segmentInfo(context, flight, segment),
            )
        }
        return result
    }

    /**
     * isDirectFlight is the same for every segment of a flight: true only when the flight has one
     * segment. Night is checked over the segment's own departure-to-arrival span.
     */
    private fun segmentInfo(context: Context, flight: Flight, segment: FlightSegment) = TicketDetailsSegmentInfoModel(
        carrier = segment.operatingCarrier.simpleName,
        url = segment.operatingCarrier.url,
        flightNumber = segment.flightNumber,
        airplane = segment.plane?.name,
        flightTime = TutuStringUtils.getTicketDurationString(context, segment.durationInMinutes.toLong()),
        isDirectFlight = flight.segments.size == 1,
        isNightFlight = TutuApiUtils.intersectsWithNightTime(segment.departureTime, segment.arrivalTime),
        isTechnicalStops = segment.hasTechnicalStops,
    )

    private fun dateWarning(flight: Flight, time: org.joda.time.DateTime): DateWarningState {
        // Counts calendar days, not 24-hour periods, using each time's own zone. For example, a
        // start at 23:30 and an arrival at 01:00 the next day give 1.
        val days = Days.daysBetween(flight.startTime.toLocalDate(), time.toLocalDate()).days
        // 0 is the same day, 1 is the next day, and 2 or more or any negative count is another
        // day.
        return when (days) {
            0 -> DateWarningState.NONE
            1 -> DateWarningState.NEXT_DAY
            else -> DateWarningState.ANOTHER_DAY
        }
    }
}
