/*
 * Bundles the twelve collaborators the hotel order screen needs into one object that the injector
 * builds through its constructor, so the screen takes a single dependency. The screen reads these
 * properties directly, and hotelOrderScreenIO is the same injected type the screen uses to
 * exchange HotelOrderScreenInput and HotelOrderScreenOutput.
 */
package ru.torbetra.user_space.presentation.order.hotel

import javax.inject.Inject

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase
import ru.torbetra.user_space.presentation.base.util.LinkUtil
import ru.torbetra.user_space.solution.OrderFlowConfig

/**
 * Holds no logic: every property is a public val set once at injection, so adding a dependency
 * means adding one constructor parameter here.
 */
@SolutionScope
class HotelOrderScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val orderFlowConfig: OrderFlowConfig,
    val localeProvider: LocaleProvider,
    val getHotelOrderUseCase: GetHotelOrderUseCase,
    val currentDateTimeProvider: CurrentDateTimeProvider,
    val tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
    val bduiProvider: UserSpaceBduiProvider,
    val hotelOrderScreenIO: HotelOrderScreenIO,
    val priceFormatter: PriceFormatter,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val linkUtil: LinkUtil,
    val featureFlagsProvider: UserSpaceFeatureFlagsProvider
)
