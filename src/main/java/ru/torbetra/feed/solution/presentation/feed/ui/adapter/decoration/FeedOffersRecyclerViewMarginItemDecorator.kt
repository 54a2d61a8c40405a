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
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter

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
     * Wider or narrower side margin used by VIEW_TYPE_OFFER_V2_TRANSPORT, VIEW_TYPE_OFFER_MTP, and by
     * VIEW_TYPE_BDUI when it follows VIEW_TYPE_OFFER_MTP.
     */
    private val newTransportOfferMargin = context.getDimen(R.dimen.fdsn_margin_for_feed_v2_cards_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.getItemPosition(view)?.let { position ->
            // Branches are the adapter's item view types
            when (parent.getChildViewHolder(view).itemViewType) {
                FeedOffersListAdapter.VIEW_TYPE_OFFER_HOTEL_SHIMMER -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin12dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_LOADING_NEXT_ERROR,
                FeedOffersListAdapter.VIEW_TYPE_OFFER_HOTEL -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_NEARBY_DATES_ON_EMPTY_FEED -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin6dp)
                }
                // The helper first clears start and end, then the left edge alone is set directly
                // to 8dp, so this card is inset on its left only.
                FeedOffersListAdapter.VIEW_TYPE_NEARBY_DATES -> {
                    setDefaultHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                    outRect.left = margin8dp
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFERS_HEADER -> {
                    setDefaultHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_SUMMARY_HEADER -> {
                    setDefaultHorizontalOffsets(outRect)
                    resetVerticalOffsets(outRect)
                }
                // At position 0 the top gap shrinks to 4dp when filter shortcuts are visible,
                // presumably because those shortcuts supply their own spacing; otherwise 8dp is
                // used on both sides.
                FeedOffersListAdapter.VIEW_TYPE_WARNING -> {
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
                FeedOffersListAdapter.VIEW_TYPE_INFO -> {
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
                FeedOffersListAdapter.VIEW_TYPE_SUMMARY_ITEM -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFER_V2_TRANSPORT -> {
                    setHorizontalOffsets(outRect, margin = newTransportOfferMargin)
                    setSameVerticalOffsets(outRect, margin8dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFER_V2_TRANSPORT_SHIMMER -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin8dp)
                }
                // Spacing for this type depends on what sits above it, so the previous item's view
                // type is read from the adapter. A position outside 0..itemCount-1 yields null.
                FeedOffersListAdapter.VIEW_TYPE_BDUI -> {
                    val adapter = parent.adapter
                    val prevPosition = position - 1
                    val prevItemViewType =
                        if (adapter != null && prevPosition >= 0 && prevPosition <= adapter.itemCount - 1) {
                            adapter.getItemViewType(prevPosition)
                        } else {
                            null
                        }
                    when {
                        prevItemViewType == FeedOffersListAdapter.VIEW_TYPE_OFFER_MTP -> {
                            setHorizontalOffsets(outRect, margin = newTransportOfferMargin)
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                        prevItemViewType == FeedOffersListAdapter.VIEW_TYPE_OFFER_V2_TRANSPORT -> {
                            setHorizontalOffsets(outRect)
                            setSameVerticalOffsets(outRect, margin8dp)
                        }
                        prevItemViewType == FeedOffersListAdapter.VIEW_TYPE_OFFER_HOTEL -> {
                            setHorizontalOffsets(outRect)
                            setSameVerticalOffsets(outRect, margin4dp)
                        }
                        prevItemViewType == FeedOffersListAdapter.VIEW_TYPE_INFORMER ||
                                prevItemViewType == FeedOffersListAdapter.VIEW_TYPE_INFO ||
                                prevItemViewType == FeedOffersListAdapter.VIEW_TYPE_NEARBY_DATES -> {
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
                FeedOffersListAdapter.VIEW_TYPE_OFFERS_MTP_HEADER -> {
                    setHorizontalOffsets(outRect, margin = margin8dp)
                    setVerticalOffsets(outRect, top = margin16dp, bottom = margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFER_MTP -> {
                    setHorizontalOffsets(outRect, margin = newTransportOfferMargin)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFER_HOTEL_TEXT_WITH_IMAGE -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin24dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFER_HOTEL_HEADER -> {
                    setHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_OFFERS_HEADER_MINIMAL_WITH_BUTTON,
                FeedOffersListAdapter.VIEW_TYPE_OFFERS_HEADER_MINIMAL -> {
                    setDefaultHorizontalOffsets(outRect)
                    setSameVerticalOffsets(outRect, margin4dp)
                }
                FeedOffersListAdapter.VIEW_TYPE_INFORMER -> setHorizontalOffsets(outRect)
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
