/*
 * Produces the text block of an avia order bubble from the order status. Booked orders show the
 * booking deadline and price, and confirmed orders show refund-date paragraphs. Cancelled orders
 * get an unpaid-booking message, a non-refundable notice or refund paragraphs. Transitional
 * statuses map to fixed string resources, and finished or unknown orders get no text. All dates
 * and prices pass through the injected formatters.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.bubble

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaBubbleTextUiModelBuilder @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val priceFormatter: OrderPriceFormatter,
) {

    fun build(model: AviaBubbleInfo): BubbleContent.Text? {
        // The when covers every status without an else, so a new status must be placed in one of
        // these branches.
        return when (model.status) {
            AviaOrderStatus.BOOKED -> buildForBooked(model)
            AviaOrderStatus.CANCELLED -> buildForCancelled(model)
            AviaOrderStatus.CONFIRMED -> buildForConfirmed(model)
            AviaOrderStatus.FINISHED,
            AviaOrderStatus.UNKNOWN ->
                null
            AviaOrderStatus.CHANGING,
            AviaOrderStatus.CANCELLING,
            AviaOrderStatus.REVOKED,
            AviaOrderStatus.CONFIRMING,
            AviaOrderStatus.AWAITS_PAYMENT,
            AviaOrderStatus.PAYMENT_FAILED ->
                buildTopContentDataText(model.status)
        }
    }

    /**
     * Only the six transitional statuses reach this method. Each one maps to a single string
     * resource wrapped as a one-item text block.
     */
    private fun buildTopContentDataText(status: AviaOrderStatus): BubbleContent.Text? {
        return when (status) {
            AviaOrderStatus.CHANGING -> R.string.ussn_avia_bubble_changing_text
            AviaOrderStatus.CANCELLING -> R.string.ussn_avia_bubble_cancelling_text
            AviaOrderStatus.REVOKED -> R.string.ussn_avia_bubble_revoked_text
            AviaOrderStatus.CONFIRMING -> R.string.ussn_avia_bubble_confirming_text
            AviaOrderStatus.AWAITS_PAYMENT -> R.string.ussn_avia_bubble_awaits_payment_text
            AviaOrderStatus.PAYMENT_FAILED -> R.string.ussn_avia_bubble_payment_failed_text
            else -> return null
        }.let {
            BubbleContent.Text(
                persistentListOf(
                    TextResource(it),
                ),
            )
        }
    }

    /**
     * Both booking price and deadline are required. A booking with a price but no availableTillAt
     * shows no text at all.
     */
    private fun buildForBooked(model: AviaBubbleInfo): BubbleContent.Text? {
        val price = model.bookingInfo?.price
        val availableTillAt = model.bookingInfo?.availableTillAt
        return if (price != null && availableTillAt != null) {
            // The resource gets two arguments: the deadline formatted as date without year plus
            // time, then the formatted price.
            BubbleContent.Text(
                persistentListOf(
                    TextResource(
                        R.string.ussn_avia_bubble_booked_text,
                        dateTimeFormatter.format(
                            availableTillAt,
                            OrderDateTimeFormat.DATE_WITHOUT_YEAR_TIME,
                        ),
                        priceFormatter.formatToString(price),
                    ),
                ),
            )
        } else {
            null
        }
    }

    private fun buildForConfirmed(model: AviaBubbleInfo): BubbleContent.Text? {
        return model.refundInfo?.expectedRefundDateParagraphs?.let { handleRefund(it) }
    }

    /**
     * Each paragraph becomes its own PlainText entry, keeping the input order.
     */
    private fun handleRefund(expectedRefundDateParagraphs: NonEmptyList<String>): BubbleContent.Text {
        return expectedRefundDateParagraphs.map {
            PlainText(it)
        }.toImmutableList().let { text ->
            BubbleContent.Text(text)
        }
    }

    private fun buildForCancelled(model: AviaBubbleInfo): BubbleContent.Text? {
        val bookingServiceTotal = model.bookingInfo?.price
        val orderCancelledAutoAt = model.refundInfo?.cancelledAutoAt

        // Branch order matters. An order with a booking price and an auto-cancel time gets the
        // unpaid message even if it is non-refundable, and non-refundable beats refund paragraphs.
        // For example, a price with a null cancelledAutoAt and isNonRefundable false falls through
        // to the refund paragraphs, or to null.
        return when {
            bookingServiceTotal != null && orderCancelledAutoAt != null -> {
                handleCancelledWithBooking(orderCancelledAutoAt, bookingServiceTotal)
            }
            model.isNonRefundable -> {
                BubbleContent.Text(
                    persistentListOf(
                        TextResource(R.string.ussn_avia_bubble_non_refundable_text),
                    ),
                )
            }
            else -> {
                model.refundInfo?.expectedRefundDateParagraphs?.let { expectedRefundDateParagraphs ->
                    handleRefund(expectedRefundDateParagraphs)
                }
            }
        }
    }

    private fun handleCancelledWithBooking(
        orderCancelledAutoAt: ZonedDateTime,
        bookingServiceTotal: Price,
    ): BubbleContent.Text {
        // The same auto-cancel instant is formatted twice, once as a date without year and once as
        // a time, and is followed by the booking price.
        return BubbleContent.Text(
            persistentListOf(
                TextResource(
                    R.string.ussn_avia_bubble_order_was_not_paid,
                    dateTimeFormatter.format(orderCancelledAutoAt, OrderDateTimeFormat.SIMPLE_DATE_WITHOUT_YEAR),
                    dateTimeFormatter.format(orderCancelledAutoAt, OrderDateTimeFormat.SIMPLE_TIME),
                    priceFormatter.formatToString(bookingServiceTotal)
                )
            )
        )
    }
}
