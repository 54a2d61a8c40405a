package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** A warning about an offer that the passenger is shown: a title and its text */
class WarningModel : Serializable {
    var title: String? = null
    var content: String? = null
}
