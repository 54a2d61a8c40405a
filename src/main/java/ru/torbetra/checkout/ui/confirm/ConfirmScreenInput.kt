package ru.torbetra.checkout.ui.confirm

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.ui.base.model.NotificationResult

/**
 * Входящие события для [ConfirmScreen]
 */
internal sealed interface ConfirmScreenInput {

    /**
     * Закрыть модалку об ошибке занятого места
     */
    data object OnClosedOccupiedSeatModal : ConfirmScreenInput

    /**
     * При выборе места
     */
    @JvmInline
    value class OnAviaSeatSelected(
        val selectedSeats: List<SelectedSeat>,
    ) : ConfirmScreenInput

    /**
     * При очистке местов
     */
    data object OnClearSelectedSeat : ConfirmScreenInput

    /**
     * Выбрать другие места
     */
    @JvmInline
    value class OnSelectDifferentSeats(
        val unavailableSeats: Map<String, List<Seat.Hash>>,
    ) : ConfirmScreenInput

    /**
     * При возврате с платёжной системы
     */
    data object OnReturnFromPayment : ConfirmScreenInput

    /**
     * Результат уведомления пользователю
     */
    @JvmInline
    value class OnNotificationResult(val notificationResult: NotificationResult) : ConfirmScreenInput
}
