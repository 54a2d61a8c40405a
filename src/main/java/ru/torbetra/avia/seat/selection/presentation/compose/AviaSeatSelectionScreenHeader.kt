/*
 * Draws the top header of the seat-selection screen: a full-width column on the icecream
 * background with a small rounded handle bar, then the centered title with a close icon on the
 * right. The dismiss callback passed in runs only when that icon is tapped, and the header holds
 * no state.
 */
package ru.torbetra.avia.seat.selection.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun AviaSeatSelectionScreenHeader(
    onDismissClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(TutuTheme.colors.icecream),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before size, so this 30 by 4 dp bar takes up 46 by 20 dp.
        // RoundedCornerShape(50) means 50 percent corners, which makes both 4 dp ends fully round.
        Spacer(
            modifier = Modifier
                .padding(8.dp)
                .size(30.dp, 4.dp)
                .background(TutuTheme.colors.fog, RoundedCornerShape(50))
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.aviaseat_select_seat_in_plane),
                modifier = Modifier.align(Alignment.Center),
                style = TutuTextStyles.directBold17,
            )
            // The icon is aligned to CenterEnd while the text keeps Center, so the title stays
            // centered in the full width. Because clickable comes after padding and size, only the
            // 24 dp icon responds to taps.
            Icon(
                painter = rememberPainter(Icons.cross_outline),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .size(24.dp)
                    .clickable(onClick = onDismissClick)
                    .align(Alignment.CenterEnd),
                tint = TutuTheme.colors.rain,
            )
        }
    }

}
