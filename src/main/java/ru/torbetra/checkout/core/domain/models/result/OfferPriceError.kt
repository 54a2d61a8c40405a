/*
 * Lists why an offer price can't be produced; its only case is a cart item that can't be found.
 */
package ru.torbetra.checkout.core.domain.models.result

sealed interface OfferPriceError {
    data object CartItemNotFound : OfferPriceError
}
