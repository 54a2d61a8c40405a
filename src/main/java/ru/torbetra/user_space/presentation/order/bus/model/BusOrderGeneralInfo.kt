/*
 * Holds an order's status, number, pack id and offline flag as one plain value.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus

class BusOrderGeneralInfo(
    val status: BusOrderStatus,
    val orderNumber: String,
    val orderPackId: String,
    val isOfflineMode: Boolean
)
