/*
 * What the automatic sign-in with another app's account chose: nothing, or the app to take the account from.
 */
package ru.torbetra.tutu_id_core.domain.delegate

internal sealed interface AutologinState {
    data object None : AutologinState
}
