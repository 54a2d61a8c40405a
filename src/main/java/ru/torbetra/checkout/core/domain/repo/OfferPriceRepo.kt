/*
 * Fetches the price of one cart item's offer by its id, returning price data or an
 * OfferPriceError.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.result.OfferPriceData
import ru.torbetra.checkout.core.domain.models.result.OfferPriceError
import ru.torbetra.foundation.utils.Either

interface OfferPriceRepo {

    suspend fun getOfferPrice(cartItemId: String): Either<OfferPriceData, OfferPriceError>
}
