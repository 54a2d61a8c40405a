/*
 * Adapter delegate for a suggestion that is a known voyager: the row shows a title and a subtitle
 * made of birth date, separator and document, and a click reports the suggestion's index.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates.suggest

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemSuggestVoyagerBinding
import ru.torbetra.checkout.ui.feature.suggest.model.item.SuggestItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun suggestVoyagerItemDelegate(
    onSuggestItemClicked: (Int) -> Unit,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<SuggestItem.Voyager, CosnItemSuggestVoyagerBinding>(
    CosnItemSuggestVoyagerBinding::inflate,
) {
    // Set once when the holder is created; reading item at click time yields the index of the
    // currently bound suggestion.
    binding.root.setOnClickListener {
        onSuggestItemClicked(item.index)
    }

    bind {
        with(binding) {
            tvTitle.setText(item.title)
            tvSubtitleBirthDate.setTextAndVisibility(item.subtitleBirthDate)
            tvSubtitleSeparator.setTextAndVisibility(item.subtitleSeparator)
            tvSubtitleDocument.setText(item.subtitleDocument)
        }
    }
}
