/*
 * Builds a list adapter delegate for the "empty" upsale option row. A click on the whole row
 * reports the bound item to the caller. Each bind reflects the item's selection, error and
 * optional details, and always hides the price views.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.upsale

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemConfirmUpsaleOptionBinding
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleOptionItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setText
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun upsaleEmptyOptionItemDelegate(onOptionClicked: (UpsaleOptionItem.Empty) -> Unit): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<UpsaleOptionItem.Empty, CosnItemConfirmUpsaleOptionBinding>(
        CosnItemConfirmUpsaleOptionBinding::inflate
    ) {
        // Registered once, but it reads item when clicked, so it reports whichever item is bound
        // at that moment.
        binding.root.setOnClickListener { onOptionClicked.invoke(item) }

        bind {
            binding.ivSelect.isSelected = item.isSelected
            binding.tvTitle.setText(item.title)
            binding.ivSelectErrorCorner.isVisible = item.hasError

            // A null details value hides the view, so no blank line is left in the row.
            binding.tvDetails.isVisible = item.details != null
            binding.tvDetails.setText(item.details)

            // Both price views are hidden on every bind, because this row type never shows a
            // price.
            binding.tvTotalPrice.isVisible = false
            binding.tvPriceDetails.isVisible = false
        }
    }
