/*
 * Product-specific bubble data as a sealed set: Bus and Hotel each wrap one nullable
 * refund-conditions model, while Avia carries none.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel

sealed interface BubbleProductParams {

    /**
     * As an inline value class, it holds only its single wrapped field.
     */
    @JvmInline
    value class Bus(val refundConditionsUiModel: BusRefundConditionsUiModel?) : BubbleProductParams

    @JvmInline
    value class Hotel(val refundConditionsUiModel: HotelRefundConditionsUiModel?) : BubbleProductParams

    data object Avia : BubbleProductParams
}
