/*
 * Payload of a changed voyager row. The row rebinds all of its fields from the new item, so the
 * payload carries nothing: it only marks the change as an update of the same row, which keeps the
 * row's views (and the focused field) instead of replacing them.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads

import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem

internal sealed interface VoyagerDataItemDiffPayload {

    data object Stub : VoyagerDataItemDiffPayload

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(oldItem: VoyagerDataItem, newItem: VoyagerDataItem): Stub = Stub
    }
}
