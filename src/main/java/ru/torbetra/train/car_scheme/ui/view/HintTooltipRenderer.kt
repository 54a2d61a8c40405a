/*
 * Shows a hint's text as a tooltip that stays over its rect of the scheme. The tooltip is anchored
 * like a seat tooltip: an empty box with the rect's size and offset. A tap on the tooltip is passed
 * on as a tap at the centre of the rect, so it reaches the same handler as a tap on the scheme.
 */
package ru.torbetra.train.car_scheme.ui.view

import android.graphics.Rect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.tooltip.Tooltip
import ru.torbetra.kite.tooltip.TooltipBox
import ru.torbetra.kite.tooltip.TooltipOrientation
import ru.torbetra.kite.tooltip.rememberTooltipPositionProvider
import ru.torbetra.kite.tooltip.rememberTooltipState

@Composable
internal fun DrawTooltip(
    schemeWidth: Int,
    rect: Rect,
    text: TextUiModel,
    onClick: (Float, Float) -> Unit,
) {
    // Hints near either edge of the scheme show the tooltip sideways so it stays on the scheme,
    // as seat tooltips do.
    val orientation = if (rect.left < schemeWidth * 0.2 || rect.right > schemeWidth * 0.8) {
        TooltipOrientation.Horizontal
    } else {
        TooltipOrientation.Vertical
    }
    val tooltipState = rememberTooltipState(isVisible = true, isPersistent = true)

    TooltipBox(
        state = tooltipState,
        tooltip = {
            Tooltip(
                modifier = Modifier.clickable { onClick(rect.exactCenterX(), rect.exactCenterY()) },
            ) {
                Text(
                    text = text.resolve(),
                    modifier = Modifier
                        .sizeIn(maxWidth = 200.dp)
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Start
                )
            }
        },
        modifier = Modifier.offset(x = rect.left.dp, y = rect.top.dp),
        positionProvider = rememberTooltipPositionProvider(orientation = orientation),
        onDismissRequest = null,
    ) {
        Box(modifier = Modifier.size(width = rect.width().dp, height = rect.height().dp)) { }
    }
}
