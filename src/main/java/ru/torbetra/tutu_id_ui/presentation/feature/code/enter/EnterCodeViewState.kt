/*
 * Sealed states for the code-entry screen: a resend countdown in three phases, plus separate
 * progress flags for code submission and general work.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

internal sealed interface EnterCodeViewState {
    sealed interface TimerState : EnterCodeViewState {
        data object OnFinish : TimerState
        data class OnPrepare(val secondsTillEnd: Long) : TimerState
        /**
         * Unlike OnPrepare's Long, seconds here are a String.
         */
        data class OnTick(val secondsTillEnd: String) : TimerState
    }

    data class EnterCodeProgress(val isInProgress: Boolean) : EnterCodeViewState

    data class CommonProgress(val isInProgress: Boolean) : EnterCodeViewState
}
