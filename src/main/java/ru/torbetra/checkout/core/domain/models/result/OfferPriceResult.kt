/*
 * Names the offer-price outcome as an Either of OfferPriceError or OfferPriceData.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias OfferPriceResult = Either<OfferPriceError, OfferPriceData>
