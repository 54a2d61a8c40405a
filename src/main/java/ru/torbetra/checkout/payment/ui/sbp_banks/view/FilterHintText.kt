/*
 * Supplies the composable body for the filter input's hint slot, showing the filter's hint as
 * text.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.runtime.Composer
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

internal class FilterHintText(
    internal val `$filter`: SbpBanksViewState.Content.Loaded.Filter,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // resolve turns the captured Filter's hint into display text, so the hint shown is always
        // the one from the Filter this instance was built with.
        Text(text = resolve(`$filter`.hint))
    }
}
