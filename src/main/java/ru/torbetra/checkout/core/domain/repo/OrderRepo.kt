/*
 * Fetches the order as OrderSuccess or a GeneralError; no id is passed, so the call takes no
 * arguments.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.result.OrderSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface OrderRepo {

    suspend fun getOrder(): Either<OrderSuccess, GeneralError>
}
