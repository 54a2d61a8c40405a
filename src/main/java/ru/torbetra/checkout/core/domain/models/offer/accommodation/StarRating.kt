/*
 * Holds a star count together with a type that is either OFFICIAL or UNKNOWN.
 */
package ru.torbetra.checkout.core.domain.models.offer.accommodation

data class StarRating(
    val value: Int,
    val type: Type,
) {
    enum class Type {
        UNKNOWN, OFFICIAL
    }
}
