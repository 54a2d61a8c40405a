/*
 * Produces the money-transfer content of a hotel bubble for the two states that move money, Refund
 * and CancellationFine, and null for every other state. Each handler first asks
 * HotelBubbleMoneyTransferTitleBuilder for a title built from the total price and the cancel date.
 * It then turns the itemized lines into ParamWithValueUiModel rows and wraps them in
 * BubbleContent.MoneyTransferInfo.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

@ScreenScope
class HotelBubbleMoneyTransferUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val titleBuilder: HotelBubbleMoneyTransferTitleBuilder
) {
    fun build(model: HotelBubbleInfo): BubbleContent.MoneyTransferInfo? {
        return when (model) {
            is HotelBubbleInfo.Refund -> {
                handleRefund(model)
            }
            is HotelBubbleInfo.CancellationFine -> {
                handleCancellationFine(model)
            }
            is HotelBubbleInfo.Cancelling,
            is HotelBubbleInfo.NonRefundable,
            is HotelBubbleInfo.CancellationFailed,
            is HotelBubbleInfo.DeadlineExceeded,
            is HotelBubbleInfo.AwaitsPayment,
            is HotelBubbleInfo.PaymentFailed,
            is HotelBubbleInfo.PayLater -> {
                null
            }
        }
    }

    /**
     * Refund uses the refund wording. refundedItems is read without a null check, so params is
     * always a list, possibly empty.
     */
    private fun handleRefund(model: HotelBubbleInfo.Refund): BubbleContent.MoneyTransferInfo {
        val title = titleBuilder.build(
            price = model.totalPrice,
            cancelDateTime = model.cancelDateTime,
            isRefund = true
        )
        val params = model.refundedItems.map { refundedItemInfo ->
            ParamWithValueUiModel(
                PlainText(refundedItemInfo.description),
                if (model.refundedItems.size > 1) {
                    orderPriceFormatter.format(refundedItemInfo.price)
                } else {
                    null
                }
            )
        }.toImmutableList()
        return BubbleContent.MoneyTransferInfo(
            MoneyTransferUiModel(title, params)
        )
    }

    /**
     * Works like handleRefund but with the fine wording. paymentItems may be null, in which case
     * the model's parameter list is null rather than empty.
     */
    private fun handleCancellationFine(
        model: HotelBubbleInfo.CancellationFine
    ): BubbleContent.MoneyTransferInfo {
        val title = titleBuilder.build(
            price = model.totalPrice,
            cancelDateTime = model.cancelDateTime,
            isRefund = false
        )
        val paymentItems = model.paymentItems?.map { paymentItemInfo ->
            ParamWithValueUiModel(
                PlainText(paymentItemInfo.description),
                if ((model.paymentItems?.size ?: 0) > 1) {
                    orderPriceFormatter.format(paymentItemInfo.price)
                } else {
                    null
                }
            )
        }?.toImmutableList()
        return BubbleContent.MoneyTransferInfo(
            MoneyTransferUiModel(title, paymentItems)
        )
    }
}
