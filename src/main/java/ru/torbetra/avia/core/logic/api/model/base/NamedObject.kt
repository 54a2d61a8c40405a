package ru.torbetra.avia.core.logic.api.model.base

import ru.torbetra.avia.core.logic.api.model.Name

/** An object of the avia API with a code and a name */
abstract class NamedObject : TutuObject() {
    open var code: String = ""
    open var name: Name = Name("")

    /** The name in its plain (nominative) form */
    val simpleName: String
        get() = name.nominative
}
