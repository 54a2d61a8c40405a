/*
 * Fetches the list of tariffs for one cart item by its id, or a GeneralError.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface TariffsRepo {

    suspend fun getTariffs(cartItemId: String): Either<List<Tariff>, GeneralError>
}
