/*
 * Turns a bus order's refund into a Refund payment summary, passing the refund amount, refunded
 * items and payment items to GeneralRefundPaymentMapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralRefundPaymentMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund

@Singleton
class BusRefundPaymentMapper @Inject constructor(
    private val generalRefundPaymentMapper: GeneralRefundPaymentMapper,
) {

    /**
     * Only cancelled or confirmed orders with a full or partial refund produce a summary; any
     * other status or refund type yields null.
     */
    fun map(aviaApiModel: BusOrderPackApiModel): Refund? = when {
        aviaApiModel.status in listOf("cancelled", "confirmed") &&
        aviaApiModel.cancellationInfo.refund.type in listOf("full", "partial") ->
            generalRefundPaymentMapper.map(
                refundAmount = aviaApiModel.cancellationInfo.refund.refundAmount,
                refundedItems = aviaApiModel.cancellationInfo.refundedItems,
                paymentItems = aviaApiModel.payment.paymentItems,
            )
        else -> null
    }
}
