/*
 * A container that places each child at absolute pixel coordinates stored in its own LayoutParams.
 * onMeasure takes the parent's offered size and falls back to a fixed default only when the parent
 * gives no limit. onLayout then puts every child at left/top with the width and height fields read
 * as pixels.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.torbetra.design.core.util.UiUtils

private const val DEFAULT_SCHEME_WIDTH = 350f
private const val DEFAULT_SCHEME_HEIGHT = 90f

class CarSchemeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * 350 by 90 dp turned into pixels; used only under an UNSPECIFIED measure spec.
     */
    private var defaultWidth = UiUtils.dpToPx(context, DEFAULT_SCHEME_WIDTH).toInt()
    private var defaultHeight = UiUtils.dpToPx(context, DEFAULT_SCHEME_HEIGHT).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val desiredWidth = defaultWidth
        val desiredHeight = defaultHeight
        val width: Int
        val height: Int
        // AT_MOST takes the full offered size, not the smaller default: an AT_MOST limit of 1000
        // px gives 1000, while UNSPECIFIED gives the 350 dp default.
        width = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            else -> desiredWidth
        }
        height = when (heightMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.getSize(heightMeasureSpec)
            else -> desiredHeight
        }
        setMeasuredDimension(width, height)
    }

    /**
     * onMeasure does not measure the children; each child's box comes straight from its
     * LayoutParams, so width and height must hold pixel sizes. For example, left 10, top 20 and
     * width 40 give a box from 10 to 50 horizontally.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                val lp = layoutParams as LayoutParams
                layout(lp.left, lp.top, lp.left + lp.width, lp.top + lp.height)
            }
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams =
        LayoutParams(p)

    /**
     * LayoutParams of any other type are converted through generateLayoutParams(p), which keeps
     * the width and height but starts left and top at 0.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    class LayoutParams : ViewGroup.LayoutParams {

        // Pixel offsets from this layout's top-left corner; 0 by default.
        var left: Int = 0
        var top: Int = 0

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
