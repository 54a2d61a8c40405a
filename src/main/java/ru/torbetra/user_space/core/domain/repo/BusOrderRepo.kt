/*
 * Loads a bus order by number; success comes back as Left, a CommonError as Right.
 */
package ru.torbetra.user_space.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

interface BusOrderRepo {

    suspend fun getOrder(
        orderNumber: String
    ): Either<BusOrder, CommonError>
}
