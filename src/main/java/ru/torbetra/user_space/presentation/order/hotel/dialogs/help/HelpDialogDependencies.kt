/*
 * Bundles the solution-scoped HelpDialogIO so other components can receive it through one injected
 * holder.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HelpDialogDependencies @Inject constructor(
    val helpDialogIO: HelpDialogIO
)
