/*
 * Provides the delegate for a TitleItem row; it does no per-holder setup and only copies the
 * item's title into the text view on each bind.
 */
package ru.torbetra.checkout.ui.confirm.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemConfirmTitleBinding
import ru.torbetra.checkout.ui.confirm.model.item.TitleItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun titleItemDelegate(): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<TitleItem, ListItem,
        CosnItemConfirmTitleBinding>(
    CosnItemConfirmTitleBinding::inflate
) {
    bind {
        binding.tvTitle.setText(item.title)
    }
}
