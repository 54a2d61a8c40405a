/*
 * Payload of a changed customer row. The row rebinds all of its fields from the new item, so the
 * payload carries nothing: it only marks the change as an update of the same row, which keeps the
 * row's views (and the focused field) instead of replacing them.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads

import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem

internal sealed interface CustomerDataItemDiffPayload {

    data object Stub : CustomerDataItemDiffPayload

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(oldItem: CustomerDataItem, newItem: CustomerDataItem): Stub = Stub
    }
}
