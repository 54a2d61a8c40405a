/*
 * Converts the API's cancellation conditions for a hotel order into
 * HotelOrderCancellationConditions. map drives the work: it decodes the condition type, hands
 * money, payment items and dates to the shared general mappers, and filters cancellation reasons
 * through mapReason. Unlike the refund mapper, an unknown condition type is fatal here. Unknown
 * reason types and absent optional fields are dropped without an error.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderCancellationConditionsApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Duration

@Singleton
class HotelOrderCancellationConditionsMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val paymentItemMapper: PaymentItemMapper,
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper
) {
    /**
     * Throws IllegalArgumentException when mapType returns null, so callers must catch it to skip
     * a response they cannot use. total is mapped unconditionally, while the fee start and
     * partial-refund end dates are mapped only when present. A missing typeChangesInMs becomes
     * Duration.ZERO rather than null: null gives zero, while 7200000 gives two hours. The
     * promocode flag and refund percentage are copied as they are.
     */
    @Throws(IllegalArgumentException::class)
    fun map(apiModel: HotelOrderCancellationConditionsApiModel) =
        HotelOrderCancellationConditions(
            type = mapType(apiModel.type)
                ?: throw IllegalArgumentException("Couldn't create HotelOrderCancellationConditions"),
            total = priceMapper.map(apiModel.total),
            items = apiModel.items
                .map { paymentItemMapper.map(it) }
                .toNonEmptyListOrNull(),
            refundPercentage = apiModel.refundPercentage,
            cancellationFeeStartedAt = apiModel.cancellationFeeStartedAt?.let {
                dateTimeWithLocalTimeZoneMapper.mapOrNull(it)
            },
            typeChangesInSec = apiModel.typeChangesInMs
                ?.let { Duration.ofMillis(it) }
                ?: Duration.ZERO,
            isPaidWithPromocode = apiModel.paidWithPromocode,
            expectedRefundDateParagraphs = apiModel.expectedRefundDateParagraphs.toNonEmptyListOrNull(),
            partialRefundEndsAt = apiModel.partialRefundEndsAt?.let {
                dateTimeWithLocalTimeZoneMapper.mapOrNull(it)
            },
            automaticCancelNotAvailableText = apiModel.automaticCancelNotAvailableText
                ?.text
                ?.let { MarkdownText(it) },
            reasons = apiModel.reasons.mapNotNull { mapReason(it) }.toNonEmptyListOrNull()
        )

    /**
     * Returns null for a reason whose type is neither "item" nor "comment". The return inside when
     * exits mapReason before any Reason is built, and mapNotNull in map then drops that reason.
     * The API's subTitle is stored as subtitle.
     */
    private fun mapReason(
        reason: HotelOrderCancellationConditionsApiModel.CancellationReasonApiModel
    ): HotelOrderCancellationConditions.Reason? {
        return HotelOrderCancellationConditions.Reason(
            name = reason.name,
            title = reason.title,
            subTitle = reason.subTitle,
            type = when (reason.type) {
                "item" -> HotelOrderCancellationConditions.Reason.Type.ITEM
                "comment" -> HotelOrderCancellationConditions.Reason.Type.COMMENT
                else -> return null
            }
        )
    }

    /**
     * Returns null for unknown type strings, and map turns that null into an exception. Most
     * constants mirror their API string, but pay_later_pending maps to PAY_LATER, without the
     * pending suffix.
     */
    private fun mapType(
        type: String
    ): HotelOrderCancellationConditions.Type? =
        when (type) {
            "pay_later_pending" -> HotelOrderCancellationConditions.Type.PAY_LATER
            "refund_non_refundable" -> HotelOrderCancellationConditions.Type.REFUND_NON_REFUNDABLE
            "refund_full" -> HotelOrderCancellationConditions.Type.REFUND_FULL
            "refund_deadline_exceeded" -> HotelOrderCancellationConditions.Type.REFUND_DEADLINE_EXCEEDED
            "refund_partial" -> HotelOrderCancellationConditions.Type.REFUND_PARTIAL
            "fine_late_cancel" -> HotelOrderCancellationConditions.Type.FINE_LATE_CANCEL
            "fine_none" -> HotelOrderCancellationConditions.Type.FINE_NONE
            else -> null
        }
}
