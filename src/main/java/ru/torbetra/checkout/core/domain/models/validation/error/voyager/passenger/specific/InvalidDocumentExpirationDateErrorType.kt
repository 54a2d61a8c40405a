/*
 * Sealed Invalid errors for a document expiry date, either already expired or expiring before
 * arrival; both cases are data-free singletons.
 */
package ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

public sealed interface InvalidDocumentExpirationDateErrorType : ValidationErrorType.Invalid {

    public data object Expired : InvalidDocumentExpirationDateErrorType

    public data object ExpiresBeforeArrival : InvalidDocumentExpirationDateErrorType
}
