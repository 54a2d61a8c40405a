/*
 * Shows one bus route segment as a detail card: departure and arrival times, cities and stops,
 * duration, bus model, carrier with rating, running days and refund and baggage links. The
 * constructor inflates the layout and looks up every child view once. Each bind call then feeds a
 * RouteSegment plus route-wide RouteInfo through private setters that fill text and show or hide
 * rows. Click callbacks come from the caller, and weather is shown or hidden by separate calls
 * that bind never touches.
 */
package ru.torbetra.bus.wizard.presentation.route_details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.BusRouteDetailsClick
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.bus.wizard.R
import ru.torbetra.bus_core.api.common.BusDateTime
import ru.torbetra.bus_core.api.route.Carrier
import ru.torbetra.bus_core.api.route.GeoPoint
import ru.torbetra.bus_core.api.route.RouteSegment
import ru.torbetra.bus_core.api.route.SegmentBusStop
import ru.torbetra.bus_core.api.schedule.RefundConditions
import ru.torbetra.bus_core.domain.weather.Weather
import ru.torbetra.bus_core.presentation.widget.ColoredDateTimeView
import ru.torbetra.bus_core.presentation.widget.WeatherWidget
import ru.torbetra.bus_core.utils.BusDateUtils
import ru.torbetra.bus_core.utils.getDuration
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.ratings.ui.RatingView

class RouteSegmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val weather: WeatherWidget
    private val departureColoredTime: ColoredDateTimeView
    private val departureTimeValue: TextView
    private val localTime: TextView
    private val unknownArrivalTimeLabel: TextView
    private val arrivalColoredTime: ColoredDateTimeView
    private val arrivalTimeValue: TextView
    private val routeTitleValue: TextView
    private val departureStopTitle: TextView
    private val arrivalStopTitle: TextView
    private val busStopsRow: TableRow
    private val busStopsValue: TextView
    private val routeDurationRow: TableRow
    private val routeDurationValue: TextView
    private val tvBusTitleValue: TextView
    private val busTitle: TextView
    private val carrierRating: RatingView
    private val tvBusFeedback: TextView
    private val carrierValue: TextView
    private val carrierRow: TableRow
    private val tvBaggageRules: TextView
    private val tvNonRefundableHeader: TextView
    private val tvRefundRules: TextView
    private val activeDays: TextView
    private val activeDaysContainer: TableRow

    /**
     * The layout must be inflated into this view before any findViewById call, because the lookups
     * search this view's own children; every field is assigned exactly once here.
     */
    init {
        inflate(context, R.layout.view_route_segment, this)

        weather = findViewById(R.id.weather)
        departureColoredTime = findViewById(R.id.departure_colored_time)
        departureTimeValue = findViewById(R.id.departure_time_value)
        localTime = findViewById(R.id.localTime)
        unknownArrivalTimeLabel = findViewById(R.id.unknown_arrival_time_label)
        arrivalColoredTime = findViewById(R.id.arrival_colored_time)
        arrivalTimeValue = findViewById(R.id.arrival_time_value)
        routeTitleValue = findViewById(R.id.route_title_value)
        departureStopTitle = findViewById(R.id.departure_stop_title)
        arrivalStopTitle = findViewById(R.id.arrival_stop_title)
        busStopsRow = findViewById(R.id.bus_stops_row)
        busStopsValue = findViewById(R.id.bus_stops_value)
        routeDurationRow = findViewById(R.id.route_duration_row)
        routeDurationValue = findViewById(R.id.route_duration_value)
        tvBusTitleValue = findViewById(R.id.tv_bus_title_value)
        busTitle = findViewById(R.id.bus_title)
        carrierRating = findViewById(R.id.carrier_rating)
        tvBusFeedback = findViewById(R.id.tv_bus_feedback)
        carrierValue = findViewById(R.id.carrier_value)
        carrierRow = findViewById(R.id.carrier_row)
        tvBaggageRules = findViewById(R.id.tv_baggage_rules)
        tvNonRefundableHeader = findViewById(R.id.tv_non_refundable_header)
        tvRefundRules = findViewById(R.id.tv_refund_rules)
        activeDays = findViewById(R.id.active_days)
        activeDaysContainer = findViewById(R.id.active_days_container)
    }

    /**
     * The setters touch separate groups of views, so their order does not change the result.
     * Clicks are passed to the caller's lambdas, and stop taps also send analytics.
     * isNonRefundableTicketsAbActive only controls the baggage link and the non-refundable header.
     */
    fun bind(
        routeSegment: RouteSegment,
        routeInfo: RouteInfo,
        onStopsClicked: () -> Unit,
        onRatingClicked: () -> Unit,
        onRefundRulesClicked: () -> Unit,
        onBaggageRulesClicked: () -> Unit,
        isNonRefundableTicketsAbActive: Boolean
    ) {
        setDepartureDateTime(routeSegment.departureDateTime)
        setArrivalDateTime(routeSegment.arrivalDateTime)
        setStops(routeSegment, onStopsClicked)
        setDuration(routeSegment.duration)
        // the segment's own bus model wins over the route-wide one
        setBusModel(
            if (!routeSegment.busModel.isNullOrEmpty()) routeSegment.busModel else routeInfo.busModel
        )
        setCarrier(routeSegment.carrierName, routeInfo.carrier, onRatingClicked)
        setSpecificSchedule(routeInfo.activeDays)
        setRefundRules(
            routeSegment.refundConditions,
            routeSegment.refundConditionsFormatted,
            onRefundRulesClicked,
            onBaggageRulesClicked,
            routeSegment.refundableOnline,
            isNonRefundableTicketsAbActive
        )
    }

    /**
     * The data is set before the widget is made visible, so it never appears with stale content.
     */
    fun showWeather(weatherData: Weather) {
        weather.setWeather(weatherData)
        weather.visibility = View.VISIBLE
    }

    fun hideWeather() {
        weather.visibility = View.GONE
    }

    /**
     * A missing or non-positive timestamp shows the unknown-time text. For example, a timestamp of
     * 0 or a null dateTime both take the else branch, since the elvis gives 0L. The date view is
     * hidden when displayDate is null or empty.
     */
    private fun setDepartureDateTime(dateTime: BusDateTime?) {
        departureColoredTime.setup(dateTime?.displayDate, ColoredDateTimeView::setDate)
        departureTimeValue.text = if (dateTime?.timestamp ?: 0L > 0L) {
            dateTime?.displayTime
        } else {
            context.getString(R.string.search_schedule_route_item_time_unknown)
        }
    }

    /**
     * Only a null dateTime or a zero timestamp counts as unknown arrival. That case hides the
     * local-time and date views and shows the unknown label. Otherwise the date and time views
     * each hide themselves when their display text is empty.
     */
    private fun setArrivalDateTime(dateTime: BusDateTime?) {
        if (dateTime?.timestamp ?: 0L == 0L) {
            localTime.visibility = View.GONE
            unknownArrivalTimeLabel.visibility = View.VISIBLE
            arrivalColoredTime.visibility = View.GONE
            arrivalTimeValue.text = context.getString(
                R.string.search_schedule_route_item_time_unknown
            )
            return
        }
        localTime.visibility = View.VISIBLE
        unknownArrivalTimeLabel.visibility = View.GONE
        arrivalColoredTime.setup(dateTime?.displayDate, ColoredDateTimeView::setDate)
        arrivalTimeValue.setup(dateTime?.displayTime, TextView::setText)
    }

    /**
     * Returns a city and a stop label, taking the GeoPoint first and the segment stop as fallback.
     * For example, a point with cityName "A" but no name or address gives city "A", and the stop
     * label comes from the stop's name or address. Either part may end up null.
     */
    private fun getHumanCityAndStop(
        point: GeoPoint?,
        stop: SegmentBusStop?
    ): Pair<String?, String?> {
        val city = point?.cityName ?: stop?.name
        val departure = point?.run {
            name ?: address
        } ?: stop?.run {
            name ?: address
        }

        return city to departure
    }

    private fun setStops(segment: RouteSegment, clickListener: () -> Unit) {
        // Departure uses the first stop and arrival the last. With an empty stop list both fall
        // back to null, so only the points supply text.
        val (departureCity, departureStop) = getHumanCityAndStop(
            segment.departurePoint,
            segment.stops.firstOrNull()
        )

        val (arrivalCity, arrivalStop) = getHumanCityAndStop(
            segment.arrivalPoint,
            segment.stops.lastOrNull()
        )

        routeTitleValue.text = context.getString(R.string.details_cities_header, departureCity, arrivalCity)

        departureStopTitle.text = departureStop
        arrivalStopTitle.text = arrivalStop

        // The row is hidden on every bind. The listener is still attached, so a tap on the stops
        // value sends both analytics events before calling the caller's callback.
        busStopsRow.visibility = View.GONE
        busStopsValue.setOnClickListener {
            Analytics.send(AnalyticProduct.BUS, "OfferDetails.TapRoute")
            UserWay.send(BusRouteDetailsClick())
            clickListener()
        }
    }

    /**
     * Null and zero are both treated as no duration and hide the whole row, rather than showing a
     * zero length.
     */
    private fun setDuration(duration: Long?) {
        if (duration == null || duration == 0L) {
            routeDurationRow.visibility = View.GONE
        } else {
            routeDurationValue.text = duration.getDuration(context)
            routeDurationRow.visibility = View.VISIBLE
        }
    }

    /**
     * An empty model hides the value but keeps the title INVISIBLE rather than GONE, so the title
     * still takes up layout space. A non-empty model makes the value open an image search URL
     * built from the model text.
     */
    private fun setBusModel(busModel: String?) {
        if (busModel.isNullOrEmpty()) {
            tvBusTitleValue.visibility = View.GONE
            busTitle.visibility = View.INVISIBLE
        } else {
            tvBusTitleValue.text = busModel
            tvBusTitleValue.visibility = View.VISIBLE
            busTitle.visibility = View.VISIBLE
            tvBusTitleValue.setOnClickListener {
                val url = "http://images.google.com/images?q=автобус+$busModel"
                unsafeOpenUrl(context, url)
            }
        }
    }

    /**
     * The rating and the carrier row are decided separately. The rating needs a route carrier with
     * a non-zero average rating, while the row needs only a non-empty segment carrier name. So the
     * rating may show even when the row is hidden.
     */
    private fun setCarrier(
        segmentCarrierName: String?,
        routeCarrier: Carrier?,
        feedbackClickListener: () -> Unit
    ) {
        val rating = routeCarrier?.rating
        if (routeCarrier == null || rating == null || rating.average == 0.0) {
            carrierRating.visibility = View.GONE
            tvBusFeedback.visibility = View.GONE
        } else {
            carrierRating.setRating(
                routeCarrier.getBusRating(),
                rating.average,
                false
            )
            carrierRating.visibility = View.VISIBLE
            tvBusFeedback.visibility = View.VISIBLE
        }
        if (segmentCarrierName.isNullOrEmpty()) {
            carrierRow.visibility = View.GONE
            return
        }

        carrierValue.text = segmentCarrierName

        carrierValue.setOnClickListener {
            // With a route carrier, the dialog text comes from createCarrierAlertMessage. Without
            // one, it is the legal-name label followed by the segment carrier name.
            val message = routeCarrier?.let { createCarrierAlertMessage(context, it) }
                ?: context.getString(R.string.carrier_info_legal_name) + segmentCarrierName
            AlertDialog.Builder(context, R.style.AlertDialogBlue)
                .setTitle(segmentCarrierName)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok_button)) { _, _ -> }
                .show()
        }
        // Tapping the row or the feedback label calls the same callback. Taps on carrierValue open
        // the dialog instead.
        carrierRow.setOnClickListener { feedbackClickListener() }
        tvBusFeedback.setOnClickListener { feedbackClickListener() }
        carrierRow.visibility = View.VISIBLE
    }

    /**
     * The refund link appears only when the formatted conditions list has at least one entry; the
     * refundConditions string is not read here. The header needs both a non-refundable segment and
     * the active flag. For example, isRefundable=false with the flag off keeps the header hidden.
     */
    private fun setRefundRules(
        refundConditions: String?,
        refundConditionsFormatted: List<RefundConditions>?,
        refundClickListener: () -> Unit,
        baggageClickListener: () -> Unit,
        isRefundable: Boolean,
        isNonRefundableTicketsAbActive: Boolean
    ) {
        tvBaggageRules.setOnClickListener { baggageClickListener() }
        tvBaggageRules.visibility = if (isNonRefundableTicketsAbActive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvNonRefundableHeader.visibility = if (!isRefundable && isNonRefundableTicketsAbActive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (refundConditionsFormatted.isNullOrEmpty()) {
            tvRefundRules.visibility = View.GONE
        } else {
            tvRefundRules.visibility = View.VISIBLE
            tvRefundRules.setOnClickListener { refundClickListener() }
        }
    }

    /**
     * A null value hides the running-days row. Any non-null byte, even 0, is turned into text by
     * BusDateUtils.getTripDays and shown.
     */
    private fun setSpecificSchedule(activeDays: Byte?) {
        if (activeDays != null) {
            this.activeDays.text = BusDateUtils.getTripDays(context, activeDays)
            activeDaysContainer.visibility = View.VISIBLE
        } else {
            activeDaysContainer.visibility = View.GONE
        }
    }

    // Shows the view with the given value, or hides it when the value is empty
    private fun <T : View> T.setup(value: String?, setValue: T.(String) -> Unit) {
        // For example, arrivalTimeValue.setup("12:30", TextView::setText) sets the text and shows
        // the view, while setup(null, ...) only hides it and leaves the old text in place.
        if (value.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            setValue(value)
            visibility = View.VISIBLE
        }
    }

    /**
     * Route-wide data given by the caller. Its busModel is used only when the segment has no model
     * of its own.
     */
    data class RouteInfo(
        val carrier: Carrier?,
        val busModel: String?,
        val activeDays: Byte?
    )
}
