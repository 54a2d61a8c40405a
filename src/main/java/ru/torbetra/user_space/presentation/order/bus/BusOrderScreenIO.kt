/*
 * A solution-scoped channel that carries inputs to and outputs from the bus order screen; all of
 * its behavior comes from Solution.IO.
 */
package ru.torbetra.user_space.presentation.order.bus

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class BusOrderScreenIO @Inject constructor()
    : Solution.IO<BusOrderScreenInput, BusOrderScreenOutput>()
