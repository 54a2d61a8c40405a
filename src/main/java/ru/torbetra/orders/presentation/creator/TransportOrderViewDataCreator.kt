/*
 * Turns a domain transport order (flight, bus or train) into the view data the orders list shows.
 * create dispatches on the subtype to a private toViewData extension, which copies identifiers and
 * type-specific fields straight across and builds the two text fields through the shared
 * createTitle and createAdditionalInfo. The only state is the injected locale provider, read on
 * every date format, so month names follow whatever locale it returns at call time.
 */
package ru.torbetra.orders.presentation.creator

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.design.core.R as CoreUiR
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders_core.domain.Order

class TransportOrderViewDataCreator @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * The when has no else branch, so a new Order.Transport subtype will not compile until it gets
     * a branch and its own toViewData here.
     */
    fun create(transportOrder: Order.Transport): OrderViewData.Transport {
        return when (transportOrder) {
            is Order.Transport.Avia -> transportOrder.toViewData()
            is Order.Transport.Bus -> transportOrder.toViewData()
            is Order.Transport.Train -> transportOrder.toViewData()
        }
    }

    private fun Order.Transport.Avia.toViewData(): OrderViewData.Transport.Avia {
        return OrderViewData.Transport.Avia(
            hash = hash,
            title = createTitle(this),
            additionalInfo = createAdditionalInfo(this),
            orderType = orderType,
            orderNumber = orderNumber,
            webOrderHash = webOrderHash
        )
    }

    /**
     * Train carries no order number; it passes orderDetailsUrl and preorderInfo instead, and the
     * latter feeds the payment-readiness flag on the view side.
     */
    private fun Order.Transport.Train.toViewData(): OrderViewData.Transport.Train {
        return OrderViewData.Transport.Train(
            hash = hash,
            title = createTitle(this),
            additionalInfo = createAdditionalInfo(this),
            orderType = orderType,
            orderDetailsUrl = orderDetailsUrl,
            preorderInfo = preorderInfo
        )
    }

    private fun Order.Transport.Bus.toViewData(): OrderViewData.Transport.Bus {
        return OrderViewData.Transport.Bus(
            hash = hash,
            title = createTitle(this),
            additionalInfo = createAdditionalInfo(this),
            orderType = orderType,
            orderNumber = orderNumber
        )
    }

    /**
     * The title is a string resource given the departure and arrival points as its two format
     * arguments, so no final string is built here.
     */
    private fun createTitle(order: Order.Transport): TextUiModel {
        return TextResource(
            R.string.orders_format_dash_args,
            order.departurePoint,
            order.arrivalPoint
        )
    }

    /**
     * Builds dates, separator, then status. For example, departure on 5 March, arrivalDate "6
     * March" and statusText "Paid" give 5 March, dash, 6 March, separator, Paid. A null or empty
     * arrivalDate leaves just 5 March before the status.
     */
    private fun createAdditionalInfo(order: Order.Transport): TextUiModel {
        val departureDate = PlainText(formatByDayMonth(order.departureDateTime))
        val arrivalDate = order.arrivalDate
            ?.takeIf(String::isNotEmpty)
            ?.let(::PlainText)
            ?.let { CompositeText(departureDate, it, separator = TextResource(R.string.orders_format_dash)) }
            ?: departureDate
        // Only a null status falls back to the unknown-status resource; any non-null string is
        // shown as is.
        val status = order.statusText
            ?.let(::PlainText)
            ?: TextResource(R.string.order_unknown_status)

        return CompositeText(arrivalDate, status, separator = TextResource(CoreUiR.string.dot_non_broken_space))
    }

    private fun formatByDayMonth(dateTime: ZonedDateTime): String {
        // A new formatter is built on each call from the provider's current locale, so the month
        // name is localised.
        val formatter = DateTimeFormatter.ofPattern(DAY_MONTH_PATTERN, localeProvider.locale)
        return dateTime.format(formatter)
    }

    private companion object {
        /**
         * Day of month without padding and the full month name, e.g. 5 March in an English locale.
         */
        private const val DAY_MONTH_PATTERN = "d MMMM"
    }
}
