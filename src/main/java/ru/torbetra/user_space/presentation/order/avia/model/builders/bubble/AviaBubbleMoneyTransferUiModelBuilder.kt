/*
 * Decides whether an avia order bubble gets a money-transfer block and, when it does, hands the
 * refund price, items and cancellation time to the general money-transfer builder. Non-refundable
 * orders never get the block. Only confirmed and cancelled orders can, and both still need refund
 * info to be present.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.bubble

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.presentation.order.general.builders.GeneralBubbleMoneyTransferUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent

@ScreenScope
class AviaBubbleMoneyTransferUiModelBuilder @Inject constructor(
    private val generalBubbleMoneyTransferUiModelBuilder: GeneralBubbleMoneyTransferUiModelBuilder,
) {

    fun build(model: AviaBubbleInfo): BubbleContent.MoneyTransferInfo? {
        // This check runs before the status switch, so a confirmed or cancelled order that is
        // non-refundable still returns null.
        if (model.isNonRefundable) {
            return null
        }

        // The when lists every status with no else branch, so adding a status forces a choice
        // here.
        return when (model.status) {
            AviaOrderStatus.BOOKED -> null
            AviaOrderStatus.CONFIRMED -> buildWithInfoFromRefundInfo(model)
            AviaOrderStatus.CANCELLED -> buildForCancelled(model)
            AviaOrderStatus.CHANGING,
            AviaOrderStatus.CANCELLING,
            AviaOrderStatus.REVOKED,
            AviaOrderStatus.CONFIRMING,
            AviaOrderStatus.AWAITS_PAYMENT,
            AviaOrderStatus.PAYMENT_FAILED,
            AviaOrderStatus.FINISHED,
            AviaOrderStatus.UNKNOWN ->
                null
        }
    }

    // A cancelled order that had a booking price shows no money transfer info
    private fun buildForCancelled(model: AviaBubbleInfo): BubbleContent.MoneyTransferInfo? {
        return if (model.bookingInfo?.price != null) {
            null
        } else {
            buildWithInfoFromRefundInfo(model)
        }
    }

    /**
     * Returns null when refundInfo is absent. Otherwise its price, items and cancelledAt go to the
     * general builder in that order.
     */
    private fun buildWithInfoFromRefundInfo(model: AviaBubbleInfo): BubbleContent.MoneyTransferInfo? {
        return model.refundInfo?.let {
            generalBubbleMoneyTransferUiModelBuilder.build(it.price, it.items, it.cancelledAt)
        }
    }
}
