/*
 * Chooses the tariff widget by the kind of TariffViewState and passes the modifier and callbacks
 * straight through.
 */
package ru.torbetra.checkout.ui.base.widget.tariff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.checkout.ui.voyagers.model.item.TariffViewState

@Composable
internal fun VoyagerTariff(
    modifier: Modifier = Modifier,
    tariff: TariffViewState,
    onApplyClick: () -> Unit,
    onHintClick: () -> Unit
) {
    when (tariff) {
        is TariffViewState.Simple -> {
            // Simple tariffs get only onHintClick, so onApplyClick is never called for them.
            AutoTariffWidget(
                modifier = modifier,
                model = tariff,
                onClick = onHintClick
            )
        }
        is TariffViewState.WithManualApplying -> {
            // Only a manually applied tariff can fire onApplyClick, through a tap on its row.
            ManualTariffWidget(
                modifier = modifier,
                model = tariff,
                onApplyClick = onApplyClick,
                onHintClick = onHintClick
            )
        }
    }
}
