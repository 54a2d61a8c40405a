/*
 * Outcome of looking up a user's email from orders: an address, or no orders.
 */
package ru.torbetra.train.wizard.domain.main.order.about.model

sealed class UserEmailFromOrderListResult {
    data class Email(val email: String) : UserEmailFromOrderListResult()
    object NoOrders : UserEmailFromOrderListResult()
}
