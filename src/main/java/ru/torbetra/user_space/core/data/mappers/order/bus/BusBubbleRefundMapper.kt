/*
 * Extracts the refund and cancellation details of a bus order pack for the bubble. Prices, payment
 * items and timestamps go through the shared general mappers. Refund conditions go through the
 * bus-specific conditions mapper, and the refund type string is matched to an enum locally.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo

@Singleton
class BusBubbleRefundMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentItemMapper: PaymentItemMapper,
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper,
    private val refundConditionsMapper: BusRefundConditionsMapper,
) {
    fun map(apiModel: BusOrderPackApiModel): BusBubbleInfo.RefundInfo {
        val refundInfo = apiModel.cancellationInfo
        // Nullable API fields stay null when absent. refundFeePeriod reads milliseconds before
        // departure as a Duration, so 86400000 becomes 24 hours. feesAreNotKnown is true exactly
        // when the cancellationFees list is empty, even if a percentage or amount is present.
        return BusBubbleInfo.RefundInfo(
            type = mapRefundType(apiModel),
            price = apiModel.cancellationInfo.refund.refundAmount?.let(priceMapper::map),
            items = refundInfo.refundedItems
                .map(paymentItemMapper::map)
                .toNonEmptyListOrNull(),
            cancelledAt = refundInfo.cancelledAt?.let(dateTimeMapper::map),
            cancelledAutoAt = refundInfo.cancellationAutoAt?.let(dateTimeMapper::map),
            cancellationFeeTimeUntilDepartureMs = refundInfo.refund.cancellationFeeTimeUntilDepartureMs
                ?.let(Duration::ofMillis),
            refundPercentage = refundInfo.refund.percentage,
            expectedRefundDateParagraphs = refundInfo.refund.expectedRefundDateParagraphs
                ?.toNonEmptyListOrNull(),
            isCancellationFeesEmpty = refundInfo.cancellationFees.isEmpty(),
            refundConditions = refundConditionsMapper.mapForHowRefundCalculated(apiModel)
        )
    }

    /**
     * Matches the refund type string exactly. Any other value, including the same word in
     * different casing or a null type, falls back to UNKNOWN.
     */
    private fun mapRefundType(apiModel: BusOrderPackApiModel): BusBubbleInfo.RefundInfo.Type {
        return when (apiModel.cancellationInfo.refund.type) {
            "non_refundable" -> {
                BusBubbleInfo.RefundInfo.Type.NON_REFUNDABLE
            }
            "partial" -> {
                BusBubbleInfo.RefundInfo.Type.PARTIAL
            }
            "full" -> {
                BusBubbleInfo.RefundInfo.Type.FULL
            }
            "deadline_exceeded" -> {
                BusBubbleInfo.RefundInfo.Type.DEADLINE_EXCEEDED
            }
            else -> BusBubbleInfo.RefundInfo.Type.UNKNOWN
        }
    }
}
