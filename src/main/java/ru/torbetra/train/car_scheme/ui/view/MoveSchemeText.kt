/*
 * Shows a small alternative-style cell telling the user the scheme can be moved, with a
 * swipe-arrow icon at the start and the hint text as primary text, plus a preview of it inside
 * KiteTheme.
 */
package ru.torbetra.train.car_scheme.ui.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle

/**
 * Подсказка для пользователя, что схему можно покрутить
 */
@Composable
fun MoveSchemeText(
    modifier: Modifier = Modifier,
) {
    // The start icon is fixed at 24 dp, and addonEnd gets an empty lambda, so nothing is composed
    // in the end slot.
    Cell(
        modifier = modifier,
        style = CellStyle.alternative,
        size = CellSize.small,
        addonSize = CellAddonSize.small,
        alignment = Alignment.Start,
        primaryText = {
            Text(
                textResource = Resources.Strings.car_scheme_move_scheme_hint,
                style = KiteTheme.typography.subhead
            )
        },
        addonStart = {
            Icon(
                painter = painterResource(Resources.Drawable.kite_ic_arrow_swipe),
                modifier = Modifier.size(24.dp)
            )
        },
        addonEnd = {}
    )
}

/**
 * The preview wraps the cell in KiteTheme, since its text style is read from KiteTheme.typography,
 * and fillMaxSize stretches it over the whole preview area.
 */
@RtlPreview
@Composable
private fun MoveSchemeTextPreview() {
    KiteTheme {
        MoveSchemeText(
            modifier = Modifier.fillMaxSize()
        )
    }
}
