/*
 * Checks the citizenship entered on a travel document against a field rule and turns a chosen
 * country into a validated citizenship value. The public validate method picks a branch from the
 * rule's requirement policy. The required and optional branches differ only in how empty,
 * unresolved text is treated. Results use Either with Left as success (a validated value, or null
 * when nothing is to be stored) and Right as the error type.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule.RequirementPolicy
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedDocumentInfo
import ru.torbetra.checkout.utils.getRequirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either

class DocumentCitizenshipValidator @Inject constructor() {

    fun validate(
        citizenship: DocumentInfo.Citizenship,
        fieldRule: FieldRule?,
    ): Either<ValidatedDocumentInfo.Citizenship?, ValidationErrorType> {
        // A forbidden field is accepted as empty whatever was entered, so nothing from the input
        // reaches the result.
        return when (fieldRule.getRequirementPolicyOrForbidden()) {
            RequirementPolicy.REQUIRED -> validateRequired(citizenship)
            RequirementPolicy.OPTIONAL -> validateOptional(citizenship)
            RequirementPolicy.FORBIDDEN -> validEmptyResult
        }
    }

    private fun validateRequired(
        citizenship: DocumentInfo.Citizenship,
    ): Either<ValidatedDocumentInfo.Citizenship?, ValidationErrorType> {
        // A Final value carries both a country name and an ISO code and is always accepted; an
        // Intermediate value is raw text with no chosen country and never passes.
        return when (citizenship) {
            is DocumentInfo.Citizenship.Final -> {
                val countryIsoCode = citizenship.countryIsoCode
                val countryName = citizenship.countryName
                Either.Left(ValidatedDocumentInfo.Citizenship(countryName, countryIsoCode))
            }
            is DocumentInfo.Citizenship.Intermediate -> when {
                // Empty text reports a missing value, while typed text that was never resolved to
                // a country, e.g. "Fra", reports a general error.
                citizenship.countryName.isEmpty() -> emptyErrorResult
                else -> generalErrorResult
            }
        }
    }

    private fun validateOptional(
        citizenship: DocumentInfo.Citizenship,
    ): Either<ValidatedDocumentInfo.Citizenship?, ValidationErrorType> {
        return when (citizenship) {
            is DocumentInfo.Citizenship.Final -> {
                val countryIsoCode = citizenship.countryIsoCode
                val countryName = citizenship.countryName
                Either.Left(ValidatedDocumentInfo.Citizenship(countryName, countryIsoCode))
            }
            is DocumentInfo.Citizenship.Intermediate -> when {
                // Unlike the required branch, blank text here is a valid empty result (Left with
                // null); unresolved text is still an error.
                citizenship.countryName.isEmpty() -> validEmptyResult
                else -> generalErrorResult
            }
        }
    }

    /**
     * Shared immutable results, reused by every call instead of building a new Either each time.
     */
    private companion object {
        private val validEmptyResult: Either.Left<ValidatedDocumentInfo.Citizenship?, ValidationErrorType> =
            Either.Left(null)
        private val emptyErrorResult: Either.Right<ValidatedDocumentInfo.Citizenship?, ValidationErrorType> =
            Either.Right(ValidationErrorType.Empty)
        private val generalErrorResult: Either.Right<ValidatedDocumentInfo.Citizenship?, ValidationErrorType> =
            Either.Right(ValidationErrorType.Invalid.General)
    }
}
