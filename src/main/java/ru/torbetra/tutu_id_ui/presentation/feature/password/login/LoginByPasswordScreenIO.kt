/*
 * Joins the password-login input and output event types into one injectable Solution.IO, scoped by
 * SolutionScope.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class LoginByPasswordScreenIO @Inject constructor() :
    Solution.IO<LoginByPasswordInput, LoginByPasswordOutput>()
