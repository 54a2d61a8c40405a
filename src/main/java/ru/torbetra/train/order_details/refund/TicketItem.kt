/*
 * Groups passenger tickets into one refund choice that the view holder renders and marks as
 * selected.
 */
package ru.torbetra.train.order_details.refund

import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData

class TicketItem {

    val tickets: MutableList<OrderPassengerItemData> = ArrayList()

    constructor()

    constructor(orderPassengerItemData: OrderPassengerItemData) {
        tickets.add(orderPassengerItemData)
    }

    fun addTicket(orderPassengerItemData: OrderPassengerItemData) {
        tickets.add(orderPassengerItemData)
    }

    /**
     * Only the first ticket's number is compared; null matches only when the group holds no
     * tickets.
     */
    fun checkTicket(ticketNumber: String?): Boolean {
        return if (ticketNumber != null) {
            tickets.firstOrNull()?.ticketNumber == ticketNumber
        } else {
            tickets.isEmpty()
        }
    }
}
