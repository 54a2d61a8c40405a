/*
 * Gathers everything the hotel order-management screen needs into one injectable holder: the
 * screen IO, locale, the use cases that load cancellation conditions and cancel the order, price
 * formatting, analytics and link handling.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase
import ru.torbetra.user_space.presentation.base.util.LinkUtil

/**
 * Both this holder and the IO class are SolutionScope, so within one scope they share a single IO
 * instance.
 */
@SolutionScope
class HotelManageOrderScreenDependencies @Inject constructor(
    val hotelCancellationConditionsIO: HotelManageOrderScreenIO,
    val localeProvider: LocaleProvider,
    val getHotelOrderCancellationConditionsUseCase: GetHotelOrderCancellationConditionsUseCase,
    val cancelOrderUseCase: CancelOrderUseCase,
    val priceFormatter: PriceFormatter,
    val analytics: Analytics,
    val linkUtil: LinkUtil
)
