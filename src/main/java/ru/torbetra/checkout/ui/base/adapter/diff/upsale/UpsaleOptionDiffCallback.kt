/*
 * Decides which upsale option rows a list differ treats as the same row, by matching aliases, and
 * whether a row's content changed, by full equality.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.upsale

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleOptionItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class UpsaleOptionDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        addDiffingParams<UpsaleOptionItem.Service>(
            areItemsTheSame = { oldItem, newItem -> oldItem.alias == newItem.alias },
            areContentsTheSame = UpsaleOptionItem.Service::equals,
        )

        // Empty rows follow the same rules as service rows: alias for identity and equality for
        // content.
        addDiffingParams<UpsaleOptionItem.Empty>(
            areItemsTheSame = { oldItem, newItem -> oldItem.alias == newItem.alias },
            areContentsTheSame = UpsaleOptionItem.Empty::equals,
        )
    }
}
