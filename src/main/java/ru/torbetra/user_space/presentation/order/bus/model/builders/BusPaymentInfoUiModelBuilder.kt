/*
 * Turns a bus order's BusPaymentInfo into the shared PaymentInfoUiModel by sending each optional
 * section to its own injected builder. The full price is always formatted. Positions, current
 * payment, refund conditions, the cancelled-payment refund and payment documents are built only
 * when the domain model has them, and stay null otherwise. Support contacts are not used here
 * directly and only pass through to the refund-conditions builder.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusPaymentInfo
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusPaymentInfoUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val paymentPositionUiModelBuilder: PaymentPositionUiModelBuilder,
    private val paymentDocumentsUiModelBuilder: GeneralPaymentDocumentsUiModelBuilder,
    private val cancelledPaymentUiModelBuilder: GeneralCancelledPaymentRefundUiModelBuilder,
    private val busRefundConditionsUiModelBuilder: BusRefundConditionsUiModelBuilder,
    private val currentPaymentUiModelBuilder: BusCurrentPaymentUiModelBuilder,
) {
    /**
     * The order number is accepted but not read in this body. The result is built fresh on each
     * call, and no state is kept between calls.
     */
    fun build(
        paymentInfo: BusPaymentInfo,
        orderNumber: String,
        supportContacts: NonEmptyList<TutuSupportContact>?,
    ): PaymentInfoUiModel {
        val fullPriceText = orderPriceFormatter.format(paymentInfo.fullPrice)
        // Each position is mapped into an immutable list builder, which is then built. A null list
        // stays null rather than becoming empty, so the UI can tell "no positions" apart from
        // "zero positions".
        val paymentPositions = paymentInfo.paymentPositions?.mapTo(immutableListBuilder()) { position ->
            paymentPositionUiModelBuilder.build(position)
        }?.build()
        val currentPayment = paymentInfo.currentPayment?.let { currentPayment ->
            currentPaymentUiModelBuilder.build(currentPayment)
        }
        val refundConditions = paymentInfo.refundConditions?.let { refundConditions ->
            busRefundConditionsUiModelBuilder.build(refundConditions, supportContacts)
        }
        // A refund is shown as a cancelled payment whose heading is the fixed "returned" text
        // resource.
        val cancelledPayment = paymentInfo.refund?.let { refund ->
            cancelledPaymentUiModelBuilder.build(TextResource(R.string.ussn_returned_text), refund)
        }
        val paymentDocuments = paymentInfo.paymentDocumentsState?.let(paymentDocumentsUiModelBuilder::build)
        // Arguments are positional, so their order must match the PaymentInfoUiModel constructor.
        // The four null slots are never filled by this builder.
        return PaymentInfoUiModel(
            fullPriceText,
            paymentPositions,
            currentPayment,
            null,
            refundConditions,
            null,
            null,
            null,
            cancelledPayment,
            paymentDocuments,
        )
    }
}
