/*
 * Binds the search-tickets row: it shows the item's title and button label, and reports button
 * taps through the onSearchTickets callback the caller supplies.
 */
package ru.torbetra.checkout.ui.payment_success.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemPaymentSuccessSearchTicketsBinding
import ru.torbetra.checkout.ui.payment_success.model.item.SearchTicketsItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText

internal fun searchTicketsItemDelegate(
    onSearchTickets: (SearchTicketsItem) -> Unit
): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<SearchTicketsItem, CosnItemPaymentSuccessSearchTicketsBinding>(
            CosnItemPaymentSuccessSearchTicketsBinding::inflate
    ) {
        // The listener is registered once per view holder, outside bind. The lambda reads item
        // when tapped, so it passes whichever item is bound at that moment.
        binding.btnSearch.setOnClickListener {
            onSearchTickets(item)
        }

        bind {
            binding.tvTitle.setText(item.title)
            binding.btnSearch.text = context.resolve(item.searchButtonText)
        }
    }
