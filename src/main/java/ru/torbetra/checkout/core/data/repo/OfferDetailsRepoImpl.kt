/*
 * Looks up offer details for a cart item among the cart repository's cached items, with no network
 * call.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo
import ru.torbetra.foundation.utils.Either

@Singleton
internal class OfferDetailsRepoImpl @Inject constructor(
    private val cartRepo: CartRepo,
) : OfferDetailsRepo {
    override suspend fun get(
        cartItemId: String,
    ): Either<OfferDetails, GeneralError> {
        // A missing cart item, offer pack or offer details all collapse into GeneralError.Unknown.
        // Left holds the details when they are found.
        return when (val result = cartRepo.findCartItemInCache(cartItemId)?.offerPack?.offerDetails) {
            null -> Either.Right(GeneralError.Unknown)
            else -> Either.Left(result)
        }
    }
}
