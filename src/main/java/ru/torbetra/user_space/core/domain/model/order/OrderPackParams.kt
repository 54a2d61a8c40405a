/*
 * Identifies an order pack by id and source, and is Java-serializable.
 */
package ru.torbetra.user_space.core.domain.model.order

import java.io.Serializable

data class OrderPackParams(
    val id: Id,
    val source: Source,
) : Serializable {

    @JvmInline
    value class Id(val value: String)

    enum class Source { HOTELS, TRAIN, AVIA, BUS }
}
