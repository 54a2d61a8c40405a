/*
 * Bundles the solution-level services the bus order screen needs into one injectable holder, so
 * the fragment and BusOrderComponent receive them through a single object. Every property is a
 * public val, and Dagger reads each one as a provision method when this class is listed as a
 * component dependency.
 */
package ru.torbetra.user_space.presentation.order.bus

import javax.inject.Inject
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo
import ru.torbetra.user_space.presentation.base.util.LinkUtil
import ru.torbetra.user_space.solution.OrderFlowConfig

/**
 * One holder exists per solution graph, so the BusOrderScreenIO it carries is the same one
 * BusOrderCoordinatorDelegate uses.
 */
@SolutionScope
class BusOrderScreenDependencies @Inject constructor(
    val orderFlowConfig: OrderFlowConfig,
    val busOrderScreenIO: BusOrderScreenIO,
    val analytics: Analytics,
    val busOrderRepo: BusOrderRepo,
    val localeProvider: LocaleProvider,
    val currentDateTimeProvider: CurrentDateTimeProvider,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
    val bduiProvider: UserSpaceBduiProvider,
    val priceFormatter: PriceFormatter,
    val linkUtil: LinkUtil
)
