/*
 * Checks a voyager's last or first name: it must be filled in, be written in the alphabet that
 * the document asks for, hold only name characters and be no longer than the limit. The first
 * failed check is the result; a valid name comes back trimmed.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.LangValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameContentValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NameMaxLengthValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator
import ru.torbetra.foundation.utils.Either

class VoyagerNameValidator @Inject constructor(
    private val notEmptyValidator: NotEmptyValidator,
    private val langValidator: LangValidator,
    private val nameContentValidator: NameContentValidator,
    private val nameMaxLengthValidator: NameMaxLengthValidator,
) {

    fun validate(rawName: String, documentType: DocumentInfo.Type): Either<String, ValidationErrorType> =
        when (val notEmpty = notEmptyValidator.validate(rawName)) {
            is Either.Right -> notEmpty
            is Either.Left -> validateFilled(notEmpty.value, documentType)
        }

    private fun validateFilled(name: String, documentType: DocumentInfo.Type): Either<String, ValidationErrorType> =
        validateFilledName(name, documentType, langValidator, nameContentValidator, nameMaxLengthValidator)
}

/**
 * The checks after emptiness, shared by the first, last and middle names: alphabet, content,
 * length, in that order.
 */
internal fun validateFilledName(
    name: String,
    documentType: DocumentInfo.Type,
    langValidator: LangValidator,
    nameContentValidator: NameContentValidator,
    nameMaxLengthValidator: NameMaxLengthValidator,
): Either<String, ValidationErrorType> {
    val lang = langValidator.validate(name, documentType)
    if (lang is Either.Right) return lang
    val content = nameContentValidator.validate(name)
    if (content is Either.Right) return content
    return nameMaxLengthValidator.validate(name)
}
