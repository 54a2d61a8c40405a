/*
 * Airport tied to its city by cityId; equality compares id, code, name and cityId, while the hash
 * uses id alone.
 */
package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.NamedObject

class Airport : NamedObject() {
    var cityId: String = ""

    override fun equals(other: Any?): Boolean =
        other is Airport && other.id == id && other.code == code && other.name == name && other.cityId == cityId

    override fun hashCode(): Int = id.hashCode()
}
