/*
 * Checks an optional bonus card and turns it into ValidatedBonusCardInfo. Only the card number is
 * checked, by the injected length validator. A number error is returned keyed by field so it can
 * be attached to the bonus card number input.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.BonusCard
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedBonusCardInfo
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.BonusCardNumberMaxLengthValidator
import ru.torbetra.foundation.utils.Either

internal class BonusCardValidator @Inject constructor(
    private val numberMaxLengthValidator: BonusCardNumberMaxLengthValidator
) {

    fun validate(
        bonusCard: BonusCard?
    ): Either<ValidatedBonusCardInfo?, Map<VoyagerField, ValidationErrorType>> {
        // A missing card or card number is valid and yields no card info
        if (bonusCard == null) return Either.Left(null)
        val number = bonusCard.number ?: return Either.Left(null)
        // Type and company are copied from the card without checks. The stored number is the value
        // the length validator returned on success.
        return when (val either = numberMaxLengthValidator.validate(number)) {
            is Either.Left -> Either.Left(ValidatedBonusCardInfo(bonusCard.type, bonusCard.company, either.value))
            is Either.Right -> Either.Right(mapOf(VoyagerField.BONUS_CARD_NUMBER to either.value))
        }
    }
}
