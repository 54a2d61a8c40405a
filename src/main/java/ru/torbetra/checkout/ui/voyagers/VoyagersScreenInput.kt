/*
 * Sealed interface whose implementations form the closed set of screen events, so a `when` over
 * them can be exhaustive without an else branch. Single-value events are inline value classes, and
 * the return from confirmation is an enum whose constants are themselves events.
 */
package ru.torbetra.checkout.ui.voyagers

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.selection.state.SelectionViewState

/*
** Входные события экрана выбора пассажиров
*/
sealed interface VoyagersScreenInput {

    /**
     * Two positions travel together: the list row and the index picked within it, with
     * selectionType saying which kind of selection they belong to.
     */
    data class OnItemSelected(
        val listItemPosition: Int,
        val selectionType: SelectionViewState.SelectionType,
        val selectedItemPosition: Int
    ) : VoyagersScreenInput

    data class OnVoyagerDataSelected(
        val voyagerDataItemIndex: Int,
        val voyager: Voyager,
    ) : VoyagersScreenInput

    @JvmInline
    value class OnCheckInTimeSelected(
        val selectedCheckInTime: ZonedDateTime?,
    ) : VoyagersScreenInput

    @JvmInline
    value class OnNotificationResult(
        val notificationResult: NotificationResult
    ) : VoyagersScreenInput

    /*
    ** Возврат с экрана оплаты
    */
    data object OnReturnFromPayment : VoyagersScreenInput

    /*
    ** Возвращение с экрана подтверждения заказа: простое либо с просьбой
    ** изменить пассажиров или покупателя
    */
    enum class OnReturnFromConfirm : VoyagersScreenInput {
        SIMPLE,
        TO_CHANGE_VOYAGERS,
        TO_CHANGE_CUSTOMER,
    }

}
