/*
 * Maps a bus order's current payment to the shared payment UI model according to the order status.
 * Unpaid and failed orders get a title only. Orders in processing, confirmed, finished or
 * cancelled states get the total and the charge items, plus a red-toned note when the payment is
 * non-refundable. The shared general builder does the actual construction; this class only chooses
 * which of its two factory methods to call and with what arguments.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.core.domain.model.order.bus.BusPaymentInfo
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCurrentPaymentUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusCurrentPaymentUiModelBuilder @Inject constructor(
    private val generalCurrentPaymentUiModelBuilder: GeneralCurrentPaymentUiModelBuilder
) {

    fun build(currentPayment: BusPaymentInfo.CurrentPayment): CurrentPaymentUiModel? {
        // The when has no else branch and is used as a value, so a new status value must be given
        // a branch here before the code compiles.
        return when (currentPayment.status) {
            // An order awaiting payment shows only the not-paid title, with no total or charge
            // items.
            BusOrderStatus.AWAITS_PAYMENT -> {
                generalCurrentPaymentUiModelBuilder.createSingleTitlePaymentUiModel(
                    title = TextResource(R.string.ussn_payment_order_not_paid)
                )
            }
            // A failed payment also shows only a title, a different string from the
            // awaiting-payment case.
            BusOrderStatus.PAYMENT_FAILED -> {
                generalCurrentPaymentUiModelBuilder.createSingleTitlePaymentUiModel(
                    title = TextResource(R.string.ussn_payment_order_was_not_paid)
                )
            }
            // These statuses share one branch: total, items and the optional cancellation note,
            // with isCancelled left at the builder's default.
            BusOrderStatus.CANCELLING,
            BusOrderStatus.CONFIRMING,
            BusOrderStatus.CANCELLATION_FAILED,
            BusOrderStatus.FINISHED,
            BusOrderStatus.CONFIRMED -> {
                generalCurrentPaymentUiModelBuilder.createPaymentUiModel(
                    totalPrice = currentPayment.total,
                    currentPaymentItems = currentPayment.items,
                    cancellationText = createCancellationText(currentPayment)
                )
            }
            // This is the same as the group above, except that isCancelled is set to true.
            BusOrderStatus.CANCELLED -> {
                generalCurrentPaymentUiModelBuilder.createPaymentUiModel(
                    totalPrice = currentPayment.total,
                    currentPaymentItems = currentPayment.items,
                    cancellationText = createCancellationText(currentPayment),
                    isCancelled = true
                )
            }
            // An unknown status produces null, so the payment block is omitted.
            BusOrderStatus.UNKNOWN -> null
        }
    }

    private fun createCancellationText(
        currentPayment: BusPaymentInfo.CurrentPayment
    ): CurrentPaymentUiModel.CancellationInfoText? {
        // The cancellation note exists only for non-refundable payments and uses NEGATIVE_PRIMARY
        // for its text. For refundable payments it is null and the payment model gets no note.
        return if (currentPayment.isNonRefundable) {
            CurrentPaymentUiModel.CancellationInfoText(
                text = TextResource(R.string.ussn_payment_cancellation_will_not_be_refunded),
                color = SemanticContentColor.NEGATIVE_PRIMARY
            )
        } else {
            null
        }
    }
}
