/*
 * Animates a tooltip's show and hide and draws its pointer tip behind the tooltip body.
 * animateTooltip reads a Boolean visibility Transition and feeds two animated floats, scale and
 * alpha, into one graphics layer. Showing grows from 0.8 to full size and fades in over 150 ms,
 * and hiding runs back over 75 ms. drawTip parses a fixed vector path once per cache pass and
 * scales it from its 42 by 9 design box to the tip's pixel size. On each draw, gravity picks the
 * edge the tip sits on and caret position picks where along that edge.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.core.graphics.PathParser
import androidx.core.graphics.scaleMatrix
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * Scale the tooltip shrinks to while hidden, so it grows from 80% to 100% as it appears.
 */
private const val SMALL_TOOLTIP_FACTOR = 0.8f
private const val TIP_WIDTH = 42
private const val TIP_HEIGHT = 9
private const val TIP_PATH_DATA =
    "M42.5,0H0.5H4.314C8.295,0 12.132,1.484 15.077,4.161L20.155,8.777" +
        "C20.917,9.47 22.083,9.47 22.845,8.777L27.923,4.161C30.868,1.484 34.706,0 38.686,0" +
        "H42.5Z"
private const val TIP_ROTATION_TOP = 180f
private const val TIP_ROTATION_LEFT = 90f
private const val TIP_ROTATION_RIGHT = 270f

/**
 * Both scale and alpha use these durations, so the two animations always start and finish
 * together.
 */
const val TooltipFadeInDuration = 150
const val TooltipFadeOutDuration = 75

@Stable
val TipColor.backgroundColor: Color
    /**
     * Only the exact light scheme gets lightColor, and every other scheme falls back to darkColor.
     */
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
        lightColor
    } else {
        darkColor
    }

@Stable
internal fun Modifier.animateTooltip(transition: Transition<Boolean>) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    }
) {
    val scale by transition.tooltipScale()
    val alpha by transition.tooltipAlpha()
    graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        alpha = alpha
    )
}

@Composable
private fun Transition<Boolean>.tooltipScale() = animateFloat(
    transitionSpec = {
        when {
            // Only the hidden-to-visible change gets the longer fade-in, and every other state
            // pair uses the 75 ms fade-out.
            false isTransitioningTo true -> {
                tween(durationMillis = TooltipFadeInDuration, easing = LinearOutSlowInEasing)
            }

            else -> tween(durationMillis = TooltipFadeOutDuration, easing = LinearOutSlowInEasing)
        }
    },
    label = "tooltip transition: scaling"
) { visible -> if (visible) 1f else SMALL_TOOLTIP_FACTOR }

@Composable
private fun Transition<Boolean>.tooltipAlpha() = animateFloat(
    transitionSpec = {
        when {
            false isTransitioningTo true -> {
                tween(durationMillis = TooltipFadeInDuration, easing = LinearEasing)
            }

            else -> tween(durationMillis = TooltipFadeOutDuration, easing = LinearEasing)
        }
    },
    label = "tooltip transition: alpha"
) { visible -> if (visible) 1f else 0f }

/**
 * scale multiplies only the tip's width and height, while the paddings stay at their unscaled
 * values.
 */
internal fun Modifier.drawTip(
    tooltipGravity: TooltipGravity,
    caretPosition: CaretPosition,
    tipColor: Color,
    scale: Float
) = drawWithCache {
    val tipHorizontalPadding = TipDefaults.horizontalPadding.toPx()
    val tipVerticalPadding = TipDefaults.verticalPadding.toPx()
    val tipWidth = TipDefaults.width.toPx() * scale
    val tipHeight = TipDefaults.height.toPx() * scale
    // drawWithCache runs this block again only when size or read state changes, so the path is
    // parsed then and not on every frame.
    val tipPath = PathParser.createPathFromPathData(TIP_PATH_DATA).apply {
        // For example, a 21 px tip width gives scaleX = 21 / 42 = 0.5.
        val scaleX = tipWidth / TIP_WIDTH
        val scaleY = tipHeight / TIP_HEIGHT
        transform(scaleMatrix(scaleX, scaleY))
    }.asComposePath().apply { close() }

    // Drawing behind the content lets the tooltip body cover any seam where the tip meets it.
    return@drawWithCache onDrawBehind {
        drawTip(
            tooltipGravity = tooltipGravity,
            caretPosition = caretPosition,
            tipHorizontalPadding = tipHorizontalPadding,
            tipVerticalPadding = tipVerticalPadding,
            tipWidth = tipWidth,
            tipColor = tipColor,
            tipPath = tipPath
        )
    }
}

private fun DrawScope.drawTip(
    tooltipGravity: TooltipGravity,
    caretPosition: CaretPosition,
    tipHorizontalPadding: Float,
    tipVerticalPadding: Float,
    tipWidth: Float,
    tipColor: Color,
    tipPath: Path
) = when (tooltipGravity) {
    TooltipGravity.TOP -> translate(
        left = when (caretPosition) {
            CaretPosition.START -> tipHorizontalPadding
            // For a width of 200 and a tip width of 42, left is 100 - 21 = 79, which centres the
            // tip under the body.
            CaretPosition.MIDDLE -> size.width / 2 - tipWidth / 2
            CaretPosition.END -> size.width - tipWidth - tipHorizontalPadding
        },
        top = size.height
    ) {
        drawPath(tipPath, tipColor)
    }

    // Rotating 180 degrees about the centre maps x to width - x and y to height - y. The negative
    // offsets below cancel that, so START spans padding to padding + tipWidth and the tip ends up
    // flipped just above the top edge.
    TooltipGravity.BOTTOM -> translate(
        left = when (caretPosition) {
            CaretPosition.START -> tipHorizontalPadding + (-size.width + tipWidth)
            CaretPosition.MIDDLE -> -size.width / 2 + tipWidth / 2
            CaretPosition.END -> -tipHorizontalPadding
        },
        top = -size.height
    ) {
        withTransform({ rotate(TIP_ROTATION_TOP, center) }) {
            drawPath(tipPath, tipColor)
        }
    }

    // Rotating first and translating inside maps a path point (x, y) to (-y, x + left). The tip
    // therefore lies left of the component, and offsets run down its height using the vertical
    // padding.
    TooltipGravity.END -> withTransform({ rotate(TIP_ROTATION_LEFT, Offset.Zero) }) {
        translate(
            left = when (caretPosition) {
                CaretPosition.START -> tipVerticalPadding
                CaretPosition.MIDDLE -> size.height / 2 - tipWidth / 2
                CaretPosition.END -> size.height - tipWidth - tipVerticalPadding
            },
            top = 0f
        ) {
            drawPath(tipPath, tipColor)
        }
    }

    // Translating first and rotating inside maps a path point (x, y) to (width + y, top - x),
    // which puts the tip past the right edge.
    TooltipGravity.START ->
        translate(
            left = size.width,
            // Changing top offset factor because origin changes to down by rotating by 270 degrees.
            top = when (caretPosition) {
                // This gives y from top - tipWidth = padding to top = padding + tipWidth, matching
                // the START span of the other gravities.
                CaretPosition.START -> tipWidth + tipVerticalPadding
                CaretPosition.MIDDLE -> size.height / 2 + tipWidth / 2
                CaretPosition.END -> size.height - tipVerticalPadding
            }
        ) {
            withTransform({ rotate(TIP_ROTATION_RIGHT, Offset.Zero) }) {
                drawPath(tipPath, tipColor)
            }
        }
}
