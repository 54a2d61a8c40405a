/*
 * Maps order API models and status strings to domain orders; unknown statuses become UNKNOWN and
 * unknown order types give null.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.data.api.models.order.OrderApiModel
import ru.torbetra.checkout.core.domain.models.order.Order

/**
 * Holds no state, so one instance may serve every caller.
 */
class OrderMapper @Inject constructor() {

    /**
     * createdAt comes in already parsed. OrderPackMapper parses each order's own createdAt string
     * before calling this method.
     */
    fun map(apiModel: OrderApiModel, createdAt: ZonedDateTime?): Order? {
        // The hash is built before the type check, so it is made even for orders that end up as
        // null.
        val hash = Order.Hash(apiModel.hash)
        // Every mapped type gets the same hash, viewableId and createdAt. Any other type value
        // gives null, and OrderPackMapper then drops that order through mapNotNull.
        return when (apiModel.type) {
            OrderApiModel.Type.HOTEL -> Order.Hotel(hash, apiModel.viewableId, createdAt)
            OrderApiModel.Type.COMBO -> Order.Combo(hash, apiModel.viewableId, createdAt)
            OrderApiModel.Type.BUS -> Order.Transport.Bus(hash, apiModel.viewableId, createdAt)
            OrderApiModel.Type.PLANE -> Order.Transport.Plane(hash, apiModel.viewableId, createdAt)
            OrderApiModel.Type.TRAIN -> Order.Transport.Train(hash, apiModel.viewableId, createdAt)
            else -> null
        }
    }

    fun mapStatus(status: String): Order.Status {
        // Does an exact, case-sensitive match against the enum entry names. A status that equals
        // an entry's name maps to that entry. Any other string, including the same word in a
        // different letter case, maps to UNKNOWN instead of throwing.
        return Order.Status.entries.firstOrNull { it.name == status } ?: Order.Status.UNKNOWN
    }
}
