/*
 * Chooses the bubble's background color from its state and always asks for the background image.
 * Failure and unpaid states get NEGATIVE, while the refund, cancellation and deadline states get
 * BRAND_DEEP. PayLater switches between the two on its isImportantMsg flag.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.presentation.order.general.model.BubbleInfoParams
import ru.torbetra.user_space.presentation.order.general.model.SemanticBackgroundColor

@ScreenScope
class HotelBubbleParamsBuilder @Inject constructor() {
    fun build(model: HotelBubbleInfo): BubbleInfoParams {
        val backgroundColor = when (model) {
            is HotelBubbleInfo.CancellationFailed,
            is HotelBubbleInfo.AwaitsPayment,
            is HotelBubbleInfo.PaymentFailed -> {
                SemanticBackgroundColor.NEGATIVE
            }
            is HotelBubbleInfo.Refund,
            HotelBubbleInfo.Cancelling,
            HotelBubbleInfo.NonRefundable,
            is HotelBubbleInfo.DeadlineExceeded,
            is HotelBubbleInfo.CancellationFine -> {
                SemanticBackgroundColor.BRAND_DEEP
            }
            is HotelBubbleInfo.PayLater -> {
                if (model.isImportantMsg) {
                    SemanticBackgroundColor.NEGATIVE
                } else {
                    SemanticBackgroundColor.BRAND_DEEP
                }
            }
        }
        return BubbleInfoParams(
            hasTail = true,
            backgroundColor = backgroundColor
        )
    }
}
