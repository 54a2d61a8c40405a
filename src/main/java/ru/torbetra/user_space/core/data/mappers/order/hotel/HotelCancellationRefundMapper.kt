/*
 * Converts a hotel cancellation refund API response into the domain HotelCancellationRefund.
 * Prices, payment items and dates are delegated to the shared general mappers, and the refund type
 * string is decoded locally. Optional API fields that are absent stay null in the result. mapType
 * is always called, and it never throws.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCancellationRefundApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationRefund
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Duration

@Singleton
class HotelCancellationRefundMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper,
    private val paymentItemMapper: PaymentItemMapper,
) {
    /**
     * Each optional source field is mapped only when it is present, through ?.let, so a missing
     * total or fee start date leaves the matching field null. typeChangesInMs is read as
     * milliseconds: 90000 becomes a 90-second Duration in partialStartedIn.
     */
    fun map(apiModel: HotelCancellationRefundApiModel) = HotelCancellationRefund(
        type = mapType(apiModel.type),
        percentage = apiModel.percentage,
        refundedItems = apiModel.refundedItems
            .map { paymentItemMapper.map(it) }
            .toNonEmptyListOrNull(),
        typeChangesIn = apiModel.typeChangesInMs?.let { Duration.ofMillis(it) },
        expectedRefundDateParagraphs = apiModel.expectedRefundDateParagraphs.toNonEmptyListOrNull(),
        cancellationFeeStartedAtDateTime = apiModel.cancellationFeeStartedAt?.let {
            dateTimeWithLocalTimeZoneMapper.mapOrNull(it)
        },
        total = apiModel.total?.let { priceMapper.map(it) }
    )

    /**
     * Matches the raw string exactly and case-sensitively. Any other value, such as "Full", falls
     * back to UNKNOWN, so an unfamiliar server value does not fail the mapping.
     */
    private fun mapType(
        type: String,
    ): HotelCancellationRefund.Type =
        when (type) {
            "partial" -> HotelCancellationRefund.Type.PARTIAL
            "full" -> HotelCancellationRefund.Type.FULL
            "non_refundable" -> HotelCancellationRefund.Type.NON_REFUNDABLE
            "deadline_exceeded" -> HotelCancellationRefund.Type.DEADLINE_EXCEEDED
            else -> HotelCancellationRefund.Type.UNKNOWN
        }
}
