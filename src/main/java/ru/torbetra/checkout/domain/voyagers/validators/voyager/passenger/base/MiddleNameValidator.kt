/*
 * Checks a voyager's middle name against the field's rule. A forbidden field, or a voyager who
 * has no middle name, gives the valid empty name; an optional field may be left empty; otherwise
 * it is checked like the other names.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator
import ru.torbetra.checkout.utils.getRequirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either

/**
 * Decides a middle name's result in order: the requirement policy and the no-middle-name flag
 * first, then a blank check on the trimmed value, then validateFilledName's checks with the
 * language, content and length validators and the document type.
 */
class MiddleNameValidator @Inject constructor(
    private val langValidator: LangValidator,
    private val nameContentValidator: NameContentValidator,
    private val notEmptyValidator: NotEmptyValidator,
    private val nameMaxLengthValidator: NameMaxLengthValidator,
) {

    fun validate(
        rawMiddleName: String?,
        fieldRule: FieldRule?,
        documentType: DocumentInfo.Type,
        hasNoMiddleName: Boolean,
    ): Either<String, ValidationErrorType> {
        val policy = fieldRule.getRequirementPolicyOrForbidden()
        // This runs before the value is looked at, so the flag wins over any typed text and yields
        // Left with the empty name.
        if (policy == FieldRule.RequirementPolicy.FORBIDDEN || hasNoMiddleName) {
            return Either.Left(EMPTY_NAME)
        }
        // NotEmptyValidator trims, so validateFilledName gets the value without outer blanks; for
        // example, " ab " arrives as "ab".
        return when (val notEmpty = notEmptyValidator.validate(rawMiddleName)) {
            is Either.Left -> validateFilledName(
                notEmpty.value,
                documentType,
                langValidator,
                nameContentValidator,
                nameMaxLengthValidator,
            )
            is Either.Right -> when (policy) {
                // Only a blank value gets here. OPTIONAL turns the Empty error into the empty
                // name; any other policy passes Empty on, since FORBIDDEN has already returned.
                FieldRule.RequirementPolicy.OPTIONAL -> Either.Left(EMPTY_NAME)
                else -> notEmpty
            }
        }
    }

    private companion object {
        const val EMPTY_NAME = ""
    }
}
