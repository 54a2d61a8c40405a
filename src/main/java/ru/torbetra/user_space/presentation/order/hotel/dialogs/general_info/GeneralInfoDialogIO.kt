/*
 * Solution-scoped IO for GeneralInfoDialogOutput events; GeneralInfoDialogCoordinatorDelegate
 * receives it and handles each event in handleOutput.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class GeneralInfoDialogIO @Inject constructor() : Solution.IO<Unit, GeneralInfoDialogOutput>()
