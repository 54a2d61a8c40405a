/*
 * Draws a divider drawable below each list item except the last and reserves its height as bottom
 * space. getItemOffsets makes room, then onDraw paints into that room using the same intrinsic
 * height, so space and drawing line up. Optional dimension resources inset the divider from the
 * left and right.
 */
package ru.torbetra.checkout.ui.base.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import ru.torbetra.checkout.solution.R

internal class VerticalCloudDividerItemDecoration(
    context: Context,
    @DimenRes leftOffset: Int?,
    @DimenRes rightOffset: Int?,
) : RecyclerView.ItemDecoration() {

    /**
     * Applies one inset resource to both sides.
     */
    constructor(context: Context, @DimenRes horizontalOffset: Int?) : this(
        context = context,
        leftOffset = horizontalOffset,
        rightOffset = horizontalOffset,
    )

    /**
     * A null resource means no inset on either side (EMPTY_OFFSET).
     */
    constructor(context: Context) : this(context = context, horizontalOffset = null)

    /**
     * When null, both overrides do nothing.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.cosn_divider_vertical_cloud)

    private val leftOffset = leftOffset?.let(context.resources::getDimensionPixelSize) ?: EMPTY_OFFSET

    private val rightOffset = rightOffset?.let(context.resources::getDimensionPixelSize) ?: EMPTY_OFFSET

    /**
     * Reused for every child and frame instead of allocating a Rect per draw. NONE is enough
     * because decorations run on the UI thread.
     */
    private val bounds by lazy(LazyThreadSafetyMode.NONE) { Rect() }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 4 items, positions 0 to 2 get a bottom offset equal to the divider height and
        // position 3 gets none.
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            divider?.let { outRect.bottom = it.intrinsicHeight }
        } else {
            // NOTHING
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            canvas.save()

            val left: Int
            val right: Int

            // With padding clipping, the divider is inset by the padding plus the offsets, and the
            // canvas is clipped to the padded area where children are visible.
            if (parent.clipToPadding) {
                left = parent.paddingLeft + leftOffset
                right = parent.width - parent.paddingRight - rightOffset

                canvas.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }

            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)

                parent.getDecoratedBoundsWithMargins(child, bounds)

                val translationY = child.translationY.roundToInt()

                // Anchors to the decorated bottom, which includes the reserved offset, and follows
                // translationY so dividers move with animated children. The divider fills the last
                // intrinsicHeight pixels.
                val bottom = bounds.bottom + translationY
                val top = bottom - it.intrinsicHeight

                it.setBounds(left, top, right, bottom)
                it.draw(canvas)
            }

            canvas.restore()
        }
    }

    private companion object {
        const val EMPTY_OFFSET = 0
    }
}
