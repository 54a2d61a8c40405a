/*
 * Turns a domain AviaPaymentInfo into the screen's PaymentInfoUiModel by handing each section to
 * its own builder or formatter. Only the full price is always formatted. Every other section is
 * built only when its source field is non-null, and otherwise stays null. The refund section
 * reuses the general cancelled-payment builder with a fixed returned-money title.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPaymentInfo
import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.PaymentInfoUiModel
import ru.torbetra.user_space.ui.R

/**
 * Keeps no state between calls, so each result depends only on the argument and the injected
 * builders and formatter.
 */
@ScreenScope
class AviaPaymentInfoUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val paymentPositionUiModelBuilder: PaymentPositionUiModelBuilder,
    private val currentPaymentUiModelBuilder: AviaCurrentPaymentUiModelBuilder,
    private val cancelledPaymentUiModelBuilder: GeneralCancelledPaymentRefundUiModelBuilder,
    private val needToPayUiModelBuilder: AviaNeedToPayUiModelBuilder,
    private val paymentDocumentsUiModelBuilder: GeneralPaymentDocumentsUiModelBuilder,
) {

    /**
     * Payment positions are mapped one by one in their source order. A null list stays null, while
     * an empty list gives an empty immutable list.
     */
    fun build(paymentInfo: AviaPaymentInfo): PaymentInfoUiModel {
        // The unnamed null arguments bind to PaymentInfoUiModel's parameters by position, so this
        // call relies on that constructor's parameter order. The named arguments bind by name.
        return PaymentInfoUiModel(
            header = orderPriceFormatter.format(paymentInfo.fullPrice),
            paymentPositions = paymentInfo.paymentPositions?.map(
                paymentPositionUiModelBuilder::build
            )?.toImmutableList(),
            currentPayment = paymentInfo.currentPayment?.let(currentPaymentUiModelBuilder::build),
            null,
            null,
            null,
            onSiteFees = paymentInfo.needToPayExtra?.let(needToPayUiModelBuilder::build),
            null,
            cancelledPayment = paymentInfo.refund?.let {
                // A null refund gives no cancelled block. Otherwise the block title is always the
                // returned-money string resource, never a title taken from the data.
                cancelledPaymentUiModelBuilder.build(
                    title = TextResource(R.string.ussn_returned_text),
                    refund = it
                )
            },
            documents = paymentInfo.paymentDocumentsState?.let(
                paymentDocumentsUiModelBuilder::build
            )
        )
    }
}
