/*
 * Builds the trip header item of the payment success screen from an order pack. build picks the
 * variant by order type. Hotel and bus orders get WithBookingStatus, which adds a booking status
 * text and a confirmation flag, while plane, train and combo orders get Default. Both variants
 * share the trip title, built from the trip date, and the confirmation description from
 * ConfirmationDescriptionFormatter.
 */
package ru.torbetra.checkout.ui.payment_success.builder

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter
import ru.torbetra.checkout.ui.payment_success.formatters.ConfirmationDescriptionFormatter
import ru.torbetra.checkout.ui.payment_success.model.item.HeaderTripItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HeaderTripItemBuilder @Inject constructor(
    private val tripDateTimeFormatter: TripDateTimeFormatter,
    private val confirmationDescriptionFormatter: ConfirmationDescriptionFormatter
) {
    fun build(data: OrderPackData): HeaderTripItem = when (data.order) {
        is Order.Hotel, is Order.Transport.Bus -> buildWithBookingStatus(data)
        is Order.Transport.Plane, is Order.Transport.Train, is Order.Combo -> buildDefault(data)
    }

    private fun buildWithBookingStatus(data: OrderPackData): HeaderTripItem {
        // An order counts as confirmed when its status is one of
        // Order.Status.issuingConfirmedOrderStatuses. The same flag picks the status text here
        // and, in the delegate, decides whether the progress bar or the description is shown.
        val isBookingConfirmed = data.orderStatus in Order.Status.issuingConfirmedOrderStatuses
        return HeaderTripItem.WithBookingStatus(
            order = data.order,
            tripTitle = formatTripTitle(data),
            confirmationDescription = confirmationDescriptionFormatter.format(data),
            bookingStatus = formatBookingStatus(isBookingConfirmed),
            isBookingConfirmed = isBookingConfirmed
        )
    }

    private fun buildDefault(data: OrderPackData): HeaderTripItem {
        return HeaderTripItem.Default(
            order = data.order,
            tripTitle = formatTripTitle(data),
            confirmationDescription = confirmationDescriptionFormatter.format(data)
        )
    }

    private fun formatBookingStatus(isBookingConfirmed: Boolean): TextUiModel = TextResource(
        if (isBookingConfirmed) {
            R.string.cosn_payment_success_screen_trip_booking_created
        } else {
            R.string.cosn_payment_success_screen_trip_booking_creating
        }
    )

    /**
     * When the order pack yields no date, the title resource still gets a format argument, an
     * empty string, rather than being dropped.
     */
    private fun formatTripTitle(data: OrderPackData): TextUiModel {
        val dateTime: ZonedDateTime? = data.getTripDate()
        val tripTitle = dateTime?.let(tripDateTimeFormatter::formatDateFull)
        return TextResource(R.string.cosn_payment_success_screen_trip_title, tripTitle.orEmpty())
    }

    /**
     * Accommodation uses the check-in time; transport offers use the departure time.
     */
    private fun OrderPackData.getTripDate(): ZonedDateTime? = when (this) {
        is OrderPackData.Accommodation -> this.accommodation.checkInDateTime
        is OrderPackData.TransportOffer -> this.transportOffer.departure.dateTime
    }
}
