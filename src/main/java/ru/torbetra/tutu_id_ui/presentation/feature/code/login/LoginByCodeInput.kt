/*
 * Events fed into the code-login screen: either a wrapped ActivityResult or a request to exit.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

import kotlin.jvm.JvmInline
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult

sealed interface LoginByCodeInput {

    @JvmInline
    value class OnActivityResult(val activityResult: ActivityResult) : LoginByCodeInput

    data object OnExit : LoginByCodeInput
}
