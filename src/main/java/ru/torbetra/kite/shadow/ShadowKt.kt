/*
 * Provides the public `shadow` modifier, the routine that paints a shadow, and a clamp that
 * shrinks a shadow's reach for popups. `Modifier.shadow` only appends a node element. That node
 * later calls `drawShadow` from a cached draw block. For popups, it first passes the shadow
 * through `coerceAtMost` with `getPopupShadowMaxValue`.
 */
@file:JvmName("ShadowKt")

package ru.torbetra.kite.shadow

import android.graphics.BlurMaskFilter
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlin.comparisons.minOf
import kotlin.math.abs

fun Modifier.shadow(
    shadow: Shadow,
    shape: Shape = RectangleShape,
    isPopup: Boolean = false
): Modifier {
    return this then ShadowModifierNodeElement(shadow, shape, isPopup)
}

/**
 * Builds the shape outline once per cache pass and returns a draw-behind block that reuses it and
 * the configured paint on every frame.
 */
internal fun CacheDrawScope.drawShadow(
    shape: Shape,
    color: Color,
    blurRadius: Dp,
    offset: DpOffset,
    spread: Dp,
): DrawResult {
    // Spread is added to both width and height before the outline is created. The outline's origin
    // stays at the node's top-left corner.
    val topPadding = spread
    val drawableWidth = size.width + topPadding.toPx()
    val drawableHeight = size.height + topPadding.toPx()
    val shadowOutline =
        shape.createOutline(Size(drawableWidth, drawableHeight), layoutDirection, this)

    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    // From API 29 on, the paint itself is transparent and only its shadow layer shows. The blur,
    // offset and color are all handed to `setShadowLayer`.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        paint.color = Color.Transparent
        frameworkPaint.setShadowLayer(blurRadius.toPx(), offset.x.toPx(), offset.y.toPx(), color.toArgb())
        onDrawBehind {
            drawContext.canvas.drawOutline(shadowOutline, paint)
        }
    } else {
        // On older versions the paint takes the shadow color, and a blur mask is set only for a
        // positive radius. With no blur the paint gets no mask.
        paint.color = color
        if (blurRadius.toPx() > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        onDrawBehind {
            drawContext.canvas.apply {
                // The offset is applied by translating the canvas. `save`/`restore` keeps that
                // translation from affecting later drawing on the same canvas.
                save()
                translate(offset.x.toPx(), offset.y.toPx())
                drawOutline(shadowOutline, paint)
                restore()
            }
        }
    }
}

/**
 * A limit of zero, infinity or NaN returns the shadow unchanged.
 */
fun Shadow.coerceAtMost(maximumValue: Dp): Shadow {
    if (maximumValue.value == 0F || maximumValue.value == Float.POSITIVE_INFINITY || maximumValue.value.isNaN()) {
        return this
    }

    // Reach per axis is offset plus spread plus blur, all taken as absolute values. For example,
    // with x=10, y=4, spread=2, blur=8 and a limit of 16, horizontal reach is 20 and vertical
    // reach is 14.
    val horizontalValue = abs(x.value) + abs(spread.value) + abs(blurRadius.value)
    val verticalValue = abs(y.value) + abs(spread.value) + abs(blurRadius.value)

    if (verticalValue <= maximumValue.value && horizontalValue <= maximumValue.value) {
        return this
    }

    var updatedX = x
    var updatedY = y
    var updatedBlurRadius = blurRadius
    var updatedSpread = spread

    // Continuing the example, each value is scaled by 16/20: x becomes 8, blur 6.4 and spread 1.6,
    // while y stays 4.
    if (horizontalValue > maximumValue.value) {
        updatedX = x.lowerProportionally(maximumValue.value, horizontalValue)
        updatedBlurRadius = blurRadius.lowerProportionally(maximumValue.value, horizontalValue)
        updatedSpread = spread.lowerProportionally(maximumValue.value, horizontalValue)
    }

    if (verticalValue > maximumValue.value) {
        updatedY = y.lowerProportionally(maximumValue.value, verticalValue)
        // When both axes exceed the limit, blur and spread take the smaller of their two scaled
        // values so that both axes fit.
        updatedBlurRadius =
            minOf(updatedBlurRadius, blurRadius.lowerProportionally(maximumValue.value, verticalValue))
        updatedSpread =
            minOf(updatedSpread, spread.lowerProportionally(maximumValue.value, verticalValue))
    }

    return copy(
        x = updatedX,
        y = updatedY,
        blurRadius = updatedBlurRadius,
        spread = updatedSpread,
    )
}

/**
 * The reach limit applied to shadows when `isPopup` is true.
 */
public fun getPopupShadowMaxValue(): Dp = 16.dp

/**
 * Equivalent to `value * maximumValue / viewValue`. It is called only when `viewValue` exceeds the
 * limit, so it never divides by zero.
 */
private fun Dp.lowerProportionally(maximumValue: Float, viewValue: Float): Dp {
    return Dp(value - ((value / viewValue) * (viewValue - maximumValue)))
}
