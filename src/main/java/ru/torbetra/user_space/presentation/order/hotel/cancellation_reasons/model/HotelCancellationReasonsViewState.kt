/*
 * Holds only the send button's state: enabled, disabled, or loading during a request.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model

data class HotelCancellationReasonsViewState(
    val sendReasonBtnState: BtnState
) {
    enum class BtnState {
        ENABLED, DISABLED, LOADING
    }
}
