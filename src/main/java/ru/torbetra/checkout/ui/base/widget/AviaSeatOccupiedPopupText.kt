/*
 * Shows the continue-without-seat string in the theme's curacao colour, centred across the full
 * available width. Because invoke is an extension on RowScope, it can be called only inside a Row.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.design.compose.TutuTheme

internal object AviaSeatOccupiedPopupText {
    @Composable operator fun RowScope.invoke() {
        // fillMaxWidth stretches the text to the Row's remaining width, so TextAlign.Center
        // centres it in that space rather than around its own size.
        Text(
            modifier = Modifier.fillMaxWidth(),
            color = TutuTheme.colors.curacao,
            text = stringResource(R.string.aviaseat_continue_without_seat),
            textAlign = TextAlign.Center
        )
    }
}
