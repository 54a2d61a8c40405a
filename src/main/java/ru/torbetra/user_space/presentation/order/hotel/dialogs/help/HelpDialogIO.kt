/*
 * One instance per solution scope carries the view model's outputs to the coordinator delegate.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HelpDialogIO @Inject constructor() : Solution.IO<Unit, HelpDialogOutput>()
