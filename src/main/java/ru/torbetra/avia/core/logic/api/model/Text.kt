package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** A fare condition in its full phrases and an optional short one */
class Text : Serializable {
    var fullPhrases: List<Phrase> = emptyList()
    var shortPhrase: Phrase? = null
}
