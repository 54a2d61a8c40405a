/*
 * Turns the cancellation type of hotel refund conditions into a title row. REFUND maps to the
 * refund-on-cancellation string and FEE maps to the fine-on-cancellation string.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class RefundConditionsTitleFormatter @Inject constructor() {
    fun format(cancellationType: HotelRefundConditions.CancellationType): ParamWithValueUiModel {
        // The value part of ParamWithValueUiModel is always null here, so the row carries only a
        // title.
        return ParamWithValueUiModel(
            when (cancellationType) {
                HotelRefundConditions.CancellationType.REFUND -> TextResource(R.string.ussn_hotel_order_refund_on_cancellation)
                HotelRefundConditions.CancellationType.FEE -> TextResource(R.string.ussn_hotel_order_fine_on_cancellation)
            },
            null
        )
    }
}
