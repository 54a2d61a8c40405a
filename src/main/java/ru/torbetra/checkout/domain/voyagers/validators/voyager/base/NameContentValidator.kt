/*
 * A name holds only letters (Cyrillic or Latin), spaces and dashes; any other character makes it
 * invalid.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.utils.isCyrillic
import ru.torbetra.checkout.utils.isDash
import ru.torbetra.checkout.utils.isLatin
import ru.torbetra.foundation.utils.Either

class NameContentValidator @Inject constructor() {

    fun validate(value: String): Either<String, ValidationErrorType> =
        if (value.all { it.isCyrillic() || it.isLatin() || it.isWhitespace() || it.isDash() }) {
            Either.Left(value)
        } else {
            Either.Right(ValidationErrorType.Invalid.General)
        }
}
