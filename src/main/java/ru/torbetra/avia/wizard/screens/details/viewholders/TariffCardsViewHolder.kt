/*
 * Shows the tariff cards row with Compose inside a RecyclerView. bind sets the composable content
 * for the given state inside the app theme and passes the constructor callbacks through unchanged.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.compose.DetailsTariffCards
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.DetailsTariffState
import ru.torbetra.design.compose.TutuTheme

internal class TariffCardsViewHolder(
    private val composeView: ComposeView,
    private val onNewTariffSelected: (position: Int) -> Unit,
    private val onAdditionalInfoClicked: (title: String) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(state: DetailsTariffState) {
        // Each bind replaces the whole composition content, so a rebound holder renders only the
        // newest state.
        composeView.setContent {
            TutuTheme {
                DetailsTariffCards(
                    state = state,
                    onTariffSelected = onNewTariffSelected,
                    onAdditionalInfoClicked = onAdditionalInfoClicked,
                )
            }
        }
    }
}
