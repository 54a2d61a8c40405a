/*
 * Renders the loading state as a 56 dp loader stacked above one cell holding the centered loading
 * title.
 */
package ru.torbetra.train.seats.presentation.loading.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.train.seats.R

/**
 * The caller's modifier goes only to the outer column, so it sets size and placement while the
 * loader and cell keep their own sizing.
 */
@Composable
internal fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    // Children are packed from the top and centered horizontally, so any vertical centering must
    // come from the caller's modifier or parent.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Loader(
            modifier = Modifier.size(56.dp),
        )
        // Centering is set twice: the arrangement places the label in the middle of the cell, and
        // TextAlign centers each line if the title wraps.
        Cell(
            contrast = CellContrast.Small,
            content = {
                PrimaryLabelValue(
                    label = {
                        Text(
                            text = stringResource(R.string.ls_loading_title),
                            style = TypographyTokens.compact600,
                            typographyStyle = TypographyStyle.Accent,
                            textAlign = TextAlign.Center,
                        )
                    },
                )
            },
        )
    }
}
