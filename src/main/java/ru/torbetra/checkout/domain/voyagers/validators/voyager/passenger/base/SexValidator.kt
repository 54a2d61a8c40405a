/*
 * Validates a voyager's optional sex field. It applies the requirement policy first and then, when
 * a value exists, an optional SexRule through SexRuleValidator. Voyager.Sex is mapped to
 * ValidatedSex before the rule check. Success is Left, possibly holding null when no sex is given,
 * and failure is Right.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.SexRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class SexValidator @Inject constructor(
    private val sexRuleValidator: SexRuleValidator,
) {
    fun validate(
        sex: Voyager.Sex?,
        requirementPolicy: FieldRule.RequirementPolicy,
        sexRule: SexRule?,
    ): Either<ValidatedSex?, ValidationErrorType> {
        // validateRule never returns null, so the elvis fallbacks below apply only when sex is
        // null. Example: REQUIRED with FEMALE and a rule requiring MALE gives the error from
        // SexRuleValidator.
        val result = when (requirementPolicy) {
            FieldRule.RequirementPolicy.REQUIRED -> {
                sex?.toValidNonEmptyResult()?.let { sexRule.validateRule(it.value) }
                    ?: emptyErrorResult
            }
            FieldRule.RequirementPolicy.OPTIONAL -> {
                sex?.toValidNonEmptyResult()?.let { sexRule.validateRule(it.value) }
                    ?: emptyValidResult
            }
            // A sex the user supplied is dropped here, not rejected.
            FieldRule.RequirementPolicy.FORBIDDEN -> emptyValidResult
        }
        // Copies the result into a new Either of the declared result type
        return when (result) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(result.value)
        }
    }

    /**
     * The return type is a Left, so the mapping step itself can never fail. Only validateRule can
     * produce an error.
     */
    private fun Voyager.Sex.toValidNonEmptyResult(): Either.Left<ValidatedSex, ValidationErrorType> {
        val sex = when (this) {
            Voyager.Sex.MALE -> ValidatedSex.MALE
            Voyager.Sex.FEMALE -> ValidatedSex.FEMALE
        }
        return Either.Left(sex)
    }

    private fun SexRule?.validateRule(sex: ValidatedSex): Either<ValidatedSex, ValidationErrorType> {
        // With no rule, every mapped sex is accepted.
        return this?.let { sexRuleValidator.validate(sex = sex, rule = it) } ?: Either.Left(sex)
    }

    private companion object {
        /**
         * Shared results: success with no sex for a value that is missing but allowed, and Empty
         * for a value that is required but missing.
         */
        private val emptyValidResult = Either.Left<ValidatedSex?, ValidationErrorType>(null)
        private val emptyErrorResult = Either.Right<ValidatedSex?, ValidationErrorType>(ValidationErrorType.Empty)
    }
}
