/*
 * Bundles the dialog's IO with LinkUtil so that both can be injected together as one
 * solution-scoped object.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.base.util.LinkUtil

@SolutionScope
class GeneralInfoDialogDependencies @Inject constructor(
    val generalInfoDialogIO: GeneralInfoDialogIO,
    val linkUtil: LinkUtil,
)
