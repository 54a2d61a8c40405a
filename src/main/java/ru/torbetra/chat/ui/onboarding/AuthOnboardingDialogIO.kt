package ru.torbetra.chat.ui.onboarding

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * [Solution.IO] of the authorization onboarding screen.
 */
@SolutionScope
public class AuthOnboardingDialogIO @Inject constructor() : Solution.IO<Nothing, AuthOnboardingDialogOutput>()
