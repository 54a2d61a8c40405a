/*
 * Turns each HotelBubbleInfo variant into the text part of an order bubble, a BubbleContent.Text
 * holding one or more text models. The public build either picks a private helper per variant or
 * builds simple cases inline. Each helper chooses a string resource by refund or fine type and
 * fills its arguments through the injected date, price and card-digits formatters. Dates always
 * use RANGE_DATE_TIME_WITHOUT_YEAR. A null result means there is no text to show, which happens
 * only for a full refund and for pay-later info without bubble text.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationFineType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundType
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.CardDigitsFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.ui.R

/**
 * Keeps no state besides the three formatters, so one instance can serve any number of build calls
 * within its ScreenScope.
 */
@ScreenScope
class HotelBubbleTextUiModelBuilder @Inject constructor(
    private val orderDateTimeFormatter: OrderDateTimeFormatter,
    private val orderPriceFormatter: OrderPriceFormatter,
    private val cardDigitsFormatter: CardDigitsFormatter,
) {

    /**
     * Dispatches on HotelBubbleInfo with an exhaustive when. Only the Refund and PayLater branches
     * can yield null; every other branch returns a text with one item, or two for AwaitsPayment.
     */
    fun build(model: HotelBubbleInfo): BubbleContent.Text? {
        return when (model) {
            is HotelBubbleInfo.Refund -> buildForRefund(model)
            is HotelBubbleInfo.CancellationFine -> buildForCancellationFine(model)
            is HotelBubbleInfo.PaymentFailed -> buildForPaymentFailed(model)
            is HotelBubbleInfo.AwaitsPayment -> buildForAwaitsPayment(model)
            is HotelBubbleInfo.PayLater -> buildForPayLater(model)
            is HotelBubbleInfo.DeadlineExceeded -> BubbleContent.Text(
                persistentListOf(
                    TextResource(
                        R.string.ussn_hotel_bubble_deadline_exceeded_text,
                        orderDateTimeFormatter.format(
                            model.deadLineDateTime,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                )
            )

            is HotelBubbleInfo.CancellationFailed -> BubbleContent.Text(
                persistentListOf(
                    TextResource(
                        R.string.ussn_hotel_bubble_support_contacts_info_text,
                        model.orderNumber
                    )
                )
            )

            // Cancelling and NonRefundable are matched by equality rather than by is, and map to
            // fixed strings with no arguments.
            HotelBubbleInfo.Cancelling ->
                BubbleContent.Text(persistentListOf(TextResource(R.string.ussn_hotel_bubble_cancelling_text)))

            HotelBubbleInfo.NonRefundable ->
                BubbleContent.Text(persistentListOf(TextResource(R.string.ussn_hotel_bubble_non_refundable_text)))
        }
    }

    /**
     * Picks the partial-refund string by refund type. HotelPolicy passes only the percentage,
     * while Deadline passes the percentage and then the formatted deadline. Inside each is branch
     * refundType is smart cast, which gives access to percentage.
     */
    private fun buildForRefund(model: HotelBubbleInfo.Refund): BubbleContent.Text? {
        val model = when (model.refundType) {
            is HotelRefundType.HotelPolicy ->
                TextResource(
                    R.string.ussn_hotel_bubble_partial_refund_without_date_text,
                    model.refundType.percentage
                )

            is HotelRefundType.Deadline ->
                TextResource(
                    R.string.ussn_hotel_bubble_partial_refund_with_date_text,
                    model.refundType.percentage,
                    orderDateTimeFormatter.format(
                        (model.refundType as HotelRefundType.Deadline).deadlineDateTime,
                        OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                    )
                )

            // A full refund has no percentage text, so the helper returns null and the caller gets
            // no text part.
            HotelRefundType.FullRefund ->
                null
        }
        // Wraps the resource only when one was picked. For example, FullRefund gives null here,
        // while Deadline with 30 percent gives a one-item text.
        return model?.let { BubbleContent.Text(persistentListOf(it)) }
    }

    /**
     * Both fine types take a single argument, the formatted fine date, so only the resource
     * differs between LATE_CANCEL and NO_CHECK_IN.
     */
    private fun buildForCancellationFine(model: HotelBubbleInfo.CancellationFine): BubbleContent.Text {
        val textResource = when (model.fineType) {
            HotelCancellationFineType.LATE_CANCEL -> R.string.ussn_hotel_bubble_fine_late_cancel_text
            HotelCancellationFineType.NO_CHECK_IN -> R.string.ussn_hotel_bubble_fine_no_check_in_text
        }
        return BubbleContent.Text(
            persistentListOf(
                TextResource(
                    id = textResource,
                    args = arrayOf(
                        orderDateTimeFormatter.format(
                            model.fineDateTime,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                )
            )
        )
    }

    private fun buildForPaymentFailed(model: HotelBubbleInfo.PaymentFailed): BubbleContent.Text {
        // Builds one TextResource with three arguments in this order: formatted total price,
        // formatted card digits and fine date. A missing price or card number becomes an empty
        // string, so the positions of later arguments never shift. The composite joins its parts
        // with the whitespace separator from UserSpaceDefaultTextModels.
        val uiModel = CompositeText(
            texts = *listOfNotNull(
                TextResource(
                    when (model.fineType) {
                        HotelCancellationFineType.LATE_CANCEL -> R.string.ussn_hotel_bubble_payment_failed_fine_late_cancel_text
                        HotelCancellationFineType.NO_CHECK_IN -> R.string.ussn_hotel_bubble_payment_failed_fine_no_check_in_text
                    },
                    model.totalPrice?.let { orderPriceFormatter.formatToString(it) }.orEmpty(),
                    model.cardLastDigits?.let { cardDigitsFormatter.format(it) }.orEmpty(),
                    orderDateTimeFormatter.format(
                        model.fineDateTime,
                        OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                    )
                )
            ).toTypedArray(),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        )

        return BubbleContent.Text(
            persistentListOf(
                uiModel
            )
        )
    }

    /**
     * Builds the same three-argument text as buildForPaymentFailed, but with the awaits-payment
     * resources, and adds a fixed description after it.
     */
    private fun buildForAwaitsPayment(model: HotelBubbleInfo.AwaitsPayment): BubbleContent.Text {
        val uiModel = CompositeText(
            texts = *listOfNotNull(
                TextResource(
                    when (model.fineType) {
                        HotelCancellationFineType.LATE_CANCEL -> R.string.ussn_hotel_bubble_awaits_payment_fine_late_cancel_text
                        HotelCancellationFineType.NO_CHECK_IN -> R.string.ussn_hotel_bubble_awaits_payment_fine_no_check_in_text
                    },
                    model.totalPrice?.let { orderPriceFormatter.formatToString(it) }.orEmpty(),
                    model.cardLastDigits?.let { cardDigitsFormatter.format(it) }.orEmpty(),
                    orderDateTimeFormatter.format(
                        model.fineDateTime,
                        OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                    )
                )
            ).toTypedArray(),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        )

        // The description is a second item, so this text always has two entries, with the
        // composite first.
        return BubbleContent.Text(
            persistentListOf(
                uiModel,
                TextResource(R.string.ussn_hotel_bubble_awaits_payment_description_text)
            )
        )
    }

    private fun buildForPayLater(model: HotelBubbleInfo.PayLater): BubbleContent.Text? {
        // Pay-later info without bubbleText yields null, so the caller gets no text part.
        // Otherwise the given text is shown as-is in a PlainText, with no resource lookup.
        val text = model.payLaterInfo.bubbleText ?: return null
        return BubbleContent.Text(persistentListOf(PlainText(text)))
    }
}
