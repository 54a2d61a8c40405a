/*
 * Carries the hash that identifies an order and whether the status update is forced.
 */
package ru.torbetra.train.core.api.order.status

class OrderStatusRequest(
    val orderHash: String,
    val isForceUpdate: Boolean
)
