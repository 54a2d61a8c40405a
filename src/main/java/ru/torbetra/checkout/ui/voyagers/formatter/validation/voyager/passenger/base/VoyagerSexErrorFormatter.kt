/*
 * Turns a sex-field validation error into display text. Empty gets the shared empty-field string,
 * and InvalidSex shows its own value as plain text. Every other error falls back to the generic
 * sex-invalid string, so this formatter never throws.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidSex
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class VoyagerSexErrorFormatter @Inject constructor() {

    fun format(errorType: ValidationErrorType): TextUiModel {
        return when {
            errorType == ValidationErrorType.Empty -> TextResource(R.string.cosn_voyagers_screen_field_error_empty_field)
            // The text comes from the error's value rather than from a string resource.
            errorType is InvalidSex -> PlainText(errorType.message)
            else -> TextResource(R.string.cosn_voyagers_screen_field_error_voyager_sex_invalid)
        }
    }
}
