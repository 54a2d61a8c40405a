/*
 * Shows one snackbar for a ShowMessage effect, resolving the effect's message against the given
 * Context into text.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksUiEffect
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.snackbar.SnackbarHostState

internal class ShowMessageEffect(
    internal val `$snackbarHostState`: SnackbarHostState,
    internal val `$context`: Context,
    internal val `$effect`: SbpBanksUiEffect,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast requires a ShowMessage effect and would throw ClassCastException for any other
     * type. UiEffectCollector builds this block only in its ShowMessage branch.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        `$snackbarHostState`.showSnackbar(
            message = (`$effect` as SbpBanksUiEffect.ShowMessage).msg.resolve(`$context`),
        )
    }
}
