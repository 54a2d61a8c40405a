/*
 * Turns a stored status string into an OrderStatusType, and any string it does not know becomes
 * UNKNOWN.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain

import javax.inject.Inject

import ru.torbetra.orders_core.domain.OrderStatusType

class OrderStatusTypeMapper @Inject constructor() {

    fun map(statusType: String): OrderStatusType {
        // Matching is exact and case-sensitive, so "OK" maps to UNKNOWN.
        return when (statusType) {
            STATUS_OK -> OrderStatusType.SUCCESS
            STATUS_INACTIVE -> OrderStatusType.INACTIVE
            else -> OrderStatusType.UNKNOWN
        }
    }

    private companion object {
        const val STATUS_OK = "ok"
        const val STATUS_INACTIVE = "inactive"
    }
}
