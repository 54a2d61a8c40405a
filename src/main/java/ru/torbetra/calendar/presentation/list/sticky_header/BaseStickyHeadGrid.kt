/*
 * The grid layout manager under StickyHeadGrid: it holds the header positions and the pinned
 * header view, and does the view work that StickyHeadGrid's steps call: finding the header at or
 * before a position, choosing the anchor child, detaching, reattaching, binding, measuring and
 * placing the pinned view. Its saved state keeps a pending scroll position and offset.
 */
package ru.torbetra.calendar.presentation.list.sticky_header

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseStickyHeadGrid(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /** Adapter positions of the headers, ascending. */
    val mHeaderPositions: MutableList<Int> = ArrayList()

    var mStickyHeader: View? = null

    var mStickyHeaderPosition: Int = RecyclerView.NO_POSITION

    private var pendingScrollPosition: Int = RecyclerView.NO_POSITION

    private var pendingScrollOffset: Int = 0

    override fun onSaveInstanceState(): Parcelable = StickyHeadGridState(
        superState = super.onSaveInstanceState(),
        pendingScrollPosition = pendingScrollPosition,
        pendingScrollOffset = pendingScrollOffset,
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is StickyHeadGridState) {
            pendingScrollPosition = state.pendingScrollPosition
            pendingScrollOffset = state.pendingScrollOffset
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        pendingScrollPosition = position
        pendingScrollOffset = offset
        super.scrollToPositionWithOffset(position, offset)
    }

    /** Index in mHeaderPositions of the last header at or before position, or -1. */
    fun findHeaderIndexOrBefore(position: Int): Int {
        var low = 0
        var high = mHeaderPositions.size - 1
        var found = -1
        while (low <= high) {
            val middle = (low + high) ushr 1
            if (mHeaderPositions[middle] <= position) {
                found = middle
                low = middle + 1
            } else {
                high = middle - 1
            }
        }
        return found
    }

    /** A child that is neither removed nor invalid and still shows past the top (or start) edge. */
    fun isViewValidAnchor(view: View, params: RecyclerView.LayoutParams): Boolean {
        if (params.isItemRemoved || params.isViewInvalid) return false
        return if (orientation == VERTICAL) {
            view.bottom - view.translationY > paddingTop
        } else {
            view.right - view.translationX > paddingLeft
        }
    }

    /** True when the view reaches past the top (or start) edge, so its header must be pinned. */
    fun isViewOnBoundary(view: View): Boolean = if (orientation == VERTICAL) {
        view.top + view.translationY < paddingTop
    } else {
        view.left + view.translationX < paddingLeft
    }

    fun detachStickyHeader() {
        mStickyHeader?.let(::detachView)
    }

    fun attachStickyHeader() {
        mStickyHeader?.let(::attachView)
    }

    fun bindStickyHeader(recycler: RecyclerView.Recycler, position: Int) {
        val stickyHeader = mStickyHeader ?: return
        recycler.bindViewToPosition(stickyHeader, position)
        mStickyHeaderPosition = position
        measureAndLayout(stickyHeader)
    }

    fun measureAndLayout(stickyHeader: View) {
        measureChildWithMargins(stickyHeader, 0, 0)
        if (orientation == VERTICAL) {
            stickyHeader.layout(paddingLeft, 0, width - paddingRight, stickyHeader.measuredHeight)
        } else {
            stickyHeader.layout(0, paddingTop, stickyHeader.measuredWidth, height - paddingBottom)
        }
    }

    /** The pinned view's horizontal place: at the start edge, pushed aside by the next header. */
    fun getX(headerView: View, nextHeaderView: View?): Float {
        if (orientation == VERTICAL) return 0F
        var x = paddingLeft.toFloat()
        if (nextHeaderView != null) {
            x = minOf(x, nextHeaderView.x - headerView.width)
        }
        return x
    }

    /** The pinned view's vertical place: at the top edge, pushed up by the next header. */
    fun getY(headerView: View, nextHeaderView: View?): Float {
        if (orientation != VERTICAL) return 0F
        var y = paddingTop.toFloat()
        if (nextHeaderView != null) {
            y = minOf(y, nextHeaderView.y - headerView.height)
        }
        return y
    }
}
