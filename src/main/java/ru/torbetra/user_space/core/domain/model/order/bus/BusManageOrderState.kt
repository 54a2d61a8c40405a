/*
 * Tells whether a bus order can be managed: either a refund link is offered or management is not
 * available.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import kotlin.jvm.JvmInline

sealed interface BusManageOrderState {
    @JvmInline
    value class RefundTicket(val refundLink: String) : BusManageOrderState

    data object ManageNotAvailable : BusManageOrderState
}
