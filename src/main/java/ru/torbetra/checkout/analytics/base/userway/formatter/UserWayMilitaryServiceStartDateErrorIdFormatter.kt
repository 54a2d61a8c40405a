/*
 * Maps a validation error on the service start date field to a user-way error id string. Empty has
 * its own id, the general length and format errors share one, and
 * InvalidDocumentExpirationDateErrorType is split by its two cases in formatSpecific.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentExpirationDateErrorType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWayMilitaryServiceStartDateErrorIdFormatter @Inject constructor() {

    /**
     * Branches are tested in order and there is no else, so every ValidationErrorType subtype
     * needs a branch here.
     */
    fun format(errorType: ValidationErrorType): String {
        return when (errorType) {
            ValidationErrorType.Empty -> "zapolnite_obyazatelnoe_pole"
            is InvalidDocumentExpirationDateErrorType -> formatSpecific(errorType)
            is ValidationErrorType.TooLong,
            is ValidationErrorType.TooShort,
            is ValidationErrorType.Invalid -> "proverte_datu"
        }
    }

    private fun formatSpecific(errorType: InvalidDocumentExpirationDateErrorType): String {
        return when (errorType) {
            InvalidDocumentExpirationDateErrorType.Expired -> {
                "proverte_datu_srok_deystviya_dokumenta_istyok"
            }
            InvalidDocumentExpirationDateErrorType.ExpiresBeforeArrival -> {
                "proverte_datu_srok_deystviya_dokumenta_istechyot_do_pribytiya"
            }
        }
    }
}
