package ru.torbetra.avia.core.logic.model

import java.io.Serializable

/** What a fare allows: changes, refunds and checked luggage */
class TariffFilter : Serializable {
    var isChange: Boolean = false
    var isRefund: Boolean = false
    var isLuggage: Boolean = false

    var change: Boolean
        get() = isChange
        set(value) { isChange = value }
    var refund: Boolean
        get() = isRefund
        set(value) { isRefund = value }
    var luggage: Boolean
        get() = isLuggage
        set(value) { isLuggage = value }
}
