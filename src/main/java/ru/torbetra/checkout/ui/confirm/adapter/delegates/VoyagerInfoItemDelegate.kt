/*
 * Provides the delegate for a single traveller row in the nested list that the voyagers section
 * owns. Each bind writes the full name, the birthdate and the document info from the current
 * VoyagerInfoItem.
 */
package ru.torbetra.checkout.ui.confirm.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemConfirmVoyagerInfoBinding
import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun voyagerInfoItemDelegate(): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<VoyagersSectionItem.VoyagerInfoItem,
        ListItem, CosnItemConfirmVoyagerInfoBinding>(
    CosnItemConfirmVoyagerInfoBinding::inflate
) {
    bind {
        binding.tvFullName.setText(item.fullName)
        // Only the birthdate goes through setTextAndVisibility, so this view's visibility follows
        // the value; the name and document info always use plain setText.
        binding.tvBirthdate.setTextAndVisibility(item.birthdate)
        binding.tvDocumentInfo.setText(item.documentInfo)
    }
}
