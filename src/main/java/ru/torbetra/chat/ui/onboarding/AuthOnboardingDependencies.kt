/*
 * Holds the I/O object and analytics that the onboarding screen component draws from, one per
 * SolutionScope.
 */
package ru.torbetra.chat.ui.onboarding

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics

@SolutionScope
public class AuthOnboardingDependencies @Inject constructor(
    public val authOnboardingDialogIO: AuthOnboardingDialogIO,
    public val analytics: Analytics
)
