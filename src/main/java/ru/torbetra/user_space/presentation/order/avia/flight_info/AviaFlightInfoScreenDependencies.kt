/*
 * Holds the objects the screen's Dagger component takes as dependencies. Its public properties
 * become the bindings the component can inject.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics

@SolutionScope
class AviaFlightInfoScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val aviaFlightInfoScreenIO: AviaFlightInfoScreenIO
)
