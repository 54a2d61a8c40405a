/*
 * Decoded manage info for an avia order: a manageability flag, an order hash and the action set.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key actions fills orderActions.
 */
@Serializable
class AviaAvailableActionsInfoApiModel(
    val isManageable: Boolean,
    val userOrderHash: String,
    @SerialName("actions")
    val orderActions: AviaOrderManageActionsApiModel
)
