/*
 * Maps a product to its booking policy; the when has no else branch, so every product must be
 * listed here for the code to compile.
 */
package ru.torbetra.checkout.domain.feature.ordering

import ru.torbetra.foundation.models.Product

internal enum class BookingPolicy {
    INDEFINITELY, SINGLE;

    companion object {
        fun from(product: Product): BookingPolicy {
            return when (product) {
                Product.Transport.Train,
                Product.Transport.Avia,
                Product.Hotels,
                -> INDEFINITELY

                Product.Transport.Bus,
                -> SINGLE
            }
        }
    }
}
