/*
 * Fetches an avia order by its number. It returns the AviaOrder on Left on success, or a
 * CommonError on Right.
 */
package ru.torbetra.user_space.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

//todo domain practice mix DTO with mapper
interface AviaOrderRepo {

    suspend fun getOrder(
        orderNumber: String
    ): Either<AviaOrder, CommonError>
}
