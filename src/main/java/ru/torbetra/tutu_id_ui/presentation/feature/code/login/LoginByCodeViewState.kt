/*
 * Separate progress flags for requesting a code and for social login, each wrapping one Boolean.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

sealed interface LoginByCodeViewState {

    @JvmInline
    value class GetCodeProgress(val isInProgress: Boolean) : LoginByCodeViewState

    @JvmInline
    value class SocialLoginProgress(val isInProgress: Boolean) : LoginByCodeViewState
}
