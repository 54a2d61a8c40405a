/*
 * Each value class carries one screen flag as a Boolean (password visibility, social-login
 * progress or password-login progress) so each can be reported separately.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

interface LoginByPasswordViewState {
    @JvmInline
    value class PasswordVisibility(
        val isVisible: Boolean
    ) : LoginByPasswordViewState

    @JvmInline
    value class SocialLoginProgress(
        val isInProgress: Boolean
    ) : LoginByPasswordViewState

    @JvmInline
    value class LoginProgress(
        val isInProgress: Boolean
    ) : LoginByPasswordViewState
}
