/*
 * Chip drawn in place of a filter row's primary text: the text in textColor on a rounded
 * rectangle filled with backgroundColor. Its intrinsic size fits the text plus padding.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx

/**
 * Draws into whatever bounds it is given; the text starts at the left padding and is not centered
 * horizontally, so only bounds matching the intrinsic width leave equal padding on both sides.
 */
class FilterLabelDrawable(
    context: Context,
    private val text: String,
    @ColorInt textColor: Int,
    @ColorInt backgroundColor: Int,
) : Drawable() {

    /**
     * Paddings and radius are converted from dp to pixels once, at construction.
     */
    private val horizontalPadding = context.dpToPx(8).toFloat()
    private val verticalPadding = context.dpToPx(4).toFloat()
    private val cornerRadius = context.dpToPx(4).toFloat()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        // 14sp scaled by the display metrics, so it follows the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
        // Ascent is negative, so this centers the glyph box: with ascent -30 and descent 8 the
        // baseline sits 11px below the center.
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.left + horizontalPadding, baseline, textPaint)
    }

    override fun getIntrinsicWidth(): Int = (textPaint.measureText(text) + 2 * horizontalPadding).toInt()

    /**
     * Height spans ascent to descent plus both vertical paddings, truncated to whole pixels.
     */
    override fun getIntrinsicHeight(): Int = (textPaint.descent() - textPaint.ascent() + 2 * verticalPadding).toInt()

    /**
     * Setting a paint's alpha replaces the alpha of its color, so any alpha in textColor or
     * backgroundColor is lost.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported translucent since the rounded corners leave pixels uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
