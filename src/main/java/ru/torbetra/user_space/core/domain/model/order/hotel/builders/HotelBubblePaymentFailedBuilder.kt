/*
 * Builds the payment-failed bubble for an order whose cancellation carries a late-cancel or
 * no-check-in fine. It needs the time the cancellation fee started. It combines the card's last
 * digits and the fine total with refund conditions from HotelRefundConditionsBuilder. With no
 * fine, no start time, or a fine of another type it returns null, and the caller then shows no
 * bubble.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationFineType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFine
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelBubblePaymentFailedBuilder @Inject constructor(
    private val hotelRefundConditionsBuilder: HotelRefundConditionsBuilder,
) {
    fun build(hotelOrderPack: HotelOrderPack): HotelBubbleInfo.PaymentFailed? {
        val isLateCancel = hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.LATE_CANCEL
        val isNoCheckIn = hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.NO_CHECK_IN
        val fine = hotelOrderPack.cancellationInfo.fine

        // The elvis also returns when the fine itself is null, so fine is known to be non-null
        // below and fine.total can be read directly.
        val cancellationFeeStartedAtDateTime = fine?.cancellationFeeStartedAtDateTime ?: return null
        // Refund conditions are built before the fine type is checked, so they are computed even
        // when the result ends up null.
        val refundConditions = hotelRefundConditionsBuilder.buildForBubble(hotelOrderPack)

        // The two branches differ only in mapping the internal fine type to the external
        // HotelCancellationFineType.
        return when {
            isLateCancel ->
                HotelBubbleInfo.PaymentFailed(
                    hotelOrderPack.payment.details.cardLastDigits,
                    fine.total,
                    cancellationFeeStartedAtDateTime,
                    HotelCancellationFineType.LATE_CANCEL,
                    refundConditions,
                )
            isNoCheckIn ->
                HotelBubbleInfo.PaymentFailed(
                    hotelOrderPack.payment.details.cardLastDigits,
                    fine.total,
                    cancellationFeeStartedAtDateTime,
                    HotelCancellationFineType.NO_CHECK_IN,
                    refundConditions,
                )
            else -> null
        }
    }
}
