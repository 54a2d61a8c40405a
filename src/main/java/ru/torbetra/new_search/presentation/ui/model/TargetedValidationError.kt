/*
 * Pairs a search form field error with the form field whose tooltip should show it.
 */
package ru.torbetra.new_search.presentation.ui.model

import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

data class TargetedValidationError(
    val target: TooltipTarget,
    val validationError: SearchFormViewState.Field.Error,
) {
    enum class TooltipTarget {
        FROM,
        TO,
        DATES,
        VOYAGERS
    }
}
