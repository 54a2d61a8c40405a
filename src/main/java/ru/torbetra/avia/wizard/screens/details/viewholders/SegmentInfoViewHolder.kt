/*
 * Fills one flight-segment row of the ticket details list. bind splits a TicketDetailFlightSegment
 * into its departure point, arrival point and segment info, and hands each part to a small inner
 * view group. Departure and arrival share the SegmentPointViews class and differ only in the view
 * ids they were built from. SegmentInfoViews handles carrier, flight number, flight time and
 * aircraft. All views are looked up once at construction, and every bind sets text and visibility
 * explicitly, so a recycled holder shows nothing left over from its previous segment.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.model.AirportDestination
import ru.torbetra.avia.core.logic.model.DateWarningState
import ru.torbetra.avia.core.logic.model.PointSegment
import ru.torbetra.avia.core.logic.model.TicketDetailFlightSegment
import ru.torbetra.avia.core.logic.model.TicketDetailsSegmentInfoModel
import ru.torbetra.avia.core.utils.customTextInString
import ru.torbetra.avia.wizard.R
import ru.torbetra.core.di.getTutuCoreComponent

class SegmentInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both point groups take their views in the same positional order: title, date, date alert,
     * time, place. Swapping ids here would show data in the wrong field.
     */
    private val departureViews: SegmentPointViews = SegmentPointViews(
        itemView.findViewById(R.id.item_waterfall_flight_departure_title),
        itemView.findViewById(R.id.item_waterfall_flight_departure_date),
        itemView.findViewById(R.id.item_waterfall_flight_departure_date_alert),
        itemView.findViewById(R.id.item_waterfall_flight_departure_time),
        itemView.findViewById(R.id.item_waterfall_flight_departure_place)
    )
    private val arrivalViews: SegmentPointViews = SegmentPointViews(
        itemView.findViewById(R.id.item_waterfall_flight_arrival_title),
        itemView.findViewById(R.id.item_waterfall_flight_arrival_date),
        itemView.findViewById(R.id.item_waterfall_flight_arrival_date_alert),
        itemView.findViewById(R.id.item_waterfall_flight_arrival_time),
        itemView.findViewById(R.id.item_waterfall_flight_arrival_place)
    )
    /**
     * The flight time row container is passed separately from its title and value, so the whole
     * row can be hidden rather than only its text.
     */
    private val infoViews: SegmentInfoViews = SegmentInfoViews(
        itemView.findViewById(R.id.item_waterfall_flight_info_flight_time_row),
        itemView.findViewById(R.id.item_waterfall_flight_info_flight_time_title),
        itemView.findViewById(R.id.item_waterfall_flight_info_flight_time),
        itemView.findViewById(R.id.item_waterfall_flight_info_flight_time_warning),
        itemView.findViewById(R.id.item_waterfall_flight_info_carrier),
        itemView.findViewById(R.id.item_waterfall_flight_info_flight),
        itemView.findViewById(R.id.item_waterfall_flight_info_flight_alert),
        itemView.findViewById(R.id.item_waterfall_flight_info_airplane_title),
        itemView.findViewById(R.id.item_waterfall_flight_info_airplane),
    )

    fun bind(ticketDetailFlightSegment: TicketDetailFlightSegment) {
        departureViews.bind(ticketDetailFlightSegment.departure)
        arrivalViews.bind(ticketDetailFlightSegment.arrival)
        infoViews.bind(ticketDetailFlightSegment.segmentInfo)
    }

    private inner class SegmentInfoViews(
        private val flightTimeRow: View,
        private val flightTimeTitleView: TextView,
        private val flightTimeView: TextView,
        private val flightTimeWarningView: TextView,
        private val carrierView: TextView,
        private val flightNumberView: TextView,
        private val flightNumberWarningView: TextView,
        private val airplaneTitleView: TextView,
        private val airplaneView: TextView
    ) {
        /**
         * The visibility helpers run first and the texts are set afterwards. The airplane text is
         * assigned even when null, because its views are already hidden in that case.
         */
        fun bind(model: TicketDetailsSegmentInfoModel) {
            setupFlightTimeViews(model)
            setupAirplaneViews(model.airplane)
            setupNightFlightWarning(model)
            carrierView.text = model.carrier
            // The listener is replaced on every bind and captures the current model, so a recycled
            // row opens the url of the segment it now shows. Any exception from parsing the url or
            // starting the activity, such as no app to handle it, is caught and only printed, so
            // the tap does nothing visible.
            carrierView.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
                    itemView.context.startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            flightNumberView.text = model.flightNumber
            // The flight number alert depends on technical stops, not on the night flag.
            flightNumberWarningView.visibility =
                if (model.isTechnicalStops) View.VISIBLE else View.GONE
            airplaneView.text = model.airplane
        }

        private fun setupAirplaneViews(airplane: String?) {
            airplaneView.visibility = if (airplane != null) View.VISIBLE else View.GONE
            airplaneTitleView.visibility = if (airplane != null) View.VISIBLE else View.GONE
        }

        private fun setupFlightTimeViews(model: TicketDetailsSegmentInfoModel) {
            // The flight time row is shown only for flights that are not direct, but its text is
            // set either way.
            flightTimeRow.visibility = if (model.isDirectFlight) View.GONE else View.VISIBLE
            flightTimeView.text = model.flightTime
        }

        private fun setupNightFlightWarning(model: TicketDetailsSegmentInfoModel) {
            // The night warning needs both a flight time and the night flag, so a null flight time
            // keeps it hidden even on a night flight.
            flightTimeWarningView.visibility =
                if (model.flightTime != null && model.isNightFlight) View.VISIBLE else View.GONE
        }

    }

    private inner class SegmentPointViews(
        private val titleView: TextView,
        private val dateView: TextView,
        private val dateWarningView: TextView,
        private val timeView: TextView,
        private val placeView: TextView
    ) {
        /**
         * The time and the place string are both formatted with the same locale, taken from the
         * core component.
         */
        fun bind(pointSegment: PointSegment) {
            val context: Context = itemView.context
            val locale = itemView.context.getTutuCoreComponent().localeService.getLocale()
            titleView.text = pointSegment.title
            timeView.text = TutuStringUtils.getTicketTimeString(locale, pointSegment.dateTime)
            val airportDestination: AirportDestination = pointSegment.airportDestination
            // With airport name A, city name B and code XYZ, the result is "A, B XYZ", so the code
            // always ends the string.
            val text = String.format(
                locale,
                "%s, %s %s",
                airportDestination.airport.simpleName,
                airportDestination.city.simpleName,
                airportDestination.airport.code
            )
            val place = SpannableString(text)
            val code: String = airportDestination.airport.code
            val color = ContextCompat.getColor(context, ru.torbetra.avia.core.R.color.global_grey_text)
            // Airport code is rendered with its own font, size and color
            placeView.text = customTextInString(
                context,
                place,
                code,
                "Roboto-Regular",
                R.dimen.ticket_details_place_code_text_size,
                color
            )
            // NEXT_DAY gets the next day label, and every other state except NONE falls back to
            // the another day label.
            if (pointSegment.dateWarning != DateWarningState.NONE) {
                dateWarningView.text = context.resources.getString(
                    if (pointSegment.dateWarning == DateWarningState.NEXT_DAY) R.string.common_ticket_detail_next_day else R.string.common_ticket_detail_another_day
                )
                dateWarningView.visibility = View.VISIBLE
            } else {
                dateWarningView.visibility = View.GONE
            }
            // This block runs after the warning block, so hiding the date also hides the warning,
            // even when dateWarning is not NONE. As a result, the alert can only be visible
            // together with its date.
            if (pointSegment.isShowDate) {
                dateView.text =
                    TutuStringUtils.getFormattedTicketDetailsDate(context, pointSegment.dateTime)
                dateView.visibility = View.VISIBLE
            } else {
                dateWarningView.visibility = View.GONE
                dateView.visibility = View.GONE
            }
        }
    }
}
