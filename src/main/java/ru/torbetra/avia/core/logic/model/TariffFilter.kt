/*
 * Holds three fare flags, each reachable both as isX and as a plain-named property that reads and
 * writes the same field.
 */
package ru.torbetra.avia.core.logic.model

import java.io.Serializable

/** What a fare allows: changes, refunds and checked luggage */
class TariffFilter : Serializable {
    var isChange: Boolean = false
    var isRefund: Boolean = false
    var isLuggage: Boolean = false

    /**
     * The rename keeps this setter from clashing with the one of isChange on the JVM; refund and
     * luggage do the same.
     */
    @set:JvmName("setChangeFlag")
    var change: Boolean
        get() = isChange
        set(value) { isChange = value }
    @set:JvmName("setRefundFlag")
    var refund: Boolean
        get() = isRefund
        set(value) { isRefund = value }
    @set:JvmName("setLuggageFlag")
    var luggage: Boolean
        get() = isLuggage
        set(value) { isLuggage = value }
}
