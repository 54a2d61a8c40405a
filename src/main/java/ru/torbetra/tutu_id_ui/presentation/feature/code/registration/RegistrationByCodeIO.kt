/*
 * Provides the injectable, solution-scoped Solution.IO channel typed by this feature's input and
 * output events.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class RegistrationByCodeIO @Inject constructor() :
    Solution.IO<RegistrationByCodeInput, RegistrationByCodeOutput>()
