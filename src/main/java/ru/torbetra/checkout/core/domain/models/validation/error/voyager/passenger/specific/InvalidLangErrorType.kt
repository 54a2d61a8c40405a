/*
 * Sealed Invalid errors for text in the wrong alphabet, where the input must be Cyrillic-only or
 * Latin-only.
 */
package ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

public sealed interface InvalidLangErrorType : ValidationErrorType.Invalid {

    /**
     * The document type whose rules demanded that alphabet, readable on either case.
     */
    public val documentType: DocumentInfo.Type

    @JvmInline
    public value class CyrillicOnly(
        public override val documentType: DocumentInfo.Type
    ) : InvalidLangErrorType

    @JvmInline
    public value class LatinOnly(
        public override val documentType: DocumentInfo.Type
    ) : InvalidLangErrorType
}
