/*
 * A bullet for list items in running text: a filled circle of the given radius drawn at the start
 * of the paragraph's first line, centred on that line, with the text indented by the bullet and
 * the gap after it.
 */
package ru.torbetra.design.core

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int,
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Only the line where the span starts gets the bullet.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        val lineTop = layout?.getLineTop(layout.getLineForOffset(start))?.toFloat() ?: top.toFloat()
        val centerY = (lineTop + bottom) / 2f
        canvas.drawCircle(x + dir * bulletRadius.toFloat(), centerY, bulletRadius.toFloat(), paint)
        paint.style = style
    }
}
