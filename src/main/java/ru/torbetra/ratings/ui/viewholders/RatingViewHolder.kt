/*
 * Binds one carrier's rating summary into a list row: its name, an average rating, three captioned
 * sub-ratings and a review-count line. bind sets the average first. It then hands each of the
 * three (string resource id, score) pairs from the carrier's rating params to bindRatingParams,
 * which draws the score and sets the caption. A missing average or sub-score is shown as 0.0.
 */
package ru.torbetra.ratings.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.ratings.R
import ru.torbetra.ratings.domain.models.AviaCarrier
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.ui.RatingView

internal class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val averageRating: RatingView = itemView.findViewById(R.id.rating_average)
    private val ratingName: TextView = itemView.findViewById(R.id.rating_name)
    private val ratingCount: TextView = itemView.findViewById(R.id.rating_count)

    private val rating1: RatingView = itemView.findViewById(R.id.rating_1)
    private val ratingDescription1: TextView = itemView.findViewById(R.id.rating_description_1)

    private val rating2: RatingView = itemView.findViewById(R.id.rating_2)
    private val ratingDescription2: TextView = itemView.findViewById(R.id.rating_description_2)

    private val rating3: RatingView = itemView.findViewById(R.id.rating_3)
    private val ratingDescription3: TextView = itemView.findViewById(R.id.rating_description_3)

    fun bind(carrier: Carrier, reviewCount: Int) {
        ratingName.text = carrier.name

        carrier.rating.let { rating ->
            averageRating.setRating(carrier, rating.average ?: 0.0, true)

            bindRatingParams(rating.params.first, carrier, rating1, ratingDescription1)
            bindRatingParams(rating.params.second, carrier, rating2, ratingDescription2)
            bindRatingParams(rating.params.third, carrier, rating3, ratingDescription3)
        }

        ratingCount.apply {
            // Avia carriers get a fixed caption without the count; every other carrier gets a
            // pluralized count, e.g. reviewCount 3 is passed both as the plural selector and as
            // the format argument.
            text = when (carrier) {
                is AviaCarrier -> context.getString(R.string.rating_count_avia_comment)
                else -> {
                    context.getString(
                        R.string.rating_count_other_comment,
                        context.resources.getQuantityString(
                            R.plurals.ratings, reviewCount, reviewCount
                        )
                    )
                }
            }

            // A zero count hides the line, even for avia carriers whose caption carries no number.
            visibility = when (reviewCount) {
                0 -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    private fun bindRatingParams(
        ratingParams: Pair<Int, Double?>,
        carrier: Carrier,
        rating: RatingView,
        description: TextView
    ) {
        // The pair's first element is the string resource id for the caption, the second the
        // score.
        val (textId, param) = ratingParams
        rating.setRating(carrier, param ?: 0.0)
        description.text = itemView.context.getString(textId)
    }
}
