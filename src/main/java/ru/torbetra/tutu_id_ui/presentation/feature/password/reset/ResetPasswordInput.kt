/*
 * The only input the reset password feature accepts is a back request.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

internal sealed interface ResetPasswordInput {

    data object OnBack : ResetPasswordInput
}
