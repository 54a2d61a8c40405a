/*
 * Immutable agreement record, java.io.Serializable, whose identifier is a separate inline wrapper
 * around a String.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

data class Agreement(
    val id: Id,
    val name: String,
    val highlightedNamePart: String?,
    val url: String,
    val type: String
) : Serializable {

    @JvmInline
    value class Id(val value: String)
}
