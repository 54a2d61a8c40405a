/*
 * Models a user's orders as a closed hierarchy that callers branch on by concrete type. Every
 * order exposes a hash, a type, a status and optional status text. Avia, bus and train orders
 * share route and timing fields through Transport, while hotel orders carry a place and a stay
 * period instead. All of these are immutable data classes, so they compare by value.
 */
package ru.torbetra.orders_core.domain

import org.threeten.bp.ZonedDateTime
import ru.torbetra.orders_core.data.model.TrainPreorderInfo

/**
 * Being sealed, a `when` over Avia, Bus, Train and Hotel is exhaustive without an else branch.
 */
sealed interface Order {
    val hash: String
    val orderType: OrderType
    val statusType: OrderStatusType
    val statusText: String?

    sealed interface Transport : Order {
        val orderNumber: String
        val departurePoint: String
        val arrivalPoint: String
        // Unlike departureDateTime, this stays an unparsed nullable string, so code that reads it
        // must handle both null and its text format.
        val arrivalDate: String?
        val isWithPaidBookingUpsale: Boolean
        val departureDateTime: ZonedDateTime

        // The only transport order with webOrderHash, which may be null.
        data class Avia(
            override val hash: String,
            override val orderType: OrderType,
            override val statusType: OrderStatusType,
            override val statusText: String? = null,
            override val orderNumber: String,
            override val departurePoint: String,
            override val arrivalPoint: String,
            override val arrivalDate: String?,
            override val isWithPaidBookingUpsale: Boolean,
            override val departureDateTime: ZonedDateTime,
            val webOrderHash: String?,
        ) : Transport

        data class Bus(
            override val hash: String,
            override val orderType: OrderType,
            override val statusType: OrderStatusType,
            override val statusText: String? = null,
            override val orderNumber: String,
            override val departurePoint: String,
            override val arrivalPoint: String,
            override val arrivalDate: String?,
            override val isWithPaidBookingUpsale: Boolean,
            override val departureDateTime: ZonedDateTime,
        ) : Transport

        // The train-specific preorderInfo and orderDetailsUrl are both optional.
        data class Train(
            override val hash: String,
            override val orderType: OrderType,
            override val statusType: OrderStatusType,
            override val statusText: String? = null,
            override val orderNumber: String,
            override val departurePoint: String,
            override val arrivalPoint: String,
            override val arrivalDate: String?,
            override val isWithPaidBookingUpsale: Boolean,
            override val departureDateTime: ZonedDateTime,
            val preorderInfo: TrainPreorderInfo?,
            val orderDetailsUrl: String?,
        ) : Transport
    }

    /**
     * Implements Order directly, so it has no order number, route or departure fields.
     */
    data class Hotel(
        override val hash: String,
        override val orderType: OrderType,
        override val statusType: OrderStatusType,
        override val statusText: String? = null,
        val pointName: String,
        val checkInDateTime: ZonedDateTime,
        val checkOutDateTime: ZonedDateTime,
    ) : Order
}
