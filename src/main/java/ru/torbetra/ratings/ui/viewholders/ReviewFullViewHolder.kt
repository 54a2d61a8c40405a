/*
 * Shows one review in full: the comment text, its rating, a from–to route line and a description
 * line. Bus carriers show the trip date in the route line and the review date in the description.
 * Other carriers show the reviewer, or an anonymous caption when none is set, together with the
 * trip date. The bound position is kept for subclasses that act on it later.
 */
package ru.torbetra.ratings.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.ratings.R
import ru.torbetra.ratings.domain.models.BusCarrier
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.domain.models.Review
import ru.torbetra.ratings.ui.RatingView

internal open class ReviewFullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Updated on every bind, so click handlers set once in subclasses report the row currently
     * shown, not the one the holder was created for.
     */
    protected var currentPosition: Int = 0
    private val reviewRating: RatingView = itemView.findViewById(R.id.review_rating)
    private val reviewRoute: TextView = itemView.findViewById(R.id.review_route)
    private val reviewDescription: TextView = itemView.findViewById(R.id.review_description)
    protected val comment: TextView = itemView.findViewById(R.id.comment)

    fun bind(carrier: Carrier, review: Review, position: Int) {
        currentPosition = position

        comment.text = review.text
        reviewRating.setRating(carrier, review.rating)

        val routeText = itemView.context.getString(
            R.string.rating_review_route,
            review.from,
            review.to
        )

        if (carrier is BusCarrier) {
            reviewRoute.text = itemView.context.getString(
                R.string.rating_review_trip_starts,
                routeText,
                review.tripDate
            )

            reviewDescription.text = itemView.context.getString(
                R.string.rating_review_description_review,
                review.reviewDate
            )
        } else {
            val reviewer: String =
                review.reviewer ?: itemView.context.getString(R.string.rating_review_anonymously)

            reviewRoute.text = routeText

            reviewDescription.text = itemView.context.getString(
                R.string.rating_review_description_trip,
                reviewer,
                review.tripDate
            )
        }
    }
}
