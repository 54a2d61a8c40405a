package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** One phrase of a fare condition; semanticType "negative" marks a restriction */
class Phrase : Serializable {
    var content: String = ""
    var semanticType: String? = null
}
