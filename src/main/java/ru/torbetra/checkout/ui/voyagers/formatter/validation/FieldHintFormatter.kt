/*
 * The hint (the label inside an empty field) of each field of the customer and voyager forms. The
 * document number of a Russian passport asks for "series and number".
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Stateless: each call maps a field to a fixed string resource wrapped in TextResource, and the
 * document type matters only for the voyager document number.
 */
@ScreenScope
internal class FieldHintFormatter @Inject constructor() {

    /**
     * The when has no else branch, so a new CustomerField constant must get a hint here before the
     * code compiles.
     */
    fun format(field: CustomerField): TextUiModel = TextResource(
        when (field) {
            CustomerField.LAST_NAME -> R.string.cosn_voyagers_screen_field_hint_last_name
            CustomerField.FIRST_NAME -> R.string.cosn_voyagers_screen_field_hint_first_name
            CustomerField.PHONE -> R.string.cosn_voyagers_screen_field_hint_phone
            CustomerField.EMAIL -> R.string.cosn_voyagers_screen_field_hint_email
        }
    )

    /**
     * documentType is required even for fields that ignore it; as in the customer overload, every
     * VoyagerField needs a branch here for this to compile.
     */
    fun format(field: VoyagerField, documentType: DocumentType): TextUiModel = TextResource(
        when (field) {
            // The last and first name hints reuse the customer form's resources, so changing one
            // of these strings changes both forms.
            VoyagerField.LAST_NAME -> R.string.cosn_voyagers_screen_field_hint_last_name
            VoyagerField.FIRST_NAME -> R.string.cosn_voyagers_screen_field_hint_first_name
            VoyagerField.MIDDLE_NAME -> R.string.cosn_voyagers_screen_field_hint_middle_name
            VoyagerField.SEX -> R.string.cosn_voyagers_screen_field_hint_sex
            VoyagerField.DATE_OF_BIRTH -> R.string.cosn_voyagers_screen_field_hint_date_of_birth
            VoyagerField.DOCUMENT -> R.string.cosn_voyagers_screen_field_hint_document
            // Example: PASSPORT_RUS or PASSPORT_RUS_LATIN gives the series-and-number hint;
            // BIRTH_CERTIFICATE_RUS, or any other type, falls to the plain document number hint.
            VoyagerField.DOCUMENT_NUMBER -> when (documentType) {
                DocumentType.PASSPORT_RUS,
                DocumentType.PASSPORT_RUS_LATIN -> R.string.cosn_voyagers_screen_field_hint_document_series_and_number
                else -> R.string.cosn_voyagers_screen_field_hint_document_number
            }
            // Expiration date, citizenship, serviceman category and service start date each have
            // their own hint, whatever the document type.
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> R.string.cosn_voyagers_screen_field_hint_document_expiration_date
            VoyagerField.DOCUMENT_CITIZENSHIP -> R.string.cosn_voyagers_screen_field_hint_document_citizenship
            VoyagerField.SERVICEMAN_CATEGORY -> R.string.cosn_voyagers_screen_field_hint_serviceman_category
            VoyagerField.MILITARY_SERVICE_START_DATE -> R.string.cosn_voyagers_screen_field_hint_military_service_start_date
            VoyagerField.BONUS_CARD_COMPANY -> R.string.cosn_voyagers_screen_field_hint_bonus_card_airline
            VoyagerField.BONUS_CARD_NUMBER -> R.string.cosn_voyagers_screen_field_hint_bonus_card_number
        }
    )
}
