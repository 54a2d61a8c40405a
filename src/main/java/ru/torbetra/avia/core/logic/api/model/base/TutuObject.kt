package ru.torbetra.avia.core.logic.api.model.base

import java.io.Serializable

/** An object of the avia API that has an id */
abstract class TutuObject : Serializable {
    open var id: String = ""
}
