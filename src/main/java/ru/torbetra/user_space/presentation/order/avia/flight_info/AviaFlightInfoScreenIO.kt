/*
 * Solution-scoped IO for the flight info screen, shared by the screen and its coordinator.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class AviaFlightInfoScreenIO @Inject constructor() : Solution.IO<Unit, AviaFlightInfoScreenOutput>()
