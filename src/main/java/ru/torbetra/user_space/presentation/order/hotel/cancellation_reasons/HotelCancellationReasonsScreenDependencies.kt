/*
 * Bundles the screen's output channel, analytics and order-cancellation use case into one
 * injectable holder, scoped to SolutionScope so its members share those instances.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase

@SolutionScope
class HotelCancellationReasonsScreenDependencies @Inject constructor(
    val cancellationReasonsIO: HotelCancellationReasonsScreenIO,
    val analytics: Analytics,
    val cancelOrderUseCase: CancelOrderUseCase,
)
