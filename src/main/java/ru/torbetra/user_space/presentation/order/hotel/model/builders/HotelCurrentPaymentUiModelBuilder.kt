/*
 * Builds the "current payment" block of a hotel order screen from a HotelCurrentPayment. build
 * chooses between two layouts by the number of payment items. With exactly one item, a single row
 * joins a title and the item description, and it may be dropped entirely when a pay-later title
 * cannot be made. With any other count, a header row shows the full price and one row follows per
 * item. Both layouts attach the same cancellation notice from createCancellationText.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import java.util.Locale

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCurrentPayment
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelCurrentPaymentUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val dateTimeFormatter: OrderDateTimeFormatter,
) {
    fun build(currentPayment: HotelCurrentPayment): CurrentPaymentUiModel? {
        // Only a size of exactly 1 takes the single-row path. An empty item list falls to
        // handleMultipleTypes and yields a header row with no item rows.
        return if (currentPayment.paymentItems.size == 1) {
            handleSingleType(currentPayment)
        } else {
            handleMultipleTypes(currentPayment)
        }
    }

    private fun handleSingleType(payment: HotelCurrentPayment): CurrentPaymentUiModel? {
        // Either condition shows the full price. A fully paid payment without pay-later info gets
        // a null value, so the row shows no amount.
        val price = when {
            payment.payLaterInfo != null -> orderPriceFormatter.format(payment.fullPrice)
            payment.isFullyPayed.not() -> orderPriceFormatter.format(payment.fullPrice)
            else -> null
        }
        // A null title aborts the whole block, so build returns null and the caller shows no
        // payment section.
        val title = createTitleForSinglePaymentType(payment) ?: return null
        // first() cannot throw here because this path runs only when there is exactly one item.
        // Lowercasing the first character lets the description read as the continuation of the
        // title, e.g. "Card payment" becomes "card payment".
        val description = payment.paymentItems.first().description.replaceFirstChar { it.lowercase(Locale.getDefault()) }
        val paramUiModel = ParamWithValueUiModel(
            param = CompositeText(title, PlainText(description), separator = UserSpaceDefaultTextModels.whitespaceSeparator),
            value = price,
        )
        return CurrentPaymentUiModel(
            paramsWithValues = ParamsWithValuesTableUiModel(
                title = paramUiModel,
                params = persistentListOf(),
            ),
            cancellationInfo = createCancellationText(payment),
        )
    }

    /**
     * Each item row shows that item's own price, while the header shows fullPrice as given rather
     * than a sum of the items.
     */
    private fun handleMultipleTypes(payment: HotelCurrentPayment): CurrentPaymentUiModel {
        val paymentWithValue = payment.paymentItems.mapTo(immutableListBuilder<ParamWithValueUiModel>()) { item ->
            ParamWithValueUiModel(
                param = PlainText(item.description),
                value = orderPriceFormatter.format(item.price),
            )
        }.build()
        // A cancelled payment is titled as a previous payment; otherwise it is titled as the
        // current one.
        val title = TextResource(
            if (payment.isCancelled) R.string.ussn_previous_pay_title_text
            else R.string.ussn_current_pay_title_text,
        )
        return CurrentPaymentUiModel(
            paramsWithValues = ParamsWithValuesTableUiModel(
                title = ParamWithValueUiModel(
                    param = title,
                    value = orderPriceFormatter.format(payment.fullPrice),
                ),
                params = paymentWithValue,
            ),
            cancellationInfo = createCancellationText(payment),
        )
    }

    /**
     * Pay-later info takes priority over the cancelled/current choice. Only that branch can
     * produce null.
     */
    private fun createTitleForSinglePaymentType(payment: HotelCurrentPayment): TextUiModel? {
        return if (payment.payLaterInfo != null) {
            handlePayLater(payment)
        } else {
            TextResource(
                if (payment.isCancelled) R.string.ussn_previous_pay_title_text
                else R.string.ussn_current_pay_title_text,
            )
        }
    }

    /**
     * Returns null when no payment date is known, or when the payment is cancelled and marked as
     * cancelled before buyout. A missing buyout flag counts as false, so a cancelled pay-later
     * payment with a date still gets a dated title.
     */
    private fun handlePayLater(payment: HotelCurrentPayment): TextUiModel? {
        val date = payment.payLaterInfo?.paymentDate
        val isCancelledBeforeBuyout = payment.payLaterInfo?.isCancelledBeforeBuyout ?: false
        return if (date == null || (payment.isCancelled && isCancelledBeforeBuyout)) {
            null
        } else {
            TextResource(
                R.string.ussn_previous_pay_later_title_text,
                dateTimeFormatter.format(date, OrderDateTimeFormat.SIMPLE_DATE_WITHOUT_YEAR),
            )
        }
    }

    /**
     * The non-refund warning appears only when the payment is both cancelled and non-refundable.
     * Any other combination leaves the notice null.
     */
    private fun createCancellationText(payment: HotelCurrentPayment): CurrentPaymentUiModel.CancellationInfoText? {
        return if (payment.isCancelled && payment.isNonRefundable) {
            CurrentPaymentUiModel.CancellationInfoText(
                text = TextResource(
                    R.string.ussn_payment_cancellation_will_not_be_refunded,
                ),
                color = SemanticContentColor.NEGATIVE_PRIMARY,
            )
        } else {
            null
        }
    }
}
