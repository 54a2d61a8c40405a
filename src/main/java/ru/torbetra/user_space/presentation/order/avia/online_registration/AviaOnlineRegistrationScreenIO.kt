/*
 * One instance per solution scope, shared by every class that injects it there.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class AviaOnlineRegistrationScreenIO @Inject constructor() : Solution.IO<Unit, AviaOnlineRegistrationScreenOutput>()
