/*
 * Reports whether a set of field validation results amounts to a form that was left blank.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.utils.Either

class ValidationResultsChecker @Inject constructor() {

    /**
     * Returns true only if every result is either an Empty error or a success whose value is not a
     * non-empty String. Non-String successes such as ValidatedEmail count as empty, and calling
     * with no arguments returns true.
     */
    fun hasOnlyValidEmptyValuesOrEmptyErrors(vararg validationResults: Either<Any?, ValidationErrorType>): Boolean {
        return validationResults.all { result ->
            when (result) {
                is Either.Left -> !isNotEmpty(result.value)
                is Either.Right -> result.value is ValidationErrorType.Empty
            }
        }
    }

    /**
     * Only a String with at least one character counts as not empty.
     */
    private fun isNotEmpty(value: Any?): Boolean {
        return value is String && value.isNotEmpty()
    }
}
