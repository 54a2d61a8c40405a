/*
 * Adapter delegate for a plain suggestion row: it shows the suggestion's title and, on click,
 * reports only the suggestion's index to the callback.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates.suggest

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemSuggestSimpleBinding
import ru.torbetra.checkout.ui.feature.suggest.model.item.SuggestItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun suggestSimpleItemDelegate(
    onSuggestItemClicked: (Int) -> Unit,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<SuggestItem.Simple, CosnItemSuggestSimpleBinding>(
    CosnItemSuggestSimpleBinding::inflate,
) {
    // Registered once per view holder, but item is read at click time, so the index belongs to
    // whichever suggestion is currently bound.
    binding.root.setOnClickListener {
        onSuggestItemClicked(item.index)
    }

    bind {
        with(binding) {
            root.setText(item.title)
        }
    }
}
