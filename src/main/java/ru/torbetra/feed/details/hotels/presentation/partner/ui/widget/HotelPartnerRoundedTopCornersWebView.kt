/*
 * Draws a WebView whose top corners are rounded by erasing pixels after normal drawing.
 * onSizeChanged stores a rect the size of the view, offset by the current scroll, and onDraw turns
 * it into an inverse-filled rounded path. The path is painted with a clearing paint, which leaves
 * the corner areas transparent.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.webkit.WebView
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx

internal class HotelPartnerRoundedTopCornersWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private val cornerRadius = context.dpToPx(16).toFloat()
    /**
     * The first four values give the top-left and top-right corners an x and y radius of 16 dp,
     * converted to pixels.
     */
    private val radArr = floatArrayOf(
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        cornerRadius, 0f, 0f, 0f, 0f
    )

    private lateinit var roundedRect: RectF
    private val path = Path().apply {
        // With an inverse fill, filling the path covers everything outside the rounded rect
        // instead of inside it.
        fillType = Path.FillType.INVERSE_WINDING
    }
    private val porterDuffPaint = Paint().apply {
        color = 0
        style = Paint.Style.FILL
        isAntiAlias = true
        // CLEAR erases whatever it covers to transparent, so the paint's color has no effect.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The rect is offset by scrollY because WebView content is drawn in scrolled coordinates,
        // so the rect covers the visible area.
        roundedRect = RectF(
            0f,
            scrollY.toFloat(),
            this.width.toFloat(),
            (scrollY + this.height).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clear everything outside the rounded rect to cut the top corners
        path.reset()
        // The path is rebuilt on every draw from the current roundedRect.
        roundedRect.offsetTo(0f, scrollY.toFloat())
        path.addRoundRect(roundedRect, radArr, Path.Direction.CW)
        canvas.drawPath(path, porterDuffPaint)
    }
}
