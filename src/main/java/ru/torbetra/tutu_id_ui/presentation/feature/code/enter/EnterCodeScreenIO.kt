/*
 * Joins the enter-code input and output types into one injectable IO, shared within its
 * SolutionScope.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class EnterCodeScreenIO @Inject constructor() : Solution.IO<EnterCodeInput, EnterCodeOutput>()
