/*
 * A row of stars (a hotel's star rating) drawn from one icon: [starsCount] copies side by side,
 * each [starsHeight] times 6 dp tall, with a small gap between them.
 */
package ru.torbetra.design.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve

class StarDrawable(
    context: Context,
    starsHeight: Int,
    private val starsCount: Int,
    starDrawable: Icon,
) : Drawable() {

    /**
     * mutate gives this drawable its own state, so setAlpha and setColorFilter here do not alter
     * other drawables loaded from the same icon.
     */
    private val star: Drawable = context.resolve(starDrawable).mutate()
    private val density = context.resources.displayMetrics.density
    /**
     * e.g. starsHeight 2 at density 3.0 gives 2 × 6 × 3 = 36 px square stars, and the gap is 1 dp
     * = 3 px.
     */
    private val starSize = (starsHeight * 6 * density).toInt()
    private val gap = (density * 1).toInt()

    /**
     * n stars plus n - 1 gaps: 3 stars of 36 px with 3 px gaps give 114 px. A count of zero or
     * less gives 0.
     */
    override fun getIntrinsicWidth(): Int = if (starsCount <= 0) 0 else starsCount * starSize + (starsCount - 1) * gap

    override fun getIntrinsicHeight(): Int = starSize

    /**
     * Stars keep their fixed size from the bounds' top-left corner and are not scaled to fill the
     * bounds; a count of zero or less draws nothing.
     */
    override fun draw(canvas: Canvas) {
        var left = bounds.left
        repeat(starsCount) {
            star.setBounds(left, bounds.top, left + starSize, bounds.top + starSize)
            star.draw(canvas)
            left += starSize + gap
        }
    }

    /**
     * All copies are one drawable drawn repeatedly, so alpha and colour filter apply to every star
     * at once.
     */
    override fun setAlpha(alpha: Int) {
        star.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        star.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
