/*
 * One-shot effect telling the view to show a send-failure toast.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model

sealed interface HotelCancellationReasonsUiEffect {

    data object ShowSendReasonErrorToast : HotelCancellationReasonsUiEffect
}
