/*
 * Computes the margins around each feed card from the card's adapter item view type. Most branches
 * pair a horizontal rule with a vertical rule through the small private helpers, which write
 * through update. A few branches also use context: whether the item is at position 0, a callback
 * that reports whether filter shortcuts are visible, or the view type of the item just before it.
 * Margins are converted to pixels once, when the decorator is constructed.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.getItemPosition
import ru.torbetra.feed.solution.foundation.presentation.extensions.update

internal class FeedOffersRecyclerViewMarginItemDecorator(
    context: Context,
    private val areFilterShortcutsVisible: () -> Boolean
) : RecyclerView.ItemDecoration() {

    private val margin24dp = context.dpToPx(24)
    private val margin16dp = context.dpToPx(16)
    private val margin12dp = context.dpToPx(12)
    private val margin8dp = context.dpToPx(8)
    private val margin6dp = context.dpToPx(6)
    private val margin4dp = context.dpToPx(4)
    /**
     * Default side margin for most cards, read from a dimension resource.
     */
    private val horizontalMargin = context.getDimen(R.dimen.fdsn_margin_hor_feed_cards_margin)

    /**
     * Wider or narrower side margin used by 10021, 10026, and by 10024 when it follows 10026.
     */
    private val newTransportOfferMargin = context.getDimen(R.dimen.fdsn_margin_for_feed_v2_cards_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.getItemPosition(view)?.let { position ->
            // Raw values are the adapter's item view types
            when (parent.getChildViewHolder(view).itemViewType) {
                10010 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin12dp)
                }
                10011,
                10020 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                10015 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin6dp)
                }
                // The helper first clears start and end, then the left edge alone is set directly
                // to 8dp, so this card is inset on its left only.
                10014 -> {
                    setDefaultHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                    outRect.left = margin8dp
                }
                10008 -> {
                    setDefaultHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                10004 -> {
                    setDefaultHorizontalOffsets(outRect)
                    resetVerticalOffsets(outRect)
                }
                // At position 0 the top gap shrinks to 4dp when filter shortcuts are visible,
                // presumably because those shortcuts supply their own spacing; otherwise 8dp is
                // used on both sides.
                10005 -> {
                    setHorizontalOffsets(outRect)
                    if (position == 0) {
                        if (areFilterShortcutsVisible()) {
                            setSameVerticalOffsets(outRect, margin4dp)
                        } else {
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                    } else {
                        setSameVerticalOffsets(outRect, margin8dp)
                    }
                }
                // Like the branch above, but at position 0 with shortcuts visible it drops
                // vertical spacing entirely.
                10006 -> {
                    setHorizontalOffsets(outRect)
                    if (position == 0) {
                        if (areFilterShortcutsVisible()) {
                            resetVerticalOffsets(outRect)
                        } else {
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                    } else {
                        setSameVerticalOffsets(outRect, margin8dp)
                    }
                }
                10007 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                10021 -> {
                    setHorizontalOffsets(outRect, margin = newTransportOfferMargin)
                    setSameVerticalOffsets(outRect, margin8dp)
                }
                10022 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin8dp)
                }
                // Spacing for this type depends on what sits above it, so the previous item's view
                // type is read from the adapter. A position outside 0..itemCount-1 yields null.
                10024 -> {
                    val adapter = parent.adapter
                    val prevPosition = position - 1
                    val prevItemViewType =
                        if (adapter != null && prevPosition >= 0 && prevPosition <= adapter.itemCount - 1) {
                            adapter.getItemViewType(prevPosition)
                        } else {
                            null
                        }
                    when {
                        prevItemViewType == 10026 -> {
                            setHorizontalOffsets(outRect, margin = newTransportOfferMargin)
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                        prevItemViewType == 10021 -> {
                            setHorizontalOffsets(outRect)
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                        prevItemViewType == 10020 -> {
                            setHorizontalOffsets(outRect)
                            setSameVerticalOffsets(outRect, margin4dp)
                        }
                        prevItemViewType == 100019 ||
                                prevItemViewType == 10006 ||
                                prevItemViewType == 10014 -> {
                            setHorizontalOffsets(outRect)
                            setVerticalOffsets(outRect, top = margin8dp, bottom = margin4dp)
                        }
                        // Reached when this card is at position 0 or the RecyclerView has no
                        // adapter.
                        prevItemViewType == null -> {
                            setHorizontalOffsets(outRect)
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                        else -> {
                            setHorizontalOffsets(outRect)
                            setVerticalOffsets(outRect, bottom = margin4dp)
                        }
                    }
                }
                10025 -> {
                    setHorizontalOffsets(outRect, margin = margin8dp)
                    setVerticalOffsets(outRect, top = margin16dp, bottom = margin4dp)
                }
                10026 -> {
                    setHorizontalOffsets(outRect, margin = newTransportOfferMargin)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                10027 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin24dp)
                }
                10028 -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                100017,
                100018 -> {
                    setDefaultHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                100019 -> setHorizontalOffsets(outRect)
                else -> resetVerticalOffsets(outRect)
            }
        } ?: run {
            setDefaultHorizontalOffsets(outRect)
            resetVerticalOffsets(outRect)
        }
    }

    /**
     * The helpers always write both sides of one axis together, so each branch sets its axis
     * completely.
     */
    private fun resetVerticalOffsets(rect: Rect) {
        setVerticalOffsets(rect, top = 0, bottom = 0)
    }

    private fun setSameVerticalOffsets(rect: Rect, margin: Int) {
        setVerticalOffsets(rect, top = margin, bottom = margin)
    }

    private fun setDefaultHorizontalOffsets(rect: Rect) {
        rect.update(left = 0, right = 0)
    }

    /**
     * A side that is not passed defaults to 0, not to its current value.
     */
    private fun setVerticalOffsets(rect: Rect, top: Int = 0, bottom: Int = 0) {
        rect.update(
            top = top,
            bottom = bottom
        )
    }

    private fun setHorizontalOffsets(rect: Rect) {
        rect.update(left = horizontalMargin, right = horizontalMargin)
    }

    /**
     * Overload for cards whose side margin differs from the resource default.
     */
    private fun setHorizontalOffsets(rect: Rect, margin: Int) {
        rect.update(left = margin, right = margin)
    }
}
