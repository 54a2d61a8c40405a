/*
 * City with its country id and airport count, built empty or from all five values through the
 * secondary constructor. Equality compares all five, while hashCode uses id alone, which stays
 * consistent because equal cities share an id.
 */
package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.NamedObject

class City() : NamedObject() {
    var countryId: String = ""
    var airportsCount: Int = 0

    constructor(id: String, name: Name, code: String, countryId: String, airportsCount: Int) : this() {
        this.id = id
        this.name = name
        this.code = code
        this.countryId = countryId
        this.airportsCount = airportsCount
    }

    override fun equals(other: Any?): Boolean = other is City && other.id == id && other.code == code &&
        other.name == name && other.countryId == countryId && other.airportsCount == airportsCount

    override fun hashCode(): Int = id.hashCode()
}
