/*
 * Builds the two trip rows of the offer route bar from a UserRoute, departure first and arrival
 * second. The public build fixes this order and decides whether each row shows a date. The private
 * build turns one endpoint into text through the injected date-time and place formatters. A
 * missing time still yields a row.
 */
package ru.torbetra.checkout.ui.base.builder.offer.bar

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter
import ru.torbetra.checkout.ui.base.model.state.offer.route.OfferRouteBarUiModel
import ru.torbetra.checkout.utils.isNotSameDay
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferRouteBarTripUiModelsBuilder @Inject constructor(
    private val tripDateTimeFormatter: TripDateTimeFormatter,
    private val tripPlaceFormatter: TripPlaceFormatter
) {

    fun build(userRoute: UserRoute): List<OfferRouteBarUiModel.Trip> {
        val departureDateTime = userRoute.departure.dateTime
        val arrivalDateTime = userRoute.arrival.dateTime

        // Departure always asks for a date. Arrival asks only when both times are known and
        // isNotSameDay holds. For example, a 23:40 departure with a 06:10 arrival the next day
        // shows dates on both rows. A same-day arrival shows only its time.
        return listOf(
            build(
                dateTime = departureDateTime,
                place = userRoute.departurePlace,
                isNeedDate = true,
                transportType = userRoute.transportType
            ),
            build(
                dateTime = arrivalDateTime,
                place = userRoute.arrivalPlace,
                isNeedDate = departureDateTime != null && arrivalDateTime != null && departureDateTime.isNotSameDay(arrivalDateTime),
                transportType = userRoute.transportType
            )
        )
    }

    /**
     * An unknown dateTime gives the DASH time and no date, even when isNeedDate is true. The date
     * is also null if formatDateShort returns null. The city is null when the place has no city or
     * no humanName.
     */
    private fun build(
        dateTime: ZonedDateTime?,
        place: GeoInfo,
        isNeedDate: Boolean,
        transportType: Transport.Type,
    ): OfferRouteBarUiModel.Trip = OfferRouteBarUiModel.Trip(
        time = PlainText(dateTime?.let { tripDateTimeFormatter.formatTime(it) } ?: DASH),
        date = if (dateTime != null && isNeedDate) tripDateTimeFormatter.formatDateShort(dateTime)?.toText() else null,
        place = tripPlaceFormatter.format(place, transportType),
        city = place.city?.humanName?.toText()
    )

    private companion object {
        // Placeholder shown when the time is unknown
        const val DASH = "\u2013"
    }
}
