/*
 * Names the offer-price outcome as an Either of OfferPriceError or OfferPriceData.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.foundation.utils.Either

typealias OfferPriceResult = Either<OfferPriceError, OfferPriceData>
