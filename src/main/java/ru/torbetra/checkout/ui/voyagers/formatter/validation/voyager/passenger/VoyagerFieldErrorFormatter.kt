/*
 * The error text under a field of a voyager form. The document number and the sex have formatters
 * of their own; for the other fields the text follows the error: an empty field, a too long value,
 * a name in the wrong alphabet for the document, a birth date or document date out of range, or an
 * invalid value of the field.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.DateHasNotArrivedYetValidationError
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidBirthdayErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentExpirationDateErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidLangErrorType
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.base.VoyagerDocumentNumberErrorFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.base.VoyagerSexErrorFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Apart from its two helpers it holds no state; format chooses the text, while formatLangError and
 * formatInvalidValue only return resource ids.
 */
@ScreenScope
internal class VoyagerFieldErrorFormatter @Inject constructor() {

    /**
     * The helpers are created directly rather than injected, one pair per formatter instance.
     */
    private val documentNumberErrorFormatter = VoyagerDocumentNumberErrorFormatter()
    private val sexErrorFormatter = VoyagerSexErrorFormatter()

    /**
     * Branches are tried top to bottom and the first match wins, so the order is the behaviour:
     * the field tests come first, then the error type.
     */
    fun format(field: VoyagerField, error: ValidationErrorType): TextUiModel = when {
        // Every error on the document number or the sex, Empty and TooLong included, goes to its
        // helper; e.g. DOCUMENT_NUMBER with Empty never reaches the empty-field text below.
        field == VoyagerField.DOCUMENT_NUMBER -> documentNumberErrorFormatter.format(error)
        field == VoyagerField.SEX -> sexErrorFormatter.format(error)
        // Reached only for fields other than the document number and sex, so this text covers
        // names, dates, document fields and bonus card fields.
        error == ValidationErrorType.Empty -> TextResource(R.string.cosn_voyagers_screen_field_error_empty_field)
        error is ValidationErrorType.TooLong ->
            TextResource(R.string.cosn_voyagers_screen_field_error_too_long_start, error.maxLength)
        // Any InvalidLangErrorType is handed on whole; which text it gets depends on its subtype,
        // its document type and the field.
        error is InvalidLangErrorType -> TextResource(formatLangError(field, error))
        error is InvalidBirthdayErrorType.NotYetBorn ->
            TextResource(R.string.cosn_voyagers_screen_field_error_voyager_date_of_birth_not_yet_born)
        // The only branch not backed by a resource: the message carried by the error is shown as
        // it is.
        error is InvalidBirthdayErrorType.RestrictedValue -> PlainText(error.errorMessage)
        error is InvalidDocumentExpirationDateErrorType.Expired ->
            TextResource(R.string.cosn_voyagers_screen_field_error_voyager_document_expiration_date_expired)
        error is InvalidDocumentExpirationDateErrorType.ExpiresBeforeArrival ->
            TextResource(R.string.cosn_voyagers_screen_field_error_voyager_document_expiration_date_expires_before_arrival)
        error is DateHasNotArrivedYetValidationError ->
            TextResource(R.string.cosn_voyagers_screen_field_error_voyager_document_general_date_invalid)
        else -> TextResource(formatInvalidValue(field))
    }

    /**
     * No else branch: the compiler requires a branch for every InvalidLangErrorType subtype, so a
     * new subtype must be added here.
     */
    private fun formatLangError(field: VoyagerField, error: InvalidLangErrorType): Int = when (error) {
        is InvalidLangErrorType.CyrillicOnly -> R.string.cosn_voyagers_screen_field_error_name_cyrillic_only
        is InvalidLangErrorType.LatinOnly -> when (error.documentType) {
            // Example: LatinOnly with FOREIGN_DOCUMENT on FIRST_NAME gives the foreign-document
            // Latin text, on MIDDLE_NAME the middle-name text shared with the international
            // passport.
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC -> if (field == VoyagerField.MIDDLE_NAME) {
                R.string.cosn_voyagers_screen_field_error_middle_name_foreign_document_or_international_passport_latin
            } else {
                R.string.cosn_voyagers_screen_field_error_name_latin_foreign_document
            }
            // Same split for the Russian international passport: only its non-middle-name fields
            // get a passport-specific text.
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> if (field == VoyagerField.MIDDLE_NAME) {
                R.string.cosn_voyagers_screen_field_error_middle_name_foreign_document_or_international_passport_latin
            } else {
                R.string.cosn_voyagers_screen_field_error_name_latin_passport_international_rus
            }
            else -> R.string.cosn_voyagers_screen_field_error_name_latin_default
        }
    }

    /**
     * Exhaustive over VoyagerField with no else, so a new field needs a text here; several fields
     * share one text.
     */
    private fun formatInvalidValue(field: VoyagerField): Int = when (field) {
        VoyagerField.LAST_NAME,
        VoyagerField.FIRST_NAME,
        VoyagerField.MIDDLE_NAME -> R.string.cosn_voyagers_screen_field_error_name_invalid
        VoyagerField.SEX -> R.string.cosn_voyagers_screen_field_error_voyager_sex_invalid
        VoyagerField.DATE_OF_BIRTH -> R.string.cosn_voyagers_screen_field_error_voyager_date_of_birth_invalid
        // A document or serviceman category that fails validation shows the same document-invalid
        // text.
        VoyagerField.DOCUMENT,
        VoyagerField.SERVICEMAN_CATEGORY -> R.string.cosn_voyagers_screen_field_error_voyager_document_invalid
        VoyagerField.DOCUMENT_NUMBER -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid
        // Both dates share the general date text that is also used for
        // DateHasNotArrivedYetValidationError.
        VoyagerField.DOCUMENT_EXPIRATION_DATE,
        VoyagerField.MILITARY_SERVICE_START_DATE -> R.string.cosn_voyagers_screen_field_error_voyager_document_general_date_invalid
        VoyagerField.DOCUMENT_CITIZENSHIP -> R.string.cosn_voyagers_screen_field_error_voyager_document_citizenship_invalid
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.BONUS_CARD_NUMBER -> R.string.cosn_voyagers_screen_field_error_voyager_bonus_card_number_invalid
    }
}
