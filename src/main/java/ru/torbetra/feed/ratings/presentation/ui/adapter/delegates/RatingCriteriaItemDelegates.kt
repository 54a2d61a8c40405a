/*
 * Builds the adapter delegates for the rating-criteria block of a ratings list: a header, one row
 * per criterion and a footer. Each delegate claims items of its own RatingsListItem.RatingCriteria
 * subtype and inflates its own binding without attaching it, since RecyclerView attaches rows
 * itself. Only the data row fills views, and it hands that work to RatingCriteriaDataBinder.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemRatingCriteriaDataBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemRatingCriteriaFooterBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemRatingCriteriaHeaderBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The empty setup block registers no bind step, so the header shows only what its layout defines;
 * the footer works the same way.
 */
internal fun ratingCriteriaHeaderItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.RatingCriteria.Header, ListItem, FdrtItemRatingCriteriaHeaderBinding>(
        { layoutInflater, parent ->
            FdrtItemRatingCriteriaHeaderBinding.inflate(layoutInflater, parent, false)
        }
    ) {
    }

internal fun ratingCriteriaDataItemDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<RatingsListItem.RatingCriteria.Data, ListItem, FdrtItemRatingCriteriaDataBinding>(
        { layoutInflater, parent ->
            FdrtItemRatingCriteriaDataBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The holder itself is passed, so the binder reads whichever item is bound at that moment.
        bind(RatingCriteriaDataBinder(this))
    }
}

internal fun ratingCriteriaFooterItemDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<RatingsListItem.RatingCriteria.Footer, ListItem, FdrtItemRatingCriteriaFooterBinding>(
        { layoutInflater, parent ->
            FdrtItemRatingCriteriaFooterBinding.inflate(layoutInflater, parent, false)
        }
    ) {
    }
}
