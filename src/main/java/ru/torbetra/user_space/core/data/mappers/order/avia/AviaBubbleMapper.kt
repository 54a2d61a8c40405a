/*
 * Assembles the bubble summary of an air order by handing the same API model to the status,
 * refund, booking and payment-document mappers and combining their results.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaBubbleInfo

@Singleton
internal class AviaBubbleMapper @Inject constructor(
    private val statusMapper: AviaOrderStatusMapper,
    private val refundInfoMapper: AviaBubbleRefundMapper,
    private val bookingInfoMapper: AviaBubbleBookingInfoMapper,
    private val paymentDocumentsMapper: GeneralPaymentDocumentsMapper
) {

    /**
     * isNonRefundable is true only when the refund type equals "non_refundable" exactly. A missing
     * refund block or any other type gives false. refundInfo and bookingInfo may each be null.
     */
    fun map(apiModel: AviaOrderPackApiModel): AviaBubbleInfo {
        return AviaBubbleInfo(
            status = statusMapper.map(apiModel.status),
            refundInfo = refundInfoMapper.map(apiModel),
            bookingInfo = bookingInfoMapper.map(apiModel),
            paymentDocumentsState = paymentDocumentsMapper.mapForAvia(apiModel),
            isNonRefundable = apiModel.cancellationInfo.refund?.type == "non_refundable"
        )
    }
}
