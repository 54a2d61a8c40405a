/*
 * Immutable list-row model for a customer data form. Each field's value, hint, error and input
 * rule sit in separate maps keyed by CustomerField, so a field can have a value without an error
 * or rule. Shortcuts point at voyager slots by hash.
 */
package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class CustomerDataItem(
    val title: TextUiModel,
    val subtitle: TextUiModel?,
    val shortcuts: List<ShortcutItem>,
    val fieldValues: Map<CustomerField, TextUiModel>,
    val fieldHints: Map<CustomerField, TextUiModel>,
    val fieldErrors: Map<CustomerField, TextUiModel>,
    val fieldInputRules: Map<CustomerField, InputRule>,
    val partnerInfo: PartnerInfo,
    val isEnabled: Boolean,
) : ListItem {

    /**
     * Closed choice: either a partner block with a title and submit flag, or none at all.
     */
    sealed interface PartnerInfo {
        data class Available(val title: TextUiModel, val isSubmitToPartner: Boolean) : PartnerInfo
        data object Unavailable : PartnerInfo
    }

    data class ShortcutItem(
        val slotHash: VoyagerSlot.Hash,
        val text: String,
        val isMatched: Boolean,
    ) : ListItem
}
