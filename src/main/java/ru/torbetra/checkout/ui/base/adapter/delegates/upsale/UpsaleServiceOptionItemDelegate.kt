/*
 * Builds the list adapter delegate that shows UpsaleOptionItem.Service entries through the
 * CosnItemConfirmUpsaleOptionBinding layout. The click listener is set once per view holder, while
 * the bind block runs each time an item is bound and refreshes selection, error marker, texts and
 * prices from that item.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.upsale

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemConfirmUpsaleOptionBinding
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleOptionItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun upsaleServiceOptionItemDelegate(
    onOptionClicked: (UpsaleOptionItem) -> Unit,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<UpsaleOptionItem.Service, ListItem, CosnItemConfirmUpsaleOptionBinding>(
    CosnItemConfirmUpsaleOptionBinding::inflate
) {
    // The lambda reads item only when the click happens, so it reports the item most recently
    // bound to this view.
    binding.root.setOnClickListener {
        onOptionClicked(item)
    }
    bind {
        binding.ivSelect.isSelected = item.isSelected
        binding.ivSelectErrorCorner.visibility = if (item.hasError) View.VISIBLE else View.GONE
        binding.tvTitle.setText(item.title)

        binding.tvDetails.setTextAndVisibility(item.details)

        binding.tvTotalPrice.setTextAndVisibility(item.totalPrice)

        // The visibility set here is only a first pass; the next statement reads it back and hides
        // the details whenever the total price is hidden.
        binding.tvPriceDetails.setTextAndVisibility(item.priceDescription)
        // Price details are only shown together with the total price
        binding.tvPriceDetails.visibility =
            if (binding.tvPriceDetails.isVisible && binding.tvTotalPrice.isVisible) View.VISIBLE else View.GONE
    }
}
