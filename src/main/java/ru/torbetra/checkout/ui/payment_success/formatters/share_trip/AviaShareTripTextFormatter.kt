/*
 * Builds the share-trip message for a plane order: a plural owner phrase sized by the voyager
 * count, a head string, the route text, a dot, a line break and the common tail. The route text
 * depends on the offer shape. A one-way offer uses its single route. A round trip formats both
 * legs and passes them to the round-trip formatter. A complex trip runs from the first route's
 * departure to the last route's arrival. Each route string gets the date, time and place name for
 * both ends, with a dash where a date-time is missing.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter
import ru.torbetra.checkout.utils.dotText
import ru.torbetra.checkout.utils.lineBreakText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaShareTripTextFormatter @Inject constructor(
    private val tripDateTimeFormatter: TripDateTimeFormatter,
    private val roundTripTextFormatter: TransportRoundTripShareTripTextFormatter,
    private val tailTextFormatter: TransportTailShareTripTextFormatter,
) {

    fun format(data: OrderPackData.TransportOffer): TextUiModel {
        return CompositeText(
            PluralTextResource(R.plurals.cosn_payment_success_screen_share_trip_text_avia_owner, data.voyagersCount),
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_avia_head),
            formatFullRouteText(data.transportOffer),
            dotText,
            lineBreakText,
            tailTextFormatter.format(),
        )
    }

    private fun formatFullRouteText(transportOffer: TransportOffer): TextUiModel {
        return when (transportOffer) {
            is TransportOffer.OneWay -> {
                formatRouteText(transportOffer.userRoute)
            }
            is TransportOffer.RoundTrip -> {
                roundTripTextFormatter.format(
                    formatRouteText(transportOffer.forwardUserRoute),
                    formatRouteText(transportOffer.backwardUserRoute),
                )
            }
            is TransportOffer.Complex -> {
                // first() and last() throw NoSuchElementException on an empty list, so a Complex
                // offer must carry at least one route. With legs A→B and B→C, the text shows A's
                // departure and C's arrival.
                formatRouteText(transportOffer.userRoutes.first(), transportOffer.userRoutes.last())
            }
        }
    }

    private fun formatRouteText(
        departureUserRoute: UserRoute,
        arrivalUserRoute: UserRoute = departureUserRoute,
    ): TextUiModel {
        return TextResource(
            R.string.cosn_payment_success_screen_share_trip_text_avia_route,
            departureUserRoute.departure.dateTime?.let { tripDateTimeFormatter.formatDateShort(it) } ?: DASH,
            departureUserRoute.departure.dateTime?.let { tripDateTimeFormatter.formatTime(it) } ?: DASH,
            departureUserRoute.departurePlace.humanName,
            arrivalUserRoute.arrival.dateTime?.let { tripDateTimeFormatter.formatDateShort(it) } ?: DASH,
            arrivalUserRoute.arrival.dateTime?.let { tripDateTimeFormatter.formatTime(it) } ?: DASH,
            arrivalUserRoute.arrivalPlace.humanName,
        )
    }

    private companion object {
        private const val DASH = "–"
    }
}
