/*
 * Spaces the rows of the hotel review list: every row but the last gets the review bottom margin
 * below it.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.feed.ratings.R

class HotelBookingReviewMarginItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.fdrt_hotel_booking_review_margin_bottom)
    }
}
