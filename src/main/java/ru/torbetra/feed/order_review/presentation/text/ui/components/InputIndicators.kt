/*
 * Draws a centred row of indicator shapes, one for each threshold item, filled with the theme's
 * lime colour when the item is enabled and cloud otherwise. InputIndicators sizes the Canvas from
 * the item count and the width constants, then calls drawInputIndicator for each item. That
 * function shifts the shape into its slot and scales the path from dp units to pixels. The two
 * path shapes are parsed once and kept in file-level variables that every call shares.
 */
package ru.torbetra.feed.order_review.presentation.text.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextItemUiModel

@Composable
fun InputIndicators(
    thresholds: List<OrderReviewTextItemUiModel.Thresholds.Item>,
    modifier: Modifier = Modifier
) {
    // lastIndex counts the items before the last one, and max keeps it at 0 for an empty list,
    // where lastIndex is -1. With 4 items the width is 3 × 12 + 3 × 2 + 14 = 56 dp.
    val dashCount = max(0, thresholds.lastIndex)
    val width = (PATH_WIDTH * dashCount + INDICATOR_PADDING * dashCount + LAST_PATH_WIDTH).dp

    val activeColor = TutuTheme.colors.lime
    val inactiveColor = TutuTheme.colors.cloud

    Canvas(
        modifier = modifier
            .requiredWidth(width)
            .requiredHeight(PATH_HEIGHT.dp)
            .wrapContentSize(Alignment.Center)
    ) {
        thresholds.forEachIndexed { index, threshold ->
            drawInputIndicator(
                width,
                index,
                threshold.isLast,
                threshold.enabled,
                activeColor,
                inactiveColor
            )
        }
    }
}

fun DrawScope.drawInputIndicator(
    containerWidth: Dp,
    position: Int,
    isLast: Boolean,
    isEnabled: Boolean,
    enabledColor: Color,
    disabledColor: Color
) {
    val originalDpWidth = if (isLast) LAST_PATH_WIDTH.dp else PATH_WIDTH.dp
    // This equals the screen density, because the shape's dp width in pixels is divided by the
    // same width in path units.
    val scale = originalDpWidth.toPx() / (if (isLast) LAST_PATH_WIDTH else PATH_WIDTH)
    // Slots sit 12 + 2 dp apart, starting half the container width left of the origin. In a 56 dp
    // container, position 0 starts at -28 dp, and the last shape, at position 3, spans 14 to 28
    // dp.
    val translateX = -containerWidth.toPx() / 2 + position * (PATH_WIDTH.dp.toPx() + INDICATOR_PADDING.dp.toPx())
    translate(left = translateX, top = center.y) {
        // Path data is given in dp units, scale it to pixels
        scale(scaleX = scale, scaleY = scale, pivot = Offset.Zero) {
            drawPath(
                path = if (isLast) getLastPath() else getPath(),
                color = if (isEnabled) enabledColor else disabledColor
            )
        }
    }
}

private const val PATH_DATA = "M2,0.5L10,0.5A2,2 0,0 1,12 2.5L12,6.5A2,2 0,0 1,10 8.5L2,8.5A2,2 0,0 1,0 6.5L0,2.5A2,2 0,0 1,2 0.5z"
private const val LAST_PATH_DATA = "M1.621,2.015C1.844,1.125 2.644,0.5 3.562,0.5H12.079C13.055,0.5 13.771,1.417 13.534,2.364L12.379,6.985C12.156,7.875 11.356,8.5 10.438,8.5H1.921C0.945,8.5 0.229,7.583 0.466,6.636L1.621,2.015Z"

private const val PATH_WIDTH = 12
private const val PATH_HEIGHT = 9
private const val LAST_PATH_WIDTH = 14
private const val INDICATOR_PADDING = 2
private var _path: Path? = null
/**
 * The path is parsed on the first call, and every indicator reuses it on every later draw.
 */
private fun getPath(): Path = _path ?: PathParser().parsePathString(PATH_DATA).toPath()
    .also { path -> _path = path }
private var _lastPath: Path? = null
private fun getLastPath(): Path = _lastPath ?: PathParser().parsePathString(LAST_PATH_DATA).toPath()
    .also { path -> _lastPath = path }
