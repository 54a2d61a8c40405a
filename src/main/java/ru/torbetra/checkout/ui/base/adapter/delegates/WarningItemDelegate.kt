/*
 * Builds the list adapter delegate that shows a WarningItem as a collapsible warning row. The
 * first block runs once per view holder, and each bind resolves the texts and sets view
 * visibility. Expand state is stored on the item, so a tap only reports the hash, and the row
 * changes only when a new item is bound.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.solution.databinding.CosnItemWarningBinding
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.design.TextWithLinksFormatter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal fun warningItemDelegate(
    onWarningShown: (Notification.Hash) -> Unit,
    onWarningExpandCollapseClicked: (Notification.Hash) -> Unit,
    onWarningLinkClicked: (String) -> Unit
) = listItemAdapterDelegate<WarningItem, ListItem, CosnItemWarningBinding>(
    CosnItemWarningBinding::inflate
) {
    // Without LinkMovementMethod, the clickable spans produced for the details text would not
    // react to taps.
    binding.tvDetails.movementMethod = LinkMovementMethod.getInstance()
    binding.ivExpandCollapse.setIcon(Icons.angle_arrow_small_down_outline)

    bind {
        val title = item.title.resolveOrEmpty(context)
        val details = item.details.resolveOrEmpty(context)

        // The row becomes clickable only when the expand button is shown and there are details to
        // reveal.
        if (item.isExpandButtonVisible && details.isNotEmpty()) {
            binding.root.setOnClickListener {
                onWarningExpandCollapseClicked(item.hash)
            }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
        binding.tvTitle.run {
            isVisible = title.isNotEmpty()
            text = title
        }

        binding.ivExpandCollapse.run {
            // The same down-arrow icon is turned 180 degrees when the row is expanded.
            rotation = if (item.isExpanded) {
                180f
            } else {
                0f
            }

            isVisible = item.isExpandButtonVisible
        }

        binding.tvDetails.run {
            // Details stay hidden while the row is collapsed, even when they are not empty.
            isVisible = details.isNotEmpty() && item.isExpanded

            text = TextWithLinksFormatter.format(details, onWarningLinkClicked)
        }

        // This runs on every bind, so the same hash can be reported many times as views are
        // recycled.
        onWarningShown(item.hash)
    }
}
