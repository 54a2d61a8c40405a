/*
 * Builds the adapter delegate that shows a DetailedInfoAutoPayLaterItem as three title and
 * subtitle pairs: today, auto-pay and check-in. The generic listItemAdapterDelegate matches the
 * item type and inflates the binding. The bind block runs on each bind and copies each section's
 * texts into its matching views.
 */
package ru.torbetra.checkout.ui.detailed_info.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemDetailedInfoAutoPayLaterBinding
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoAutoPayLaterItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun autoPayLaterItemDelegate(): AdapterDelegate<List<ListItem>> {
    return listItemAdapterDelegate<DetailedInfoAutoPayLaterItem, CosnItemDetailedInfoAutoPayLaterBinding>(
        CosnItemDetailedInfoAutoPayLaterBinding::inflate
    ) {
        bind {
            // Copying item into a local val means every section below reads from the same bound
            // item.
            val item = item
            binding.run {
                tvTodayTitle.setText(item.todaySection.title)
                tvTodaySubtitle.setText(item.todaySection.subtitle)

                tvAutoPayTitle.setText(item.autoPaySection.title)
                tvAutoPaySubtitle.setText(item.autoPaySection.subtitle)

                tvCheckInTitle.setText(item.checkInSection.title)
                tvCheckInSubtitle.setText(item.checkInSection.subtitle)
            }
        }
    }
}
