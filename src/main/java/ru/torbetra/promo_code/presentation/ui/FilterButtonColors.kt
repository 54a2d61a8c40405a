/*
 * Supplies fixed Material button colors for filter buttons. When enabled the background is
 * transparent, and when disabled it is curacao at 10% alpha. The content color is curacao in both
 * states.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuTheme

internal object FilterButtonColors: ButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        val color = if (enabled) {
            Color.Transparent
        } else {
            TutuTheme.colors.curacao.copy(alpha = 0.1f)
        }
        // rememberUpdatedState gives Compose a State whose value refreshes on each recomposition.
        return rememberUpdatedState(color)
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(TutuTheme.colors.curacao)
    }
}
