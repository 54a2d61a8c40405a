package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.NamedObject

/** An airline, with its site, logo and passengers' rating */
class Carrier : NamedObject() {
    var url: String? = null
    var logo: Logo = Logo(null, null, null, null)
    var rating: Rating? = null

    override fun equals(other: Any?): Boolean =
        other is Carrier && other.id == id && other.code == code && other.name == name
    override fun hashCode(): Int = id.hashCode()
}
