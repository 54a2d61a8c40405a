/*
 * Declares the injectable Solution.IO linking ResetPasswordInput to ResetPasswordOutput, one
 * instance per SolutionScope.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class ResetPasswordIO @Inject constructor() :
    Solution.IO<ResetPasswordInput, ResetPasswordOutput>()
