/*
 * Handles each one-time UI effect of the bank screen. A message becomes a snackbar shown in a
 * newly launched coroutine, while a focus request clears focus right away.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksUiEffect
import ru.torbetra.kite.snackbar.SnackbarHostState

internal class UiEffectCollector(
    internal val `$scope`: CoroutineScope,
    internal val `$focusManager`: FocusManager,
    internal val `$snackbarHostState`: SnackbarHostState,
    internal val `$context`: Context,
) : FlowCollector<SbpBanksUiEffect> {
    override suspend fun emit(value: SbpBanksUiEffect) {
        when (value) {
            is SbpBanksUiEffect.ShowMessage -> {
                // The snackbar is launched in the given scope instead of being run inside emit, so
                // emit returns without waiting for the snackbar call to finish.
                `$scope`.launch(
                    block = ShowMessageEffect(
                        `$snackbarHostState`,
                        `$context`,
                        value,
                    ),
                )
            }

            is SbpBanksUiEffect.ClearFocusAndHideKeyboard -> {
                // Focus is cleared directly inside emit, so it is done before the collector takes
                // the next effect.
                `$focusManager`.clearFocus()
            }
        }
    }
}
