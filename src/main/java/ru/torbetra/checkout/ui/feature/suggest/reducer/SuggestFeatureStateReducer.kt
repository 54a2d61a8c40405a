/*
 * Holds the state transitions for the suggestion feature: each method takes the current
 * SuggestFeatureState and returns a copy with one area replaced, leaving the rest untouched.
 * Loaded dictionaries and saved voyagers are stored as raw material. The suggest methods set
 * suggestState to Empty or to a Present variant holding ready Suggestion values tied to the field
 * being edited. No method reads the prior values, so the caller decides which transition applies
 * and in what order.
 */
package ru.torbetra.checkout.ui.feature.suggest.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.suggest.model.Suggestion
import ru.torbetra.checkout.ui.feature.suggest.sorting.VoyagerSorting
import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SuggestFeatureStateReducer @Inject constructor() {

    /**
     * Replaces all five dictionaries at once, and an empty set overwrites whatever was stored
     * before.
     */
    fun reduceSuggestionsLoaded(
        state: SuggestFeatureState,
        lastNames: Set<String>,
        firstNames: Set<String>,
        middleNames: Set<String>,
        countryNames: Set<String>,
        emailDomains: Set<String>,
    ): SuggestFeatureState {
        return state.copy(
            lastNames = lastNames,
            firstNames = firstNames,
            middleNames = middleNames,
            countryNames = countryNames,
            emailDomains = emailDomains,
        )
    }

    fun reduceSavedVoyagersCleared(
        state: SuggestFeatureState,
    ): SuggestFeatureState {
        return state.copy(
            savedVoyagers = null,
        )
    }

    fun reduceSavedVoyagersUpdated(
        state: SuggestFeatureState,
        availableDocumentTypes: Set<DocumentInfo.Type>,
        voyagers: List<Voyager>,
    ): SuggestFeatureState {
        val savedVoyagers = SuggestFeatureState.SavedVoyagers(
            availableDocumentTypes = availableDocumentTypes,
            voyagers = voyagers,
        )
        // An empty voyager list stores null rather than an empty holder, so the state then looks
        // the same as after reduceSavedVoyagersCleared.
        return state.copy(
            savedVoyagers = savedVoyagers.takeIf { voyagers.isNotEmpty() },
        )
    }

    fun reduceNoSuggestItems(
        state: SuggestFeatureState,
    ): SuggestFeatureState {
        return state.copy(suggestState = SuggestFeatureState.SuggestState.Empty)
    }

    fun reduceSuggestVoyagers(
        state: SuggestFeatureState,
        suggestVoyagers: NonEmptyList<Voyager>,
        field: VoyagerField,
        fieldValue: String,
        voyagerIndex: Int,
        selectedDocumentType: DocumentInfo.Type,
    ): SuggestFeatureState {
        // Both sorts are stable, so the second one sets the main order by the selector for
        // selectedDocumentType, highest first, and the name comparator only breaks ties among
        // voyagers with equal selector values.
        return state.copy(
            suggestState = SuggestFeatureState.SuggestState.Present.Voyager(
                suggestions = suggestVoyagers
                    .sortedWith(VoyagerSorting.nameComparator)
                    .sortedByDescending(VoyagerSorting.documentSelector(selectedDocumentType))
                    .map(Suggestion::Voyager),
                voyagerIndex = voyagerIndex,
                field = field,
                fieldValue = fieldValue,
            )
        )
    }

    fun reduceSuggestNames(
        state: SuggestFeatureState,
        suggestNames: NonEmptyList<String>,
        field: VoyagerField,
        fieldValue: String,
        voyagerIndex: Int,
    ): SuggestFeatureState {
        return state.copy(
            suggestState = SuggestFeatureState.SuggestState.Present.Voyager(
                suggestions = suggestNames.map(Suggestion::Name),
                voyagerIndex = voyagerIndex,
                field = field,
                fieldValue = fieldValue,
            )
        )
    }

    fun reduceSuggestCitizenships(
        state: SuggestFeatureState,
        countryNameSuggestions: NonEmptyList<String>,
        fieldValue: String,
        voyagerIndex: Int,
    ): SuggestFeatureState {
        // Reuses the voyager suggestion shape with Name values and fixes the field to
        // DOCUMENT_CITIZENSHIP, so callers need not pass it.
        return state.copy(
            suggestState = SuggestFeatureState.SuggestState.Present.Voyager(
                suggestions = countryNameSuggestions.map(Suggestion::Name),
                voyagerIndex = voyagerIndex,
                field = VoyagerField.DOCUMENT_CITIZENSHIP,
                fieldValue = fieldValue,
            )
        )
    }

    fun reduceSuggestEmails(
        state: SuggestFeatureState,
        emailUsername: String,
        emailDomainSuggestions: NonEmptyList<String>,
    ): SuggestFeatureState {
        return state.copy(
            suggestState = SuggestFeatureState.SuggestState.Present.CustomerEmail(
                suggestions = emailDomainSuggestions.map { domain ->
                    Suggestion.Email("$emailUsername@$domain")
                }
            )
        )
    }
}
