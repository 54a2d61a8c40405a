/*
 * Wraps a non-empty search id. new makes one from a random UUID string, which is never empty.
 */
package ru.torbetra.foundation.models

import java.util.UUID

/** Identifies one search session */
@JvmInline
value class SearchId(val nonEmptyValue: NonEmptyString) : java.io.Serializable {

    val value: String get() = nonEmptyValue.value

    companion object {
        fun new(): SearchId = SearchId(UUID.randomUUID().toString().nonEmpty)
    }
}
