/*
 * Events the screen sends outward: either a reason was sent successfully or the user went back.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

sealed interface HotelCancellationReasonsScreenOutput {

    data object OnSuccessSendReason : HotelCancellationReasonsScreenOutput

    data object OnBack : HotelCancellationReasonsScreenOutput
}
