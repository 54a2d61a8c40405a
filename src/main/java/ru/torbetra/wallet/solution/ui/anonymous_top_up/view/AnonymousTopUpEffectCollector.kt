/*
 * Turns one-shot effects from the screen's flow into Compose UI actions. It shows a snackbar with
 * resolved text, and raises or clears a shared MutableState flag that composition reads to show
 * the cancel-payment confirmation sheet. SheetState tells whether that sheet is currently on
 * screen.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.view

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.effect.AnonymousTopUpEffect

internal class AnonymousTopUpEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val bottomSheetState: SheetState,
    private val hasCancelPaymentConfirmation: MutableState<Boolean>,
) : FlowCollector<AnonymousTopUpEffect> {

    override suspend fun emit(value: AnonymousTopUpEffect) {
        when (value) {
            is AnonymousTopUpEffect.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed, so later effects wait
                // behind it.
                snackbarHostState.showSnackbar(context.resolve(value.value))
            }

            AnonymousTopUpEffect.ShowCancelPaymentConfirmationModal -> {
                // Skipped while the sheet is already visible, so a repeated request does not
                // reopen it.
                if (!bottomSheetState.isVisible) {
                    hasCancelPaymentConfirmation.value = true
                }
            }

            AnonymousTopUpEffect.HideCancelPaymentConfirmationModal -> {
                // hide() suspends through the hide animation, so the flag is cleared only after
                // the sheet is gone.
                bottomSheetState.hide()
                hasCancelPaymentConfirmation.value = false
            }
        }
    }
}
