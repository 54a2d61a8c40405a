/*
 * Captures every argument of sbpBanksScreen so that the same call can be run again later as a
 * (Composer?, Int) function, re-rendering the same state, callbacks and modifier with whatever
 * composer it is given.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState

internal class SbpBanksScreenRestartLambda(
    val `$state`: SbpBanksViewState,
    val `$onBackClick`: () -> Unit,
    val `$onFilterChange`: (String) -> Unit,
    val `$onBankClick`: (String) -> Unit,
    val `$onRetry`: () -> Unit,
    val `$onRefresh`: () -> Unit,
    val `$onBankSelect`: (String) -> Unit,
    val `$onDismiss`: (String) -> Unit,
    val `$modifier`: Modifier,
    val `$$changed`: Int,
    val `$$changed1`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Passes the stored named arguments on unchanged, then the two stored change masks, then the
     * composer and change value from this call, in that positional order.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ): Unit = sbpBanksScreen(
        state = `$state`,
        onBackClick = `$onBackClick`,
        onFilterChange = `$onFilterChange`,
        onBankClick = `$onBankClick`,
        onRetry = `$onRetry`,
        onRefresh = `$onRefresh`,
        onBankSelect = `$onBankSelect`,
        onDismiss = `$onDismiss`,
        modifier = `$modifier`,
        `$$changed`,
        `$$changed1`,
        composer,
        changed,
    )
}
