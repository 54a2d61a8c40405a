/*
 * Solution-scoped input/output channel linking the avia order screen with its coordinator
 * delegate.
 */
package ru.torbetra.user_space.presentation.order.avia

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class AviaOrderScreenIO @Inject constructor() : Solution.IO<AviaOrderScreenInput, AviaOrderScreenOutput>()
