package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** Insurances offered with an order */
class InsuranceOffers : Serializable {

    /** An insurance taken in an order */
    class OrderItem : Serializable {
        var title: String = ""
        var price: Int = 0
    }
}
