/*
 * Maps a hotel order into its list row model. The title is the hotel name. The subtitle joins the
 * date range from HotelAccommodationDatesBuilder, the night count and the status, using the
 * dot_non_broken_space separator.
 */
package ru.torbetra.orders.presentation.creator

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

import ru.torbetra.design.core.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders_core.domain.Order

class HotelOrderViewDataBuilder @Inject constructor(
    private val hotelAccommodationDatesBuilder: HotelAccommodationDatesBuilder
) {

    /**
     * A hotel order counts as past once its check-in time is before now, even while the stay is
     * still in progress.
     */
    fun build(hotelOrder: Order.Hotel) = OrderViewData.Hotel(
        hash = hotelOrder.hash,
        title = PlainText(hotelOrder.pointName),
        additionalInfo = CompositeText(
            *arrayOf(
                hotelAccommodationDatesBuilder.build(hotelOrder),
                createNightsCount(hotelOrder),
                createOrderStatus(hotelOrder)
            ),
            separator = TextResource(R.string.dot_non_broken_space)
        ),
        orderType = hotelOrder.orderType,
        showFeedbackButton = hotelOrder.checkInDateTime.isBefore(ZonedDateTime.now())
    )

    /**
     * Uses the order's status text when present, else the orders module's unknown-status resource;
     * ru.torbetra.orders.R is written out in full because R here is the design core one.
     */
    private fun createOrderStatus(hotelOrder: Order.Hotel): TextUiModel {
        return hotelOrder.statusText
            ?. let(::PlainText)
            ?: TextResource(ru.torbetra.orders.R.string.order_unknown_status)
    }

    /**
     * Counts calendar days between the two local dates and ignores the times: check-in on the 3rd
     * at 14:00 and check-out on the 5th at 12:00 give 2 nights.
     */
    private fun createNightsCount(hotelOrder: Order.Hotel): TextUiModel {
        val nightsCount = ChronoUnit.DAYS.between(
            hotelOrder.checkInDateTime.toLocalDate(),
            hotelOrder.checkOutDateTime.toLocalDate()
        ).toInt()
        // The count serves both as the plural selector and as the format argument.
        return PluralTextResource(ru.torbetra.orders.R.plurals.orders_nights_count, nightsCount, nightsCount)
    }
}
