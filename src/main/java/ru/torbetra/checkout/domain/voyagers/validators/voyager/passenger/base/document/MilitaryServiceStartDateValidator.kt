/*
 * Validates a military service start date and returns either the accepted date on the Left or a
 * validation error on the Right. The field rule chooses the path. A forbidden field, or a
 * passenger flagged as having no start date, passes at once with an empty Left. An optional field
 * accepts a missing date, while a required one reports it as empty. Any date that parsed is then
 * compared with today's date from CurrentDateProvider.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.DateHasNotArrivedYetValidationError
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.utils.requirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either

class MilitaryServiceStartDateValidator @Inject constructor(
    private val currentDateProvider: CurrentDateProvider
) {
    /**
     * A Left holding null means the value is valid but there is no date to keep; the forbidden,
     * no-start-date and optional-missing paths all share this one instance.
     */
    private val validEmptyResult = Either.Left<UserDate.Correct?, ValidationErrorType>(null)
    private val emptyErrorResult =
        Either.Right<UserDate.Correct?, ValidationErrorType>(ValidationErrorType.Empty)
    private val generalErrorResult =
        Either.Right<UserDate.Correct?, ValidationErrorType>(ValidationErrorType.Invalid.General)
    private val dateHasNotArrivedYetErrorResult =
        Either.Right<UserDate.Correct?, ValidationErrorType>(DateHasNotArrivedYetValidationError)

    fun validate(
        value: UserDate?,
        fieldRule: FieldRule?,
        hasNoServiceStartDate: Boolean
    ): Either<UserDate.Correct?, ValidationErrorType> {
        return when {
            // This branch comes first, so the hasNoServiceStartDate flag skips validation even
            // when the rule requires a date.
            fieldRule.requirementPolicyOrForbidden == FieldRule.RequirementPolicy.FORBIDDEN ||
                hasNoServiceStartDate -> validEmptyResult

            // Any policy other than FORBIDDEN or OPTIONAL falls through to the required path.
            fieldRule.requirementPolicyOrForbidden == FieldRule.RequirementPolicy.OPTIONAL ->
                validateOptional(value)

            else -> validateRequired(value)
        }
    }

    private fun validateRequired(date: UserDate?): Either<UserDate.Correct?, ValidationErrorType> {
        return when (date) {
            is UserDate.Correct -> validateCorrectUserDate(date.value)
            is UserDate.Incorrect -> generalErrorResult
            // Only the required path treats a missing date as an error; validateOptional accepts
            // the same null.
            null -> emptyErrorResult
        }
    }

    private fun validateOptional(date: UserDate?): Either<UserDate.Correct?, ValidationErrorType> {
        return when (date) {
            is UserDate.Correct -> validateCorrectUserDate(date.value)
            is UserDate.Incorrect -> generalErrorResult
            null -> validEmptyResult
        }
    }

    // A service start date in the future is rejected.
    private fun validateCorrectUserDate(date: LocalDate): Either<UserDate.Correct?, ValidationErrorType> {
        // isAfter is strict, so today's date itself is accepted and only tomorrow or later is
        // rejected.
        return if (date.isAfter(currentDateProvider.currentDate)) {
            dateHasNotArrivedYetErrorResult
        } else {
            Either.Left(UserDate.Correct(date))
        }
    }
}
