/*
 * Diffs car-type list items by plain equality for both identity and content, so any field change
 * makes the item count as a different item rather than a changed one; other ListItem types get no
 * params here.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.adapter.diff

import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeCarTypeItem
import ru.torbetra.foundation.presentation.model.ListItem

internal class TrainTicketsHopeCarTypesListDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        // Item comparator, content comparator; the payload provider keeps its default
        addDiffingParams<TrainTicketsHopeCarTypeItem>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem },
        )
    }
}
