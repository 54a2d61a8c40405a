package ru.torbetra.checkout.ui.confirm.adapter.diff

import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/** Diffs the voyagers of the confirm screen's section: a voyager is the same item while its slot is. */
class VoyagerInfoDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        itemComparators.add(
            VoyagerInfoItemPredicate to { oldItem: ListItem, newItem: ListItem ->
                (oldItem as VoyagersSectionItem.VoyagerInfoItem).slotHash ==
                    (newItem as VoyagersSectionItem.VoyagerInfoItem).slotHash
            }
        )
        contentComparators.add(VoyagerInfoItemPredicate to { oldItem: ListItem, newItem: ListItem -> oldItem == newItem })
    }
}
