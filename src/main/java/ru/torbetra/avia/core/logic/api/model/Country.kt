/*
 * Country equal to another when id, code and name match, hashed by id alone.
 */
package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.NamedObject

class Country : NamedObject() {
    override fun equals(other: Any?): Boolean =
        other is Country && other.id == id && other.code == code && other.name == name

    override fun hashCode(): Int = id.hashCode()
}
