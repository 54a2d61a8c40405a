/*
 * Renders a rounded banner holding one cell with a caption and a trailing switch that controls
 * whether non-refundable options are shown. The switch's position comes from the caller through
 * showNonRefundableChecked. Taps are reported upward as a SeatsSelectionIntent through onIntent.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.switch_.Switch
import ru.torbetra.kite.text.Text
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent

@Composable
internal fun ShowNonRefundableSelector(
    modifier: Modifier = Modifier,
    showNonRefundableChecked: Boolean,
    onIntent: (SeatsSelectionIntent) -> Unit
) {
    Banner(
        modifier = modifier.padding(16.dp),
        shape = PanelSize._400.shape(RoundedCorners.All),
        color = KiteTheme.colors.overlayNeutral,
    ) {
        Cell(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            size = CellSize.Small,
            contrast = CellContrast.Small,
            addonSize = CellAddonSize.Small,
            horizontalAlignment = Alignment.Start,
            rightAddon = {
                var checked by remember(showNonRefundableChecked) { mutableStateOf(showNonRefundableChecked) }
                Switch(
                    isChecked = showNonRefundableChecked,
                    onClick = remember(onIntent, showNonRefundableChecked) {
                        {
                            // The value sent comes from the local checked flag. The flag starts
                            // from showNonRefundableChecked, again whenever that value changes,
                            // and flips on every tap, so a tap sends the opposite of what is shown.
                            checked = !checked
                            // Called after the flip, so the intent carries the new value. The
                            // lambda is remembered per onIntent and shown value, so it reads the
                            // flag that belongs to the value shown.
                            onIntent(SeatsSelectionIntent.ShowNonRefundableSelected(checked))
                        }
                    }
                )
            }
        ) {
            Text(text = AnnotatedString(stringResource(R.string.ss_show_nonrefundable)))
        }
    }
}
