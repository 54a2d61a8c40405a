/*
 * Holds the suggestion feature's immutable state: optional saved voyagers with their available
 * document types, and sets of name, country and email-domain values. It also holds the suggestions
 * currently shown, which belong either to the customer email or to one field of one voyager.
 */
package ru.torbetra.checkout.ui.feature.suggest.state

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.suggest.model.Suggestion

internal data class SuggestFeatureState(
    val savedVoyagers: SavedVoyagers?,
    val lastNames: Set<String>,
    val firstNames: Set<String>,
    val middleNames: Set<String>,
    val countryNames: Set<String>,
    val emailDomains: Set<String>,
    val suggestState: SuggestState
) {

    internal data class SavedVoyagers(
        val availableDocumentTypes: Set<DocumentInfo.Type>,
        val voyagers: List<Voyager>
    )

    internal sealed interface SuggestState {

        /**
         * Empty carries no list, so code that reads suggestions must first check for Present.
         */
        data object Empty : SuggestState

        sealed interface Present : SuggestState {
            val suggestions: List<Suggestion>

            @JvmInline
            value class CustomerEmail internal constructor(
                override val suggestions: List<Suggestion>
            ) : Present

            /**
             * voyagerIndex, field and fieldValue record which voyager's field the suggestions were
             * built for, and the text that field held.
             */
            data class Voyager(
                override val suggestions: List<Suggestion>,
                val voyagerIndex: Int,
                val field: VoyagerField,
                val fieldValue: String
            ) : Present
        }
    }
}
