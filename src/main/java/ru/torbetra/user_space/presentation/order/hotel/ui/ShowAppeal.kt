/*
 * Hands the given appeal model to the supplied callback and does nothing else.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel

internal fun showAppeal(
    onAppealShow: (HotelAppealUiModel) -> Unit,
    appeal: HotelAppealUiModel,
) {
    onAppealShow(appeal)
}
