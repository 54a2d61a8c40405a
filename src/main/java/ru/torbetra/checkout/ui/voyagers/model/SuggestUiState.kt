/*
 * Holds suggestion items for either the customer email field or one field of the voyager at a
 * given index.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.feature.suggest.model.item.SuggestItem

internal sealed interface SuggestUiState {
    val suggestItems: List<SuggestItem>

    @JvmInline
    value class CustomerEmail(override val suggestItems: List<SuggestItem>) : SuggestUiState

    /**
     * Carries the voyager index and field so the suggestions can be matched to their input.
     */
    data class Voyager(
        override val suggestItems: List<SuggestItem>,
        val voyagerIndex: Int,
        val voyagerField: VoyagerField,
    ) : SuggestUiState
}
