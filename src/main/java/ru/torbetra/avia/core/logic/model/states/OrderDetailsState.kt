/*
 * Navigation state naming an order by number and id; both flags default to false.
 */
package ru.torbetra.avia.core.logic.model.states

import ru.touchin.roboswag.components.navigation.AbstractState

data class OrderDetailsState(
    val orderNumber: String,
    val orderId: String,
    val isCancelled: Boolean = false,
    val isReturnTicketFlow: Boolean = false
) : AbstractState()
