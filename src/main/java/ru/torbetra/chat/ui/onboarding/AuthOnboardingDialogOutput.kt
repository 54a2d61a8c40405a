/*
 * Lists the outcomes the onboarding dialog can report: login, back, or a manual dismissal.
 */
package ru.torbetra.chat.ui.onboarding

sealed interface AuthOnboardingDialogOutput {

    data object OnLogin : AuthOnboardingDialogOutput

    data object OnBack : AuthOnboardingDialogOutput

    data object OnDismissedManually : AuthOnboardingDialogOutput
}
