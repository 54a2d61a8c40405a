/*
 * Builds the payment section of a bus order by fanning one order pack out to specialised mappers.
 * Total and positions come from the pack's payment block. Current payment, documents, refund and
 * refund conditions each receive the whole pack. The class holds no state of its own, so each call
 * depends only on its argument and the injected mappers.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusPaymentInfo

@Singleton
class BusPaymentInfoMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentPositionMapper: PaymentPositionMapper,
    private val currentPaymentBuilder: BusCurrentPaymentMapper,
    private val paymentDocumentsMapper: GeneralPaymentDocumentsMapper,
    private val refundPaymentMapper: BusRefundPaymentMapper,
    private val refundConditionsMapper: BusRefundConditionsMapper
) {

    /**
     * Each field is filled by exactly one injected mapper, and the constructor-argument order sets
     * the order in which they run.
     */
    fun map(apiModel: BusOrderPackApiModel): BusPaymentInfo {
        val paymentModel = apiModel.payment
        return BusPaymentInfo(
            fullPrice = priceMapper.map(paymentModel.total),
            paymentPositions = paymentModel.positions
                .map(paymentPositionMapper::map)
                .toNonEmptyListOrNull(),
            currentPayment = currentPaymentBuilder.map(apiModel),
            paymentDocumentsState = paymentDocumentsMapper.mapForBus(apiModel),
            refund = refundPaymentMapper.map(apiModel),
            refundConditions = refundConditionsMapper.mapForPaymentInfo(apiModel)
        )
    }

}
