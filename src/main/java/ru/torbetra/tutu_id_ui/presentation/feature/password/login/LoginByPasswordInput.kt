/*
 * Events passed into the password-login screen: either a wrapped activity result or a back signal,
 * so a when over them can be exhaustive.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult

sealed interface LoginByPasswordInput {
    @JvmInline
    value class OnActivityResult(
        val activityResult: ActivityResult
    ) : LoginByPasswordInput
    data object OnBack : LoginByPasswordInput
}
