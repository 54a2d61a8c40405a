/*
 * Commands the enter-code screen receives: exit or step back.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

sealed interface EnterCodeInput {

    data object OnExit : EnterCodeInput
    data object OnBack : EnterCodeInput
}
