/*
 * Holds a carrier's display name and logo URL, referenced by Transport.
 */
package ru.torbetra.checkout.core.domain.models.offer.transport

data class Carrier(
    val name: String,
    val logoUrl: String,
)
