/*
 * Defines the MVP contract of the refund ticket-selection screen: the presenter pushes ticket
 * items, the selection, a description, the support phone and visibility flags into the view, and
 * the view forwards taps back.
 */
package ru.torbetra.train.order_details.refund

import java.io.Serializable

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.order_details.base.BasePresenter
import ru.torbetra.train.order_details.base.BaseView

interface SelectTicketContract {

    interface View : BaseView {

        fun showTickets(tickets: List<TicketItem>)

        fun selectTicket(ticketNumber: String?)

        fun showDescription(description: String?)

        fun showSupportPhone(phoneNumber: TextUiModel)

        fun showSpecialRefundHeader(isVisible: Boolean)

        fun showMoreButton(isVisible: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun selectTicket(ticketNumber: String?)

        fun onNextClicked()

        fun onMoreClicked()
    }

    /**
     * Serializable so it can be stored in a Bundle; the fragment reads it when building its
     * component, and it reaches the presenter unchanged.
     */
    data class InitParams(
        val orderHash: String,
        val canReturnFullOrder: Boolean,
        val hasSpecialRefundConditions: Boolean,
        val tickets: List<OrderPassengerItemData>
    ) : Serializable
}
