/*
 * Serializable set of optional refund, exchange and modify links for an avia order, each of which
 * may be null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable

@Serializable
class AviaOrderManageActionsApiModel(
    val refundLink: String?,
    val exchangeLink: String?,
    val modifyLink: String?,
)
