package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** An extra service bought with an order */
class UpsaleData : Serializable {
    var title: String = ""
    var price: Int = 0
}
