/*
 * An order inside an order pack, by product: a hotel, a transport ticket (bus, plane, train) or a
 * combined order. The status sets tell the ticket issuing stages apart.
 */
package ru.torbetra.checkout.core.domain.models.order

import org.threeten.bp.ZonedDateTime

sealed interface Order {
    val hash: Hash
    val viewableId: String?
    val createdAt: ZonedDateTime?

    @JvmInline
    value class Hash(val value: String)

    data class Hotel(
        override val hash: Hash,
        override val viewableId: String?,
        override val createdAt: ZonedDateTime?,
    ) : Order

    data class Combo(
        override val hash: Hash,
        override val viewableId: String?,
        override val createdAt: ZonedDateTime?,
    ) : Order

    sealed interface Transport : Order {

        data class Bus(
            override val hash: Hash,
            override val viewableId: String?,
            override val createdAt: ZonedDateTime?,
        ) : Transport

        data class Plane(
            override val hash: Hash,
            override val viewableId: String?,
            override val createdAt: ZonedDateTime?,
        ) : Transport

        data class Train(
            override val hash: Hash,
            override val viewableId: String?,
            override val createdAt: ZonedDateTime?,
        ) : Transport
    }

    enum class Status {
        NEW,
        BOOKING,
        BOOKED,
        CONFIRMING,
        CONFIRMED,
        CANCELLING,
        CANCELLED,
        RETURNED,
        FAILED,
        PAY_LATER_CONFIRMING,
        PAY_LATER_CONFIRMED,
        PAY_LATER_FAILED,
        PAYING,
        PAID,
        PAY_LATER_PAID,
        PAY_LATER_PAYING,
        INCONSISTENT,
        UNKNOWN;

        companion object {
            /** Issuing has finished and the tickets are issued. */
            val issuingConfirmedOrderStatuses: Set<Status> = setOf(CONFIRMED, PAY_LATER_CONFIRMED)

            /** Issuing has finished without tickets. */
            val issuingNotConfirmedOrderStatuses: Set<Status> =
                setOf(CANCELLED, RETURNED, FAILED, PAY_LATER_FAILED, INCONSISTENT)

            /** Issuing has finished one way or the other; polling may stop. */
            val issuingTerminalOrderStatuses: Set<Status> =
                issuingConfirmedOrderStatuses + issuingNotConfirmedOrderStatuses
        }
    }
}
