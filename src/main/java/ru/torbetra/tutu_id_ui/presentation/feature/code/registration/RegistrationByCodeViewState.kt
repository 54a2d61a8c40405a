/*
 * Carries separate progress flags for social login and profile creation, each as its own state.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

internal sealed interface RegistrationByCodeViewState {
    data class SocialLoginProgress(val isInProgress: Boolean) : RegistrationByCodeViewState

    data class CreateProfileProgress(val isInProgress: Boolean) : RegistrationByCodeViewState
}
