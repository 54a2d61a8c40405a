/*
 * Groups what can be done with an avia order; each action link is nullable.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

data class AviaAvailableActionsInfo(
    val isManageable: Boolean,
    val userOrderHash: String,
    val actions: Actions,
) {

    data class Actions(
        val refundLink: String?,
        val exchangeLink: String?,
        val modifyLink: String?,
    )
}
