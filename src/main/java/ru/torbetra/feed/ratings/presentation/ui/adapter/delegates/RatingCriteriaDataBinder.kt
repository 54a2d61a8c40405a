/*
 * Fills a rating-criteria data row from the holder's current item and serves as the bind step of
 * ratingCriteriaDataItemDelegate.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.ratings.databinding.FdrtItemRatingCriteriaDataBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem

internal class RatingCriteriaDataBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<RatingsListItem.RatingCriteria.Data, FdrtItemRatingCriteriaDataBinding>
) : (List<Any?>) -> Unit {

    /**
     * The payload list is never read, so every bind sets both the rating view and the criterion
     * text.
     */
    override fun invoke(items: List<Any?>) {
        holder.binding.vRating.setRating(holder.item.data)
        holder.binding.tvCritera.text = holder.item.criteria
    }
}
