/*
 * Typed channel pairing LoginByCodeInput with LoginByCodeOutput, provided by injection within
 * SolutionScope.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class LoginByCodeScreenIO @Inject constructor() : Solution.IO<LoginByCodeInput, LoginByCodeOutput>()
