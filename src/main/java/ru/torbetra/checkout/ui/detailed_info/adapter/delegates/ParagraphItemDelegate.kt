/*
 * Builds the delegate for DetailedInfoParagraphItem rows. Each row has an optional title and
 * content text whose links go to onLinkClicked. Its bottom padding depends on whether a separator
 * follows.
 */
package ru.torbetra.checkout.ui.detailed_info.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemDetailedInfoParagraphBinding
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoParagraphItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem

fun paragraphItemDelegate(
    onLinkClicked: (String) -> Unit
): AdapterDelegate<List<ListItem>> {
    return listItemAdapterDelegate<DetailedInfoParagraphItem, CosnItemDetailedInfoParagraphBinding>(
        CosnItemDetailedInfoParagraphBinding::inflate
    ) {
        // Registered once when the view holder is created, so every paragraph bound to it shares
        // the same link callback.
        binding.tvContent.setLinkClickListener(onLinkClicked)
        // Read from resources once per view holder and reused by every bind rather than looked up
        // each time.
        val margin = context.resources.getDimensionPixelSize(R.dimen.cosn_detailed_info_item_margin_vertical)

        bind {
            val item = item
            binding.run {
                tvTitle.setTextAndVisibility(item.title)
                tvContent.setText(item.content)
                // Bottom padding only when the paragraph is followed by a separator
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop,
                    root.paddingRight,
                    if (item.hasSeparator) margin else 0
                )
            }
        }
    }
}
