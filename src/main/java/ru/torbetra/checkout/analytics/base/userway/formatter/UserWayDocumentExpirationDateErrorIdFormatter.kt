/*
 * User-way error id of a document's expiration date: empty, expired, expiring before the arrival,
 * or any other error.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentExpirationDateErrorType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWayDocumentExpirationDateErrorIdFormatter @Inject constructor() {

    /**
     * There is no else branch, so a new ValidationErrorType subtype needs a branch here before the
     * code compiles.
     */
    fun format(errorType: ValidationErrorType): String {
        // A when takes the first branch that matches, so the two equality checks against
        // InvalidDocumentExpirationDateErrorType come before the general type checks and win for
        // those two values. Moving them below the type checks could give them the generic id if
        // they fall under Invalid.
        return when (errorType) {
            ValidationErrorType.Empty -> "zapolnite_obyazatelnoe_pole"
            InvalidDocumentExpirationDateErrorType.Expired -> "proverte_datu_srok_deystviya_dokumenta_istyok"
            InvalidDocumentExpirationDateErrorType.ExpiresBeforeArrival -> {
                "proverte_datu_srok_deystviya_dokumenta_istechyot_do_pribytiya"
            }
            is ValidationErrorType.Invalid,
            is ValidationErrorType.TooLong,
            is ValidationErrorType.TooShort -> "proverte_datu"
        }
    }
}
