/*
 * Extends a grid layout manager so that a header item stays pinned at the top of the list while it
 * scrolls, and the next header pushes it aside. It follows the RecyclerView's adapter and
 * registers a header-positions observer whenever that adapter implements StickyHeaders. Every
 * layout pass and every non-zero scroll runs the same steps: detach the pinned view, let the
 * parent class lay out or scroll, reattach it, then work out which header to show. It then rebinds
 * or replaces that view and places it by translation. The pinned view is an ignored child, so the
 * parent class leaves it alone until scrapStickyHeader releases it.
 */
package ru.torbetra.calendar.presentation.list.sticky_header

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyHeadGrid<T>(context: Context, spanCount: Int) :
    BaseStickyHeadGrid(context, spanCount)
        where T : RecyclerView.Adapter<*>,
              T : StickyHeaders {

    /**
     * This is non-null only while the attached adapter implements StickyHeaders, and
     * updateStickyHeader dereferences it with !! when it compares view types.
     */
    var mAdapter: T? = null

    /**
     * One observer instance is reused across adapters, so unregistering it before each new
     * registration keeps it attached to at most one adapter.
     */
    private val observer: RecyclerView.AdapterDataObserver = HeaderPositionsAdapterDataObserver(this)

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        setAdapter(view?.adapter)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        setAdapter(newAdapter)
    }

    private fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        mAdapter?.unregisterAdapterDataObserver(observer)
        if (adapter is StickyHeaders) {
            adapter.registerAdapterDataObserver(observer)
            @Suppress("UNCHECKED_CAST")
            mAdapter = adapter as? T
            // Calls the observer at once, as if the new adapter had reported a change, so header
            // tracking starts from the adapter's current items.
            observer.onChanged()
        } else {
            mAdapter = null
            // With no header-aware adapter the header list is emptied, so the headerCount check in
            // updateStickyHeader fails and any pinned view is scrapped.
            mHeaderPositions.clear()
        }
    }

    /**
     * Detaching around super.onLayoutChildren keeps the pinned view out of the parent's layout.
     * The update is skipped in pre-layout, which only serves predictive animations. It passes
     * layout=true so the header is always rebound.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        detachStickyHeader()
        super.onLayoutChildren(recycler, state)
        attachStickyHeader()

        if (!state.isPreLayout) {
            updateStickyHeader(recycler, true)
        }
    }

    /**
     * Takes the first child that isViewValidAnchor accepts and finds the header at or before that
     * child's adapter position. Example: headers at 0, 5 and 12 with an anchor at position 7 give
     * headerPos 5 and nextHeaderPos 12. Headers at 5 and 6 with the anchor at 5 show nothing,
     * because 6 == 5 + 1.
     */
    private fun updateStickyHeader(recycler: RecyclerView.Recycler?, layout: Boolean) {
        val headerCount: Int = mHeaderPositions.size
        val childCount: Int = childCount
        // View to keep visible at top(?) of RV, usually the child closest to `0`
        var anchorView: View? = null
        // Adapter position of that child
        var anchorPos: Int = -1
        // Child index of that child
        var anchorIndex: Int = -1
        if (headerCount > 0 && childCount > 0) {
            // Find first valid child
            for (i in 0 until childCount) {
                val child: View? = getChildAt(i)
                val lp = child?.layoutParams as? RecyclerView.LayoutParams
                if (lp != null && isViewValidAnchor(child, lp)) {
                    anchorPos = lp.viewAdapterPosition
                    anchorView = child
                    anchorIndex = i
                    break
                }
            }
            if (anchorView != null && anchorPos != -1) {
                val headerIndex: Int = findHeaderIndexOrBefore(anchorPos)
                val headerPos: Int = if (headerIndex != -1) mHeaderPositions[headerIndex] else -1
                // When the anchor lies before every header, headerIndex is -1, so this reads the
                // first header as the next one and headerPos stays -1.
                val nextHeaderPos: Int = if (headerCount > headerIndex + 1) {
                    mHeaderPositions[headerIndex + 1]
                } else {
                    -1
                }

                // Show sticker header if:
                // - There's one to show;
                // - Either it's not view in list or it is and it's not at top;
                // - It's not immediately before another header.
                if (headerPos != -1 && (headerPos != anchorPos || isViewOnBoundary(anchorView)) &&
                    nextHeaderPos != headerPos + 1
                ) {
                    // Ensure existing sticky header, if any, is of correct type.
                    if (mStickyHeader != null &&
                        getItemViewType(mStickyHeader!!) != mAdapter!!.getItemViewType(headerPos)
                    ) {
                        // A different type of sticky (current) header should be displayed so we need to
                        // throw out the current one and create a new one.
                        scrapStickyHeader(recycler)
                    }

                    if (mStickyHeader == null) {
                        createStickyHeader(recycler!!, headerPos)
                    }

                    // While scrolling, the header is rebound only when the pinned view's position
                    // differs from headerPos, which avoids a rebind on every scroll step.
                    if (!layout) {
                        if (getPosition(mStickyHeader!!) != headerPos) {
                            // Header is no longer at the same position as the sticky header, so rebind it to ensure
                            // it's correct.
                            bindStickyHeader(recycler!!, headerPos)
                        }
                    } else {
                        // We pre-layouted so the sticky header may not be at the right position now (headers above
                        // may have changed).
                        bindStickyHeader(recycler!!, headerPos)
                    }

                    // Draw the sticky header using translation (just looks better than a padding hack).
                    var nextChild: View? = null
                    if (nextHeaderPos != -1) {
                        // Steps from the anchor by the position gap to the next header. If that
                        // lands on the pinned view itself, it is dropped, so getX and getY only
                        // receive a real list child to push against.
                        nextChild = getChildAt(anchorIndex + (nextHeaderPos - anchorPos))
                        if (nextChild == mStickyHeader) {
                            nextChild = null
                        }
                    }
                    val sticky: View = mStickyHeader!!
                    sticky.translationX = getX(sticky, nextChild)
                    sticky.translationY = getY(sticky, nextChild)
                    // Returning here skips the scrap below, so the pinned header is kept.
                    return
                }
            }
        }

        if (mStickyHeader != null) {
            // No header to show, recycle previous one if we have one.
            scrapStickyHeader(recycler)
        }
    }

    /**
     * Takes a view for the position from the recycler, then measures and lays it out once.
     * ignoreView keeps the parent from scrapping or recycling it in later layouts until
     * scrapStickyHeader stops ignoring it.
     */
    private fun createStickyHeader(recycler: RecyclerView.Recycler, position: Int) {
        val stickyHeader: View = recycler.getViewForPosition(position)

        // Setup sticky header if the adapter requires it.
        (mAdapter as? HeaderViewSetup)?.setupStickyHeaderView(stickyHeader)

        // Add sticky header as a child view, to be detached / reattached around layout and scrolling
        addView(stickyHeader)
        measureAndLayout(stickyHeader)

        // Ignore sticky header, as it's fully managed by this layout manager
        ignoreView(stickyHeader)
        mStickyHeader = stickyHeader
        mStickyHeaderPosition = position
    }

    /**
     * Remove the current sticky header view from being a child view of the RecyclerView.
     */
    fun scrapStickyHeader(recycler: RecyclerView.Recycler?) {
        // Callers only reach this while a pinned view exists. With none, the !! below throws.
        val stickyHeader: View? = mStickyHeader

        // Clear sticky header tracking
        mStickyHeader = null
        mStickyHeaderPosition = RecyclerView.NO_POSITION

        // Reset translation values to their initial state
        stickyHeader!!.translationX = 0F
        stickyHeader.translationY = 0F

        // Teardown holder if the adapter requires it.
        (mAdapter as? HeaderViewSetup)?.teardownStickyHeaderView(stickyHeader)

        // Stop ignoring sticky header so that it can be recycled.
        stopIgnoringView(stickyHeader)

        // Remove and recycle sticky header
        removeView(stickyHeader)
        // With a null recycler the view is still removed, but it is not recycled.
        recycler?.recycleView(stickyHeader)
    }

    /**
     * The parent's scroll amount is returned unchanged. The header is only worked out again when
     * the list actually moved.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        detachStickyHeader()
        val scroll = super.scrollVerticallyBy(dy, recycler, state)
        attachStickyHeader()
        if (scroll != 0) {
            updateStickyHeader(recycler, false)
        }
        return scroll
    }

    /**
     * Same steps as the vertical scroll, for horizontal movement.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        detachStickyHeader()
        val scroll = super.scrollHorizontallyBy(dx, recycler, state)
        attachStickyHeader()
        if (scroll != 0) {
            updateStickyHeader(recycler, false)
        }
        return scroll
    }
}
