/*
 * Defines the surface that the core component exposes to consumers, mixing order use cases,
 * per-transport order repositories and a clock source. Consumers depend on this interface rather
 * than on the component, so how each object is built stays hidden.
 */
package ru.torbetra.user_space.core.di

import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase

interface UserSpaceCoreApi {
    val cancelOrderUseCase: CancelOrderUseCase
    val getHotelOrderUseCase: GetHotelOrderUseCase
    val getHotelOrderCancellationConditionsUseCase: GetHotelOrderCancellationConditionsUseCase

    val busOrderRepo: BusOrderRepo
    val aviaOrderRepo: AviaOrderRepo
    val currentDateTimeProvider: CurrentDateTimeProvider
}
