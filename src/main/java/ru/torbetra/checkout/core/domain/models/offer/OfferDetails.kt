/*
 * Models offer details as either a hotel accommodation or a transport offer.
 */
package ru.torbetra.checkout.core.domain.models.offer

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer

/**
 * Sealed, so every implementation is one of the two wrappers below and a when over it needs no
 * else branch.
 */
sealed interface OfferDetails {
    @JvmInline value class Hotels(val accommodation: Accommodation) : OfferDetails
    @JvmInline value class Transport(val transportOffer: TransportOffer) : OfferDetails
}
