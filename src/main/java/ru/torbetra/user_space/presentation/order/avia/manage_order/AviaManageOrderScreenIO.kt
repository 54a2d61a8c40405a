/*
 * Injectable IO for the order management screen, scoped to the solution, with no members of its
 * own.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class AviaManageOrderScreenIO @Inject constructor() : Solution.IO<Unit, AviaManageOrderScreenOutput>()
