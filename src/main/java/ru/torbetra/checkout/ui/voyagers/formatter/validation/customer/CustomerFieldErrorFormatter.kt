/*
 * The error text under a field of the customer form: an empty field, a too long value, a name in
 * the wrong alphabet, or an invalid value of the field.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation.customer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidLangErrorType
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Stateless; each call picks a string resource for one field and one validation error.
 */
@ScreenScope
internal class CustomerFieldErrorFormatter @Inject constructor() {

    /**
     * The error is checked before the field, so Empty, TooLong and the two alphabet errors read
     * the same on every customer field; only other errors reach the per-field texts below.
     */
    fun format(field: CustomerField, error: ValidationErrorType): TextUiModel = when {
        error == ValidationErrorType.Empty -> TextResource(R.string.cosn_voyagers_screen_field_error_empty_field)
        // The limit is passed as the string's format argument, e.g. TooLong with maxLength 50
        // fills 50 into the text.
        error is ValidationErrorType.TooLong ->
            TextResource(R.string.cosn_voyagers_screen_field_error_too_long_start, error.maxLength)
        error is InvalidLangErrorType.CyrillicOnly -> TextResource(R.string.cosn_voyagers_screen_field_error_name_cyrillic_only)
        // LatinOnly always gets the default Latin text here; its document type is not consulted on
        // the customer form.
        error is InvalidLangErrorType.LatinOnly -> TextResource(R.string.cosn_voyagers_screen_field_error_name_latin_default)
        else -> TextResource(
            when (field) {
                // Any other error lands here, e.g. an invalid PHONE gives the phone text; the when
                // has no else, so a new CustomerField needs a branch.
                CustomerField.LAST_NAME,
                CustomerField.FIRST_NAME -> R.string.cosn_voyagers_screen_field_error_name_invalid
                CustomerField.PHONE -> R.string.cosn_voyagers_screen_field_error_customer_phone_number_invalid
                CustomerField.EMAIL -> R.string.cosn_voyagers_screen_field_error_customer_email_invalid
            }
        )
    }
}
