/*
 * Checks a passenger's birthday against the field's requirement policy and returns
 * ValidatedAgeInfo: the age type alone, or the age type together with the date. A present date
 * goes through a fixed chain of checks: the date must be correct, must not be later than today
 * from CurrentDateProvider, must not fall in any server-supplied BirthdateError range, and must
 * match a slot type through VoyagerSlotTypeFilter. Each check returns Left with the date to
 * continue or Right with an error, and the first error ends the chain. Results use Either with
 * success on Left and the error on Right.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule.RequirementPolicy.FORBIDDEN
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule.RequirementPolicy.OPTIONAL
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule.RequirementPolicy.REQUIRED
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidBirthdayErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedAgeInfo
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter
import ru.torbetra.checkout.utils.getRequirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either

class BirthdayValidator @Inject constructor(
        private val currentDateProvider: CurrentDateProvider,
        private val slotTypeFilter: VoyagerSlotTypeFilter,
) {

    /**
     * birthdateErrors holds the server-side restrictions. slotTypes gives the allowed passenger
     * types used for the age type.
     */
    fun validate(
        birthday: UserDate?,
        birthdateErrors: List<VoyagerSlot.BirthdateError>,
        slotTypes: VoyagerSlot.Types,
        fieldRule: FieldRule?,
    ): Either<ValidatedAgeInfo, ValidationErrorType> {
        return when (fieldRule.getRequirementPolicyOrForbidden()) {
            // A required birthday that is missing is reported as Empty and never reaches the date
            // checks.
            REQUIRED -> {
                if (birthday != null) {
                    birthday.validateNonEmpty(birthdateErrors, slotTypes)
                } else {
                    Either.Right(ValidationErrorType.Empty)
                }
            }

            // When an optional birthday is missing, the result is success with no age, not an
            // error.
            OPTIONAL -> {
                if (birthday != null) {
                    birthday.validateNonEmpty(birthdateErrors, slotTypes)
                } else {
                    slotTypes.toValidateAgeInfoResult()
                }
            }

            // Under this policy any birthday the user entered is ignored and only the slot's age
            // type is returned.
            FORBIDDEN -> slotTypes.toValidateAgeInfoResult()
        }
    }

    private fun UserDate.validateNonEmpty(
        birthdateErrors: List<VoyagerSlot.BirthdateError>,
        slotTypes: VoyagerSlot.Types,
    ): Either<ValidatedAgeInfo, ValidationErrorType> {
        // Each step runs only while the previous one produced a date; the first error is passed on
        val locallyChecked: Either<LocalDate, ValidationErrorType> = when (val correct = this.validateIsCorrect()) {
            is Either.Right -> Either.Right(correct.value)
            is Either.Left -> correct.value.validateCorrectOnLocalChecks()
        }
        val remotelyChecked: Either<LocalDate, ValidationErrorType> = when (locallyChecked) {
            is Either.Right -> Either.Right(locallyChecked.value)
            is Either.Left -> locallyChecked.value.validateCorrectOnRemoteChecks(birthdateErrors)
        }
        return when (remotelyChecked) {
            is Either.Right -> Either.Right(remotelyChecked.value)
            is Either.Left -> remotelyChecked.value.createValidationResult(slotTypes)
        }
    }

    /**
     * Only a correctly parsed date can go on; UserDate.Incorrect becomes the General invalid
     * error.
     */
    private fun UserDate.validateIsCorrect(): Either<LocalDate, ValidationErrorType> {
        return when (this) {
            is UserDate.Correct -> Either.Left(value)
            UserDate.Incorrect -> Either.Right(ValidationErrorType.Invalid.General)
        }
    }

    private fun LocalDate.validateCorrectOnRemoteChecks(
        birthdateErrors: List<VoyagerSlot.BirthdateError>,
    ): Either<LocalDate, ValidationErrorType> {
        // find takes the first range that holds the date. Any later matching range and its message
        // are not used.
        val birthdateError = birthdateErrors.find { this in it.dateRange }

        return if (birthdateError != null) {
            Either.Right(createRemoteCheckError(birthdateError))
        } else {
            Either.Left(this)
        }
    }

    private fun LocalDate.validateCorrectOnLocalChecks(): Either<LocalDate, ValidationErrorType> {
        // A date equal to the current date is not after it, so a child born today passes. A date
        // one day later gives NotYetBorn.
        return if (this.isAfter(currentDateProvider.currentDate)) {
            Either.Right(InvalidBirthdayErrorType.NotYetBorn)
        } else {
            Either.Left(this)
        }
    }

    private fun LocalDate.createValidationResult(
        slotTypes: VoyagerSlot.Types,
    ): Either<ValidatedAgeInfo, ValidationErrorType> {
        // The filter receives the date itself as the age. A null result means no slot type fits
        // this date.
        val passengerTypeWithAge = slotTypeFilter
                .filter(slotTypes, age = this)

        return if (passengerTypeWithAge != null) {
            Either.Left(
                    ValidatedAgeInfo(
                            birthday = this,
                            ageType = passengerTypeWithAge.ageType
                    )
            )
        } else {
            // If no passenger type fits the date, the result is the General invalid error, not an
            // age-specific error.
            generalErrorResult
        }
    }

    private fun createRemoteCheckError(birthdateError: VoyagerSlot.BirthdateError): ValidationErrorType {
        // A server message is shown only if it is non-null and not blank. Otherwise the
        // restriction is reported as General.
        return birthdateError.errorMessage?.takeIf(String::isNotBlank)?.let { InvalidBirthdayErrorType.RestrictedValue(it) }
                ?: ValidationErrorType.Invalid.General
    }

    /**
     * This is used when no date is checked, so the birthday stays null and only the age type derived from
     * the slot types is set.
     */
    private fun VoyagerSlot.Types.toValidateAgeInfoResult(): Either<ValidatedAgeInfo, ValidationErrorType> {
        return Either.Left(
                ValidatedAgeInfo(
                        ageType = ageType,
                        birthday = null
                )
        )
    }

    private companion object {
        /**
         * A single shared error result returned each time no slot type fits.
         */
        val generalErrorResult = Either.Right<ValidatedAgeInfo, ValidationErrorType>(ValidationErrorType.Invalid.General)
    }

}
