/*
 * Sealed Invalid errors for a document number, split into bad content and bad length.
 */
package ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

public sealed interface InvalidDocumentNumberErrorType : ValidationErrorType.Invalid {

    /**
     * Declared on the interface, so callers read it without matching which case occurred.
     */
    public val documentType: DocumentInfo.Type

    @JvmInline
    public value class Content(
        public override val documentType: DocumentInfo.Type
    ) : InvalidDocumentNumberErrorType

    @JvmInline
    public value class Length(
        public override val documentType: DocumentInfo.Type
    ) : InvalidDocumentNumberErrorType
}
