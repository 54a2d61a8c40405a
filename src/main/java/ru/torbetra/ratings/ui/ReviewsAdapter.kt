/*
 * The carrier's rating, then its reviews, then the logo. A review whose text takes more than five
 * lines shows shortened with a "read full" link until it is expanded.
 */
package ru.torbetra.ratings.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.ratings.R
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.domain.models.Review
import ru.torbetra.ratings.ui.helpers.createTextLinesCounter
import ru.torbetra.ratings.ui.helpers.inflate
import ru.torbetra.ratings.ui.viewholders.RatingViewHolder
import ru.torbetra.ratings.ui.viewholders.ReviewFullViewHolder
import ru.torbetra.ratings.ui.viewholders.ReviewLogoViewHolder
import ru.torbetra.ratings.ui.viewholders.ReviewShortViewHolder

/**
 * Adapter positions: 0 is the rating header and the last is the logo. Each position p between them
 * shows reviews[p - 1], and with no reviews the list is just the header and the logo.
 */
class ReviewsAdapter(context: Context, val carrier: Carrier) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val linesCounter = context.createTextLinesCounter()
    private var ratingsCount = 0
    private var reviews: List<Review> = emptyList()
    /**
     * Holds review indices, not adapter positions, of the reviews the user expanded. updateReviews
     * clears it, so indices from an old list can't expand rows of a new one.
     */
    private val expanded = mutableSetOf<Int>()

    fun updateReviews(ratingsCount: Int, reviews: List<Review>) {
        this.ratingsCount = ratingsCount
        this.reviews = reviews
        expanded.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reviews.size + 2

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_RATING
        position == itemCount - 1 -> TYPE_LOGO
        // This check runs before the line count, so an expanded review stays full. Example: a
        // 7-line review at index 2 (position 3) shows short until it is tapped, then full.
        position - 1 in expanded -> TYPE_REVIEW_FULL
        // Only text longer than five lines counts as long, so a review of exactly five lines shows
        // full.
        linesCounter(reviews[position - 1].text) > SHORT_REVIEW_LINES -> TYPE_REVIEW_SHORT
        else -> TYPE_REVIEW_FULL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_RATING -> RatingViewHolder(parent.inflate(R.layout.item_rating))
            TYPE_LOGO -> ReviewLogoViewHolder(parent.inflate(R.layout.item_review_tutu_logo))
            // The holder reports a review index. Adding it to expanded and notifying position + 1
            // reruns getItemViewType, which now returns the full type, so the row is rebuilt with
            // a full holder.
            TYPE_REVIEW_SHORT -> ReviewShortViewHolder(parent.inflate(R.layout.item_review_short)) { position ->
                expanded += position
                notifyItemChanged(position + 1)
            }
            else -> ReviewFullViewHolder(parent.inflate(R.layout.item_review_full))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RatingViewHolder -> holder.bind(carrier, ratingsCount)
            is ReviewLogoViewHolder -> holder.bind(reviews.isEmpty())
            is ReviewFullViewHolder -> holder.bind(carrier, reviews[position - 1], position - 1)
        }
    }

    private companion object {
        const val TYPE_RATING = 0
        const val TYPE_REVIEW_FULL = 1
        const val TYPE_REVIEW_SHORT = 2
        const val TYPE_LOGO = 3
        const val SHORT_REVIEW_LINES = 5
    }
}
