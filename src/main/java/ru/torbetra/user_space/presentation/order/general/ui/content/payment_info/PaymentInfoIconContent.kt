/*
 * Draws an arrow icon in a RowScope, pointing up when expandedState is true and down when it is
 * false. Reading expandedState.value inside the composable makes Compose recompose when the state
 * changes, so the arrow follows each toggle.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal class PaymentInfoIconContent(
    private val expandedState: MutableState<Boolean>
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // contentDescription is null, so accessibility services announce nothing for the arrow.
        TutuIcon(
            painter = rememberPainter(
                if (expandedState.value) Icons.Angle_arrow_small_up_outline
                else Icons.Angle_arrow_small_down_outline
            ),
            contentDescription = null,
            color = TutuTheme.colors.curacao
        )
    }
}
