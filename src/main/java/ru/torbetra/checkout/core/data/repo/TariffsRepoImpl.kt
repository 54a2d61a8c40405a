/*
 * Serves a cart item's tariffs from the cart repository's cache, with no network call; Left
 * carries the tariffs and Right carries the error.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.TariffsRepo
import ru.torbetra.foundation.utils.Either

internal class TariffsRepoImpl @Inject constructor(private val cartRepo: CartRepo) : TariffsRepo {
    override suspend fun getTariffs(cartItemId: String): Either<List<Tariff>, GeneralError> {
        // A missing cart item, offer pack or tariff list all become GeneralError.Unknown, while an
        // empty tariff list still counts as success.
        val tariffs = cartRepo.findCartItemInCache(cartItemId)?.offerPack?.tariffs
        return if (tariffs != null) {
            Either.Left(tariffs)
        } else {
            Either.Right(GeneralError.Unknown)
        }
    }
}
