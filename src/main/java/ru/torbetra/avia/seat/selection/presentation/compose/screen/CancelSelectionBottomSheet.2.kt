/*
 * Stateless composable content pieces: a tinted cross icon and two centered, full-width text
 * labels that differ only in string resource and color. The labels take RowScope as receiver, so
 * they can only be passed where a RowScope content lambda is expected. The icon needs no receiver.
 * None of them reads parameters or holds state.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.torbetra.avia.seat.selection.R
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * With contentDescription set to null, accessibility services treat the icon as decorative and do
 * not announce it.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = rememberPainter(Icons.cross_outline),
        contentDescription = null,
        tint = TutuTheme.colors.rain
    )
}

internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.aviaseat_continue_seat_selection),
        modifier = Modifier.fillMaxWidth(),
        color = TutuTheme.colors.curacao,
        textAlign = TextAlign.Center
    )
}

internal val lambda3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.aviaseat_finish_seat_selection),
        modifier = Modifier.fillMaxWidth(),
        color = TutuTheme.colors.icecream,
        textAlign = TextAlign.Center
    )
}
