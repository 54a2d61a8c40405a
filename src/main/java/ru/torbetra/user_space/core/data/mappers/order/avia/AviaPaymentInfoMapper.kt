/*
 * Builds the domain payment summary for an air order pack by handing each field to an injected
 * mapper and assembling the results into AviaPaymentInfo. The current-payment, refund and
 * payment-document mappers receive the whole pack model rather than just its payment block,
 * because they read order status and cancellation data as well. The class holds no state, so the
 * sub-mapper calls can run in any order.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPaymentInfo
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper

@Singleton
internal class AviaPaymentInfoMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentPositionMapper: PaymentPositionMapper,
    private val currentPaymentBuilder: AviaCurrentPaymentMapper,
    private val refundPaymentBuilder: AviaRefundPaymentMapper,
    private val needToPayMapper: AviaNeedToPayMapper,
    private val paymentDocumentsMapper: GeneralPaymentDocumentsMapper,
) {
    fun map(apiModel: AviaOrderPackApiModel): AviaPaymentInfo {
        val payment = apiModel.payment

        // Positions become null rather than an empty list when the API sends none. needToPay is
        // null whenever the details carry no booking service; otherwise it is computed from the
        // order status together with that service.
        return AviaPaymentInfo(
            fullPrice = priceMapper.map(payment.total),
            paymentPositions = payment.positions.map(paymentPositionMapper::map).toNonEmptyListOrNull(),
            currentPayment = currentPaymentBuilder.map(apiModel),
            refund = refundPaymentBuilder.map(apiModel),
            needToPayExtra = apiModel.details.bookingService?.let { needToPayMapper.map(apiModel.status, it) },
            paymentDocumentsState = paymentDocumentsMapper.mapForAvia(apiModel),
        )
    }
}
