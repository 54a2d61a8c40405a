/*
 * Fetches offer details for one cart item by its id, returning them or a GeneralError.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface OfferDetailsRepo {

    suspend fun get(cartItemId: String): Either<OfferDetails, GeneralError>
}
