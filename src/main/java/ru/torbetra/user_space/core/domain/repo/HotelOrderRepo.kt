/*
 * Hotel order data source that loads a HotelOrderPack by order number, and cancellation conditions
 * by order pack id. Both return Either with CommonError on Right.
 */
package ru.torbetra.user_space.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

//todo domain practice mix DTO with mapper
interface HotelOrderRepo {

    /**
     * Returns the internal pack; GetHotelOrderUseCaseImpl converts it into the external
     * HotelOrder.
     */
    suspend fun getHotelOrder(orderNumber: String): Either<HotelOrderPack, CommonError>

    suspend fun getHotelOrderCancellationConditions(orderPackId: String): Either<HotelOrderCancellationConditions, CommonError>
}
