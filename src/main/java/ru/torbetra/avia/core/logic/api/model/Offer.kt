package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.TutuObject

/** A priced variant of a search result's routes */
class Offer : TutuObject() {
    var routes: List<String> = emptyList()
    var price: PaymentInfo = PaymentInfo()
    var seatsCount: Int = 0
    var platingCarrierIds: List<String> = emptyList()
    var usedHubTransfers: Boolean = false
}
