/*
 * Draws a bottom-aligned bar chart of integers. setData stores the list and invalidates the view,
 * then onDraw scales each bar against the largest value up to a 40dp cap. Nothing is drawn before
 * data arrives. The Paint and RectF are created once and reused on every draw. In edit mode random
 * data is generated for the layout preview.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.concurrent.ThreadLocalRandom
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList

/**
 * Вью гистограммы.
 *
 * В качестве входных данных для отрисовки используется [NonEmptyList] с числовыми значениями,
 * обозначающими высоту соответствующего столбца.
 */
class FilterHistogramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val paint: Paint = Paint()
    private val rectF: RectF = RectF()

    private val columnMargin: Int = context.dpToPx(2)
    private val columnRadius: Float = context.dpToPx(2).toFloat()
    private val maxColumnHeight: Int = context.dpToPx(40)

    /**
     * Stays null until setData is called, and onDraw returns early while it is.
     */
    private var columnValues: NonEmptyList<Int>? = null


    init {
        paint.apply {
            isAntiAlias = true
            color = context.getColor(R.color.fdfn_color_curacao_10_opaque)
        }

        // A FrameLayout skips onDraw by default, so this flag has to be cleared for the bars to
        // appear.
        setWillNotDraw(false)

        if (isInEditMode) {
            val random = ThreadLocalRandom.current()
            // Creates 49 values from 0 to 19, because nextInt excludes its upper bound.
            setData((0..48).map { random.nextInt(0, 20) }.toNonEmptyList())
        }
    }

    /**
     * Установить данные для гистограммы.
     */
    fun setData(columnValues: NonEmptyList<Int>) {
        this.columnValues = columnValues
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val columnValues = columnValues ?: return

        val layoutMarginEnd = (layoutParams as? MarginLayoutParams)?.marginEnd ?: 0
        val layoutMarginStart = (layoutParams as? MarginLayoutParams)?.marginStart ?: 0
        // This is integer division of the width left after the gaps between the bars.
        val columnWidth = (width - layoutMarginEnd - layoutMarginStart - columnMargin * (columnValues.size - 1)) / columnValues.size

        val maxEntry = columnValues.max()

        var currLeftX = 0f
        columnValues.forEach { entry ->
            val heightScaled = if (maxEntry == 0) 0f else entry / maxEntry.toFloat()
            val columnHeightPixels = (maxColumnHeight * heightScaled).coerceAtLeast(1f)

            rectF.set(currLeftX, height - columnHeightPixels, currLeftX + columnWidth, height.toFloat())
            canvas.drawRoundRect(rectF, columnRadius, columnRadius, paint)
            // The square rectangle covers the rounded bottom corners, so only the top corners look
            // rounded.
            canvas.drawRect(rectF.left, rectF.top + columnRadius, rectF.right, rectF.bottom, paint)
            // The next bar starts after this bar's width plus the gap.
            currLeftX += columnWidth + columnMargin
        }
    }
}
