/*
 * Checks a document expiration date against a field rule and the current date. validate reads the
 * requirement policy and the allowed date ranges from the rule. The required or optional branch
 * then decides how a missing or unparsable date is treated, and both pass a parsed date to one
 * shared check. Success is Either.Left with the accepted date, or null for an empty field; errors
 * are Either.Right.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule.RequirementPolicy
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentExpirationDateErrorType
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.utils.getRequirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either

class DocumentExpirationDateValidator @Inject constructor(
    private val currentDateProvider: CurrentDateProvider,
) {

    fun validate(
        expirationDate: UserDate?,
        fieldRule: FieldRule?,
    ): Either<UserDate.Correct?, ValidationErrorType> {
        val requirementPolicy = fieldRule.getRequirementPolicyOrForbidden()
        // A missing rule or missing range rules give an empty list, which later means no range
        // restriction at all.
        val expirationDateRanges = fieldRule?.rangeRules?.map { it.dateRange } ?: emptyList()

        return when (requirementPolicy) {
            RequirementPolicy.REQUIRED -> validateRequired(expirationDate, expirationDateRanges)
            RequirementPolicy.OPTIONAL -> validateOptional(expirationDate, expirationDateRanges)
            RequirementPolicy.FORBIDDEN -> validEmptyResult
        }
    }

    private fun validateRequired(
        expirationDate: UserDate?,
        expirationDateRanges: List<DateRange>,
    ): Either<UserDate.Correct?, ValidationErrorType> {
        // Incorrect stands for a typed date that could not be parsed; null means nothing was
        // entered, which is an Empty error only here, on a required field.
        return when (expirationDate) {
            is UserDate.Correct -> validateCorrectUserDate(expirationDate.value, expirationDateRanges)
            UserDate.Incorrect -> generalErrorResult
            null -> emptyErrorResult
        }
    }

    private fun validateOptional(
        expirationDate: UserDate?,
        expirationDateRanges: List<DateRange>,
    ): Either<UserDate.Correct?, ValidationErrorType> {
        return when (expirationDate) {
            is UserDate.Correct -> validateCorrectUserDate(expirationDate.value, expirationDateRanges)
            UserDate.Incorrect -> generalErrorResult
            // An absent date on an optional field is accepted as an empty result rather than
            // reported as an error.
            null -> validEmptyResult
        }
    }

    // The date must not be in the past and, when ranges are given, must fall into one of them
    private fun validateCorrectUserDate(
        expirationDate: LocalDate,
        expirationDateRanges: List<DateRange>,
    ): Either<UserDate.Correct?, ValidationErrorType> {
        // The past check runs first, so a date before today reports Expired even if it also lies
        // outside every range; today itself passes because isBefore is strict.
        if (expirationDate.isBefore(currentDateProvider.currentDate)) return expiredErrorResult
        // One matching range is enough: with two ranges, a date inside only the second is
        // accepted, and a date in neither reports ExpiresBeforeArrival.
        if (expirationDateRanges.isNotEmpty() &&
            expirationDateRanges.none { it.contains(expirationDate) }
        ) {
            return expiredBeforeArrivalErrorResult
        }

        return Either.Left(UserDate.Correct(expirationDate))
    }

    /**
     * Preallocated results shared by every call.
     */
    private companion object {
        private val validEmptyResult: Either.Left<UserDate.Correct?, ValidationErrorType> = Either.Left(null)
        private val emptyErrorResult: Either.Right<UserDate.Correct?, ValidationErrorType> =
            Either.Right(ValidationErrorType.Empty)
        private val generalErrorResult: Either.Right<UserDate.Correct?, ValidationErrorType> =
            Either.Right(ValidationErrorType.Invalid.General)
        private val expiredErrorResult: Either.Right<UserDate.Correct?, ValidationErrorType> =
            Either.Right(InvalidDocumentExpirationDateErrorType.Expired)
        private val expiredBeforeArrivalErrorResult: Either.Right<UserDate.Correct?, ValidationErrorType> =
            Either.Right(InvalidDocumentExpirationDateErrorType.ExpiresBeforeArrival)
    }
}
