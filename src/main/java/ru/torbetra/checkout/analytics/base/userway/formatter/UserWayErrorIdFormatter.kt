/*
 * Routes validation errors to the formatter that owns each form field and returns the analytics
 * error id it produces. Customer fields and voyager fields each have their own overload, and both
 * pick a per-field formatter by enum value; a third overload passes a bare error name straight
 * through to the name formatter.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWayErrorIdFormatter @Inject constructor(
    private val errorNameFormatter: UserWayErrorNameFormatter,
    private val phoneErrorIdFormatter: UserWayPhoneErrorIdFormatter,
    private val emailErrorIdFormatter: UserWayEmailErrorIdFormatter,
    private val nameErrorIdFormatter: UserWayNameErrorIdFormatter,
    private val sexErrorIdFormatter: UserWaySexErrorIdFormatter,
    private val birthdayErrorIdFormatter: UserWayBirthdayErrorIdFormatter,
    private val documentNumberErrorIdFormatter: UserWayDocumentNumberErrorIdFormatter,
    private val documentExpirationDateErrorIdFormatter: UserWayDocumentExpirationDateErrorIdFormatter,
    private val documentCitizenshipErrorIdFormatter: UserWayDocumentCitizenshipErrorIdFormatter,
    private val bonusCardNumberErrorIdFormatter: UserWayBonusCardNumberErrorIdFormatter,
    private val serviceBeginningDateErrorIdFormatter: UserWayMilitaryServiceStartDateErrorIdFormatter
) {

    /**
     * Takes an already-named error rather than a field and error type, delegating straight to
     * errorNameFormatter.
     */
    fun format(errorName: String): String = errorNameFormatter.format(errorName)

    /**
     * Both name fields share one formatter, so a last-name and a first-name error of the same type
     * give the same id.
     */
    fun format(field: CustomerField, errorType: ValidationErrorType): String {
        return when (field) {
            CustomerField.LAST_NAME,
            CustomerField.FIRST_NAME -> nameErrorIdFormatter.format(errorType)
            CustomerField.PHONE -> phoneErrorIdFormatter.format(errorType)
            CustomerField.EMAIL -> emailErrorIdFormatter.format(errorType)
        }
    }

    /**
     * Exhaustive over VoyagerField with no else, so a new field must be routed explicitly here or
     * compilation fails; last, first and middle names all share the name formatter.
     */
    fun format(field: VoyagerField, errorType: ValidationErrorType): String {
        return when (field) {
            VoyagerField.LAST_NAME,
            VoyagerField.FIRST_NAME,
            VoyagerField.MIDDLE_NAME -> nameErrorIdFormatter.format(errorType)
            VoyagerField.SEX -> sexErrorIdFormatter.format(errorType)
            VoyagerField.DATE_OF_BIRTH -> birthdayErrorIdFormatter.format(errorType)
            VoyagerField.DOCUMENT_NUMBER -> documentNumberErrorIdFormatter.format(errorType)
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> documentExpirationDateErrorIdFormatter.format(errorType)
            VoyagerField.DOCUMENT_CITIZENSHIP -> documentCitizenshipErrorIdFormatter.format(errorType)
            VoyagerField.BONUS_CARD_NUMBER -> bonusCardNumberErrorIdFormatter.format(errorType)
            VoyagerField.MILITARY_SERVICE_START_DATE -> serviceBeginningDateErrorIdFormatter.format(errorType)
            // These fields have no formatter of their own and return an empty string instead of an
            // id.
            VoyagerField.DOCUMENT,
            VoyagerField.BONUS_CARD_COMPANY,
            VoyagerField.SERVICEMAN_CATEGORY -> ""
        }
    }
}
