/*
 * Translates a voyagers validation error type into the search form's own validation error, or into
 * null when the form gets no error.
 */
package ru.torbetra.new_search.presentation.model.mapper

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.new_search.presentation.model.validator.ValidationError

class SearchFormVoyagersValidationErrorMapper @Inject constructor() {

    /**
     * The when has no else branch, so a new Type constant will not compile until it is mapped
     * here.
     */
    fun map(validationError: VoyagersValidationError.Type): ValidationError? = when (validationError) {
        VoyagersValidationError.Type.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT -> {
            ValidationError.VoyagersValidationError.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT
        }
        // Too few voyagers produces no form error: the caller gets null for this type.
        VoyagersValidationError.Type.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT -> {
            null
        }
        VoyagersValidationError.Type.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT -> {
            ValidationError.VoyagersValidationError.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT
        }
        VoyagersValidationError.Type.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT -> {
            ValidationError.VoyagersValidationError.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT
        }
        VoyagersValidationError.Type.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT -> {
            ValidationError.VoyagersValidationError.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
        }
    }
}
