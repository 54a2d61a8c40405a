/*
 * Turns a validation error on the document-number field into display text. Every branch yields a
 * string resource id, and the id is wrapped in TextResource at the end. An empty field gets the
 * shared empty-field message. InvalidDocumentNumberErrorType gets a message chosen by its document
 * type. Generic invalid, too-short and too-long errors share one invalid-number message, and any
 * other error type throws NoWhenBranchMatchedException.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentNumberErrorType
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerDocumentNumberErrorFormatter @Inject constructor() {

    fun format(errorType: ValidationErrorType): TextUiModel {
        return when {
            // Empty is matched by equality, not by type, so it is checked as a single value.
            errorType == ValidationErrorType.Empty -> R.string.cosn_voyagers_screen_field_error_empty_field
            // This check comes before the generic ones, so an error that matches both gets the
            // document-specific text.
            errorType is InvalidDocumentNumberErrorType -> formatSpecificError(errorType)
            errorType is ValidationErrorType.Invalid ||
                errorType is ValidationErrorType.TooShort ||
                errorType is ValidationErrorType.TooLong -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid
            else -> throw NoWhenBranchMatchedException()
        }.let(::TextResource)
    }

    /**
     * The when has no else, so the compiler forces every DocumentInfo.Type to be mapped; a new
     * type must be added here.
     */
    private fun formatSpecificError(errorType: InvalidDocumentNumberErrorType): Int {
        return when (errorType.documentType) {
            // The Cyrillic and Latin variants of a document share one message.
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.PASSPORT_RUS_LATIN -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_passport_rus
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_passport_international_rus
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_birth_certificate_rus
            // These types have no dedicated text and reuse the generic invalid-number string from
            // format.
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentInfo.Type.SIMPLE_DOCUMENT -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid
            DocumentInfo.Type.SAILOR_PASSPORT -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_sailor_passpport
            DocumentInfo.Type.MILITARY_CERTIFICATE -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_military_certificate
            DocumentInfo.Type.MILITARY_ID_RUS -> R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_military_id
        }
    }
}
