/*
 * Turns the current payment of an avia order into the payment section model. The creation
 * functions come from the general payment builder, which is brought into scope with `with`. The
 * order status chooses the variant. For most statuses the note from createCancellationText is
 * attached.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPaymentInfo
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCurrentPaymentUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaCurrentPaymentUiModelBuilder @Inject constructor(
    private val generalCurrentPaymentUiModelBuilder: GeneralCurrentPaymentUiModelBuilder,
) {

    /**
     * Returns null for UNKNOWN status, so callers must cope with a missing payment section.
     */
    fun build(currentPayment: AviaPaymentInfo.CurrentPayment): CurrentPaymentUiModel? = with(
        generalCurrentPaymentUiModelBuilder,
    ) {
        when (currentPayment.status) {
            // Unpaid and failed payments show only a title, with no total, items or cancellation
            // note.
            AviaOrderStatus.AWAITS_PAYMENT -> createSingleTitlePaymentUiModel(
                TextResource(R.string.ussn_payment_order_not_paid)
            )
            AviaOrderStatus.PAYMENT_FAILED -> createSingleTitlePaymentUiModel(
                TextResource(R.string.ussn_payment_order_was_not_paid)
            )
            // BOOKED shows the booking title with the total and item names, and its cancellation
            // note is always the neutral non-refundable booking text.
            AviaOrderStatus.BOOKED -> createTitleWithTotalPriceAndPaymentItemNamesUiModel(
                TextResource(R.string.ussn_payment_paid_for_booking),
                currentPayment.total,
                currentPayment.items,
                createCancellationText(currentPayment),
            )
            // Only the CANCELLED branch marks the payment as refunded; the other statuses in the
            // final group use the default.
            AviaOrderStatus.CANCELLED -> createPaymentUiModel(
                currentPayment.total,
                currentPayment.items,
                createCancellationText(currentPayment),
                isCancelled = true,
            )
            AviaOrderStatus.CHANGING,
            AviaOrderStatus.CONFIRMING,
            AviaOrderStatus.CANCELLING,
            AviaOrderStatus.CONFIRMED,
            AviaOrderStatus.REVOKED,
            AviaOrderStatus.FINISHED -> createPaymentUiModel(
                currentPayment.total,
                currentPayment.items,
                createCancellationText(currentPayment),
            )
            AviaOrderStatus.UNKNOWN -> null
        }
    }

    /**
     * BOOKED is checked before isNonRefundable, so a booked non-refundable payment gets the
     * neutral note, not the negative one; for example CONFIRMED with isNonRefundable true gives
     * the negative warning, and false gives null.
     */
    private fun createCancellationText(
        currentPayment: AviaPaymentInfo.CurrentPayment,
    ): CurrentPaymentUiModel.CancellationInfoText? =
        if (currentPayment.status == AviaOrderStatus.BOOKED) {
            CurrentPaymentUiModel.CancellationInfoText(
                text = TextResource(R.string.ussn_payment_booking_service_non_refundable),
                color = SemanticContentColor.NEUTRAL_PRIMARY,
            )
        } else if (currentPayment.isNonRefundable) {
            CurrentPaymentUiModel.CancellationInfoText(
                text = TextResource(R.string.ussn_payment_cancellation_will_not_be_refunded),
                color = SemanticContentColor.NEGATIVE_PRIMARY,
            )
        } else {
            null
        }
}
