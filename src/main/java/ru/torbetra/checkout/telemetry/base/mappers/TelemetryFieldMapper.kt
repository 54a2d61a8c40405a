/*
 * Translates customer and voyager form fields into the shared TelemetryField enum, so both forms
 * report field names with the same parameter values.
 */
package ru.torbetra.checkout.telemetry.base.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.telemetry.base.models.TelemetryField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TelemetryFieldMapper @Inject constructor() {

    /**
     * Customer fields cover only names, phone and email, and LAST_NAME and FIRST_NAME give the
     * same telemetry values as the voyager mapping below.
     */
    fun map(field: CustomerField): TelemetryField {
        return when (field) {
            CustomerField.LAST_NAME -> TelemetryField.LAST_NAME
            CustomerField.FIRST_NAME -> TelemetryField.FIRST_NAME
            // In this mapper, PHONE and EMAIL come only from customer input.
            CustomerField.PHONE -> TelemetryField.PHONE
            CustomerField.EMAIL -> TelemetryField.EMAIL
        }
    }

    /**
     * Each voyager field maps one-to-one onto the TelemetryField of the same name. The when has no
     * else, so a new VoyagerField constant must get a branch here.
     */
    fun map(field: VoyagerField): TelemetryField {
        return when (field) {
            VoyagerField.LAST_NAME -> TelemetryField.LAST_NAME
            VoyagerField.FIRST_NAME -> TelemetryField.FIRST_NAME
            VoyagerField.MIDDLE_NAME -> TelemetryField.MIDDLE_NAME
            VoyagerField.SEX -> TelemetryField.SEX
            VoyagerField.DATE_OF_BIRTH -> TelemetryField.DATE_OF_BIRTH
            VoyagerField.DOCUMENT -> TelemetryField.DOCUMENT
            VoyagerField.DOCUMENT_NUMBER -> TelemetryField.DOCUMENT_NUMBER
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> TelemetryField.DOCUMENT_EXPIRATION_DATE
            VoyagerField.DOCUMENT_CITIZENSHIP -> TelemetryField.DOCUMENT_CITIZENSHIP
            VoyagerField.BONUS_CARD_COMPANY -> TelemetryField.BONUS_CARD_COMPANY
            VoyagerField.BONUS_CARD_NUMBER -> TelemetryField.BONUS_CARD_NUMBER
            VoyagerField.SERVICEMAN_CATEGORY -> TelemetryField.SERVICEMAN_CATEGORY
            VoyagerField.MILITARY_SERVICE_START_DATE -> TelemetryField.MILITARY_SERVICE_START_DATE
        }
    }
}
