/*
 * Supplies an adapter delegate that draws the logo row whenever a RatingsListItem.TutuLogo appears
 * in the List<ListItem>.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewTutuLogoBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The empty setup block means the row is pure inflated layout and reads no item data. Every
 * TutuLogo item therefore renders the same way.
 */
fun tutuLogoItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RatingsListItem.TutuLogo, ListItem, FdrtItemReviewTutuLogoBinding>(
        viewBinding = { layoutInflater, parent ->
            FdrtItemReviewTutuLogoBinding.inflate(layoutInflater, parent, false)
        },
    ) {}
