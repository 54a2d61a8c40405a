/*
 * Picks the action text for a hotel order bubble from its HotelBubbleInfo kind. Refund and
 * deadline cases get the refund text, while fine, failed-payment and awaiting-payment cases get
 * the fine text.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelBubbleRefundConditionTextFormatter @Inject constructor() {

    /**
     * Any other HotelBubbleInfo kind returns null, so callers get no action text for it.
     */
    fun format(model: HotelBubbleInfo): TextUiModel? =
        when (model) {
            is HotelBubbleInfo.DeadlineExceeded,
            is HotelBubbleInfo.Refund -> TextResource(R.string.ussn_bubble_refund_action_text)
            is HotelBubbleInfo.CancellationFine,
            is HotelBubbleInfo.PaymentFailed,
            is HotelBubbleInfo.AwaitsPayment,
            -> TextResource(R.string.ussn_bubble_fine_action_text)
            else -> null
        }
}
