/*
 * Builds the refund details of an air order's bubble from its cancellation info. Everything
 * depends on a refund amount being present. When it is, the price, refunded items, expected refund
 * date paragraphs, cancellation times and customer email are gathered, and empty lists become
 * null.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaBubbleInfo

@Singleton
internal class AviaBubbleRefundMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentItemMapper: PaymentItemMapper,
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper
) {

    /**
     * Null whenever the refund block or its refundAmount is missing, even if refunded items or
     * cancellation times exist.
     */
    fun map(apiModel: AviaOrderPackApiModel): AviaBubbleInfo.RefundInfo? {
        return apiModel.cancellationInfo.refund?.refundAmount?.let { refundAmount ->
            val cancellationInfo = apiModel.cancellationInfo
            AviaBubbleInfo.RefundInfo(
                price = priceMapper.map(refundAmount),
                items = cancellationInfo.refundedItems
                    .map(paymentItemMapper::map)
                    .toNonEmptyListOrNull(),
                expectedRefundDateParagraphs = cancellationInfo
                    .refund
                    ?.expectedRefundDateParagraphs
                    ?.toNonEmptyListOrNull(),
                cancelledAt = cancellationInfo.cancelledAt?.let { dateTimeMapper.map(it) },
                cancelledAutoAt = cancellationInfo.cancellationAutoAt?.let { dateTimeMapper.map(it) },
                email = apiModel.customer.email
            )
        }
    }
}
