/*
 * Lays out the inside of a button: a bold title, plus a spinner to its left while in progress,
 * drawn in the disabled content colour.
 */
package ru.torbetra.wallet.solution.ui.base.view.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles

@Composable
internal fun ButtonContent(
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    title: String,
    inProgress: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // An in-progress button is disabled, so the spinner takes the disabled content colour;
        // contentColor returns a State, so .value is read below.
        val contentColor = colors.contentColor(enabled = !inProgress)
        val progressModifier = Modifier.size(24.dp)
        if (inProgress) {
            CircularProgressIndicator(
                modifier = progressModifier,
                color = contentColor.value,
                strokeWidth = 2.dp
            )
        }
        Text(
            text = title,
            style = TutuTextStyles.directBold17
        )
        // An empty box the size of the spinner balances the row, so the title stays centred: 24dp
        // plus 8dp of spacing sits on each side.
        if (inProgress) {
            Box(progressModifier)
        }
    }
}
