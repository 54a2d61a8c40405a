/*
 * Helpers for the route details screen. They build one segment view per route segment, with its
 * callbacks wired to the presenter by segment index. They also convert a carrier into the ratings
 * module's model, format a date-time string for weather requests, and assemble the carrier info
 * text for an alert.
 */
@file:JvmName("RouteDetailsExtKt")

package ru.torbetra.bus.wizard.presentation.route_details.view

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.torbetra.bus.wizard.R
import ru.torbetra.bus_core.api.common.BusDateTime
import ru.torbetra.bus_core.api.route.Carrier
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.ratings.domain.models.BusCarrier
import ru.torbetra.ratings.domain.models.Rating

const val GOOGLE_IMAGES_PREFIX = "http://images.google.com/images?q=автобус+"

fun RouteDetailsActivity.createRouteSegmentViews(route: Route, hasDate: Boolean, isNonRefundableTicketsAbActive: Boolean): List<RouteSegmentView> {
    // Each callback captures its own index i, so the presenter learns which segment was tapped.
    // The rating click takes no index. Active days are passed only when hasDate is false;
    // otherwise they are null.
    return route.segments.mapIndexed { i, segment ->
        RouteSegmentView(this).also { view ->
            view.bind(
                segment,
                RouteSegmentView.RouteInfo(
                    carrier = route.carrier,
                    busModel = route.busModel,
                    activeDays = route.activeDays.takeIf { !hasDate }
                ),
                onStopsClicked = {
                    presenter.onRoutePointsClicked(i)
                },
                onRatingClicked = presenter::onRatingLabelClicked,
                onRefundRulesClicked = {
                    presenter.onRefundRulesClicked(i)
                },
                onBaggageRulesClicked = {
                    presenter.onBaggageRulesClicked(i)
                },
                isNonRefundableTicketsAbActive = isNonRefundableTicketsAbActive,
            )
        }
    }
}

/**
 * Prefers tradeName over legalName and throws NullPointerException when both are null. Each of the
 * three review counts is paired with its label string resource.
 */
fun Carrier.getBusRating(): BusCarrier = BusCarrier(
    id = serverId,
    name = (tradeName ?: legalName)!!,
    rating = Rating(
        average = rating?.average,
        params = Triple(
            (ru.torbetra.ratings.R.string.rating_bus_total to rating?.total),
            (ru.torbetra.ratings.R.string.rating_bus_bus to rating?.bus),
            (ru.torbetra.ratings.R.string.rating_bus_driver to rating?.driver),
        )
    )
)

private const val WEATHER_DATE_FORMAT = "yyyy-MM-dd"
private const val WEATHER_TIME_DEFAULT = "14:00"

/**
 * Joins date and time with no separator, so the result is the formatted date followed directly by
 * the time.
 */
fun createWeatherRequestDate(dateTime: BusDateTime): String {
    val date = convertApiDateTime(WEATHER_DATE_FORMAT, dateTime)
    // A zero timestamp is treated as having no known time, so the fixed default replaces
    // displayTime.
    val time = if (dateTime.timestamp == 0L) WEATHER_TIME_DEFAULT else dateTime.displayTime
    return "%1\$s%2\$s".format(date, time)
}

private fun convertApiDateTime(pattern: String, busDateTime: BusDateTime): String {
    return Date().run {
        // timestamp is in seconds
        time = busDateTime.timestamp * 1000
        // Uses the device's default locale and time zone, so the same timestamp can give a
        // different calendar day on different devices.
        SimpleDateFormat(pattern, Locale.getDefault()).format(this)
    }
}

/**
 * Builds the name line, then an address line, then the OGRN line, each starting with its label
 * resource. The address line joins geoPoint and address with a comma when both exist. For example,
 * a name with only an address gives the name label and name, a newline, then the address label and
 * address.
 */
fun createCarrierAlertMessage(context: Context, carrier: Carrier): String {
    val builder = StringBuilder()

    if (!carrier.legalName.isNullOrEmpty()) {
        builder.append(context.getString(R.string.carrier_info_legal_name)).append(carrier.legalName)
    }
    if (!carrier.geoPoint.isNullOrEmpty() || !carrier.address.isNullOrEmpty()) {
        // The newline before the address is added only when a name line was written.
        if (!carrier.legalName.isNullOrEmpty()) builder.append("\n")
        builder.append(context.getString(R.string.carrier_info_legal_address))
        if (!carrier.geoPoint.isNullOrEmpty()) builder.append(carrier.geoPoint)
        if (!carrier.address.isNullOrEmpty()) {
            if (!carrier.geoPoint.isNullOrEmpty()) builder.append(", ")

            builder.append(carrier.address)
        }
    }
    if (!carrier.ogrn.isNullOrEmpty()) {
        builder.append("\n").append(context.getString(R.string.carrier_info_legal_ogrn)).append(carrier.ogrn)
    }

    return builder.toString()
}
