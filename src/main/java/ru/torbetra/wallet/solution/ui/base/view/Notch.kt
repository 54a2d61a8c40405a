/*
 * Draws a small 32 by 4 dp pill filled with the theme's cloud colour. The caller's modifier is
 * applied before the fixed size and background, so its placement and padding come first.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme

@Composable
internal fun Notch(modifier: Modifier) {
    // A 2 dp corner radius is half of the 4 dp height, which makes both short ends fully round.
    Box(
        modifier
            .size(32.dp, 4.dp)
            .background(
                color = TutuTheme.colors.cloud, shape = RoundedCornerShape(2.dp)
            )
    )
}
