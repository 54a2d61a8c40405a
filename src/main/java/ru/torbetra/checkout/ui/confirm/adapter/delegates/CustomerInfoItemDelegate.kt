/*
 * Builds the delegate for the customer-info row. Code outside bind sets up each new holder: it
 * fixes the phone icon and wires the edit button to the caller's callback. The bind block then
 * refills the name, email and phone every time the holder shows an item.
 */
package ru.torbetra.checkout.ui.confirm.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemConfirmCustomerInfoBinding
import ru.torbetra.checkout.ui.confirm.model.item.CustomerInfoItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal fun customerInfoItemDelegate(
    onEditButtonClicked: () -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<CustomerInfoItem, ListItem, CosnItemConfirmCustomerInfoBinding>(
    CosnItemConfirmCustomerInfoBinding::inflate
) {
    binding.ivHelpPhone.setIcon(Icons.bubble_phone)
    binding.btnEdit.run {
        // The lambda passes no item data, so the callback only learns that the button was tapped,
        // not which row it was in.
        setOnClickListener { onEditButtonClicked() }
        setDefaultExtraTouchArea()
    }

    // Because this runs on every bind, a reused holder always shows the current item's texts.
    bind {
        binding.tvName.setText(item.name)
        binding.tvEmail.setText(item.email)
        binding.tvPhone.setText(item.phone)
    }
}
