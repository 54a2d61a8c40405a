package ru.torbetra.checkout.ui.base.adapter.diff.payloads

import androidx.compose.runtime.Immutable
import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem

sealed interface AgreementsItemDiffPayload {

    /** Only the agreements text changed, so the row is rebound in place. */
    @Immutable
    data object TextChanged : AgreementsItemDiffPayload

    companion object {
        fun create(oldItem: AgreementsItem, newItem: AgreementsItem): AgreementsItemDiffPayload? =
            if (oldItem.agreementsText != newItem.agreementsText) TextChanged else null
    }
}
