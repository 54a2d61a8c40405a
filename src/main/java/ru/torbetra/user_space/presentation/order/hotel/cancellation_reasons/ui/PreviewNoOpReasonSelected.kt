/*
 * Do-nothing send handler for previews: any selected reason passed in is discarded, so nothing
 * reaches a real send path.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel

private object PreviewNoOpReasonSelected :
    (HotelCancellationConditionsUiModel.ReasonsScreenUiModel.SelectedReason) -> Unit {
    override fun invoke(reason: HotelCancellationConditionsUiModel.ReasonsScreenUiModel.SelectedReason) {}
}
