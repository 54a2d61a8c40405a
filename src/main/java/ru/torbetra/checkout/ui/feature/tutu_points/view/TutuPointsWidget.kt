/*
 * Draws one row with a title, an amount and a switch. Both the row and the switch report the
 * negated isChecked to onClick. The caller owns the checked state and must pass a new state back
 * before the switch moves.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.base.model.state.footer.TutuPointsViewState
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.switch_.Switch

@Composable
fun TutuPointsWidget(
    state: TutuPointsViewState,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the title colour reflects isEnabled; the row stays clickable when disabled.
    val textColor = if (state.isEnabled) {
        TutuTheme.colors.blackberry
    } else {
        TutuTheme.colors.halva
    }

    Row(
        modifier = modifier
            .clickable { onClick(!state.isChecked) }
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = state.title.resolve(),
            modifier = Modifier.weight(1f),
            style = TutuTextStyles.roboto15.copy(color = textColor)
        )
        Text(
            text = state.amount.resolve(),
            style = TutuTextStyles.roboto15.copy(color = TutuTheme.colors.halva)
        )
        // Sends the negated isChecked, the same as a row click.
        Switch(isChecked = state.isChecked, onClick = { onClick(!state.isChecked) })
    }
}
