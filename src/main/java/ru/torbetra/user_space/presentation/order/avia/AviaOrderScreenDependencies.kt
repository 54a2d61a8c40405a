/*
 * Bundles the services the avia order screen needs into one injectable object. The fragment passes
 * it to AviaOrderScreen, and AviaOrderComponent takes it as a component dependency, so each public
 * property serves as a binding in that screen graph.
 */
package ru.torbetra.user_space.presentation.order.avia

import javax.inject.Inject
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo
import ru.torbetra.user_space.presentation.base.util.LinkUtil
import ru.torbetra.user_space.solution.OrderFlowConfig

/**
 * Scoped to SolutionScope like AviaOrderScreenIO and the coordinator delegate, so within one
 * solution component the screen and the delegate share the same IO instance and exchange events
 * through it.
 */
@SolutionScope
class AviaOrderScreenDependencies @Inject constructor(
    val orderFlowConfig: OrderFlowConfig,
    val aviaOrderRepo: AviaOrderRepo,
    val aviaOrderScreenIO: AviaOrderScreenIO,
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val currentDateTimeProvider: CurrentDateTimeProvider,
    val tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
    val bduiProvider: UserSpaceBduiProvider,
    val priceFormatter: PriceFormatter,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val durationFormatter: DurationFormatter,
    val linkUtil: LinkUtil
)
