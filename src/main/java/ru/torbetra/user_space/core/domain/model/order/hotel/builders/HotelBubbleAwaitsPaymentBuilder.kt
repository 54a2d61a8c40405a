/*
 * Builds the awaits-payment bubble for a hotel order whose cancellation fine is of the late-cancel
 * or no-check-in kind. The internal fine type is translated into the matching external fine type.
 * The card's last digits, the fine total and the fee start date are copied into the bubble,
 * together with refund conditions from `HotelRefundConditionsBuilder`.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationFineType
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFine
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelBubbleAwaitsPaymentBuilder @Inject constructor(
    private val hotelRefundConditionsBuilder: HotelRefundConditionsBuilder,
) {

    /**
     * Returns null when there is no fine, when the fine has no fee start date, or when its type is
     * neither of the two handled kinds.
     */
    fun build(hotelOrderPack: HotelOrderPack): HotelBubbleInfo.AwaitsPayment? {
        val isLateCancel = hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.LATE_CANCEL
        val isNoCheckIn = hotelOrderPack.cancellationInfo.fine?.type == HotelCancellationFine.Type.NO_CHECK_IN

        // Refund conditions are built whenever a fee start date exists, even if the type later
        // falls through to the null branch.
        return hotelOrderPack.cancellationInfo.fine?.cancellationFeeStartedAtDateTime?.let { cancellationFeeStartedAtDate ->
            val refundConditions = hotelRefundConditionsBuilder.buildForBubble(hotelOrderPack)

            // Both branches differ only in `fineType`. The fine total is read again through a safe
            // call and may be null, while the start date is already non-null here.
            when {
                isLateCancel -> HotelBubbleInfo.AwaitsPayment(
                    cardLastDigits = hotelOrderPack.payment.details.cardLastDigits,
                    totalPrice = hotelOrderPack.cancellationInfo.fine?.total,
                    fineDateTime = cancellationFeeStartedAtDate,
                    fineType = HotelCancellationFineType.LATE_CANCEL,
                    refundConditions = refundConditions,
                )

                isNoCheckIn -> HotelBubbleInfo.AwaitsPayment(
                    cardLastDigits = hotelOrderPack.payment.details.cardLastDigits,
                    totalPrice = hotelOrderPack.cancellationInfo.fine?.total,
                    fineDateTime = cancellationFeeStartedAtDate,
                    fineType = HotelCancellationFineType.NO_CHECK_IN,
                    refundConditions = refundConditions,
                )

                else -> null
            }
        }
    }
}
