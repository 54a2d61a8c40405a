/*
 * Produces the refund block for an air order only when its status is cancelled or confirmed, and
 * leaves the amount and item calculation to the shared general refund mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralRefundPaymentMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund

@Singleton
internal class AviaRefundPaymentMapper @Inject constructor(
    private val generalRefundPaymentMapper: GeneralRefundPaymentMapper,
) {
    fun map(aviaApiModel: AviaOrderPackApiModel): Refund? {
        // This is exact string equality, so any other status, including a different letter case,
        // returns null.
        val isApplicable = aviaApiModel.status in listOf("cancelled", "confirmed")
        if (!isApplicable) return null

        // The refund amount may be null when cancellation info has no refund entry. It is passed
        // through unchanged alongside the refunded and all payment item ids.
        return generalRefundPaymentMapper.map(
            refundAmount = aviaApiModel.cancellationInfo.refund?.refundAmount,
            refundedItems = aviaApiModel.cancellationInfo.refundedItems,
            paymentItems = aviaApiModel.payment.paymentItems
        )
    }
}
