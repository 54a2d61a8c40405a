/*
 * Checks whether a string's script fits a given document type and passes the string back unchanged
 * when it does. Each document type is mapped to one of three checks: no Latin letters, no Cyrillic
 * letters, or no check. Failures become InvalidLangErrorType errors that carry the document type.
 * Results use Either: Left holds the accepted value and Right holds the error.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.BIRTH_CERTIFICATE_RUS
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.FOREIGN_DOCUMENT
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.MILITARY_CERTIFICATE
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.MILITARY_ID_RUS
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.PASSPORT_RUS
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.PASSPORT_RUS_LATIN
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.SAILOR_PASSPORT
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Type.SIMPLE_DOCUMENT
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidLangErrorType
import ru.torbetra.foundation.utils.Either

class LangValidator @Inject constructor() {

    /**
     * Because the when is used as an expression, it must cover every DocumentInfo.Type, so a new
     * type needs a branch here before this compiles. Example: "Ivanov" with PASSPORT_RUS contains
     * Latin letters, so the result is Right(CyrillicOnly(PASSPORT_RUS)).
     */
    fun validate(value: String, documentType: DocumentInfo.Type): Either<String, ValidationErrorType> {
        return when (documentType) {
            PASSPORT_RUS,
            BIRTH_CERTIFICATE_RUS,
            MILITARY_CERTIFICATE,
            MILITARY_ID_RUS ->
                value.takeIf {
                    // One matching character anywhere rejects the whole value. An empty string has
                    // no matches, so it passes.
                    !it.contains(hasLatinRegExp)
                }?.let { Either.Left<String, ValidationErrorType>(it) }
                    ?: Either.Right(InvalidLangErrorType.CyrillicOnly(documentType))

            // These types need the opposite check. Example: "Иван" with FOREIGN_DOCUMENT gives
            // Right(LatinOnly(FOREIGN_DOCUMENT)).
            FOREIGN_DOCUMENT,
            PASSPORT_RUS_LATIN,
            PASSPORT_INTERNATIONAL_RUS,
            BIRTH_CERTIFICATE_RUS_LATIN ->
                value.takeIf {
                    !it.contains(hasCyrillicRegExp)
                }?.let { Either.Left<String, ValidationErrorType>(it) }
                    ?: Either.Right(InvalidLangErrorType.LatinOnly(documentType))

            // Any mix of scripts is accepted for these types, so they always return Left.
            SAILOR_PASSPORT,
            FOREIGN_DOCUMENT_WITH_CYRILLIC,
            SIMPLE_DOCUMENT ->
                Either.Left(value)
        }
    }

    private companion object {
        val hasLatinRegExp = "[A-Za-z]".toRegex()
        /**
         * Ё and ё are listed separately because they fall outside the contiguous А-я range.
         */
        val hasCyrillicRegExp = "[А-яЁё]".toRegex()
    }
}
