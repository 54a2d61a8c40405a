/*
 * Compares a validated sex with the one a SexRule requires. A mismatch gives an error that shows
 * the rule's description when one exists.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.SexRule
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidSex
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class SexRuleValidator @Inject constructor() {

    fun validate(sex: ValidatedSex, rule: SexRule): Either<ValidatedSex, ValidationErrorType> {

        // A match is decided only by equality with requiredSex. No other part of the rule is
        // checked.
        return if (sex == rule.requiredSex) {
            Either.Left(sex)
        } else {
            // getNonEmptyOrNull selects whether the description becomes an InvalidSex message. If
            // it yields null, the General invalid error is used.
            Either.Right(
                rule.description
                    .getNonEmptyOrNull()
                    ?.let {
                        InvalidSex(message = it)
                    }
                    ?: ValidationErrorType.Invalid.General
            )
        }
    }
}
