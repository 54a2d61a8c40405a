package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** Whether an order's tickets may be refunded or exchanged */
class RefundAndExchange : Serializable {
    var isRefundable: Boolean = false
    var isExchangeable: Boolean = false
}
