/*
 * Turns the checkout form's field identifiers into the alert types that analytics uses. There are
 * two overloads, one for customer contact fields and one for per-voyager fields, and both map into
 * the same shared alert enumeration. Fields common to both, such as LAST_NAME and FIRST_NAME, give
 * the same alert type, so the result alone does not show which form it came from.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaAlertType
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The class is scoped to the screen and built through constructor injection, and it keeps no
 * state, so reusing one instance is harmless.
 */
@ScreenScope
internal class VoyagersAppMetricaAlertTypeMapper @Inject constructor() {

    /**
     * This covers only the four contact fields; each field maps one to one onto the alert type of
     * the same name.
     */
    fun map(
        field: CustomerField
    ): AppMetricaAlertType {
        return when (field) {
            CustomerField.LAST_NAME -> AppMetricaAlertType.LAST_NAME
            CustomerField.FIRST_NAME -> AppMetricaAlertType.FIRST_NAME
            CustomerField.PHONE -> AppMetricaAlertType.PHONE
            CustomerField.EMAIL -> AppMetricaAlertType.EMAIL
        }
    }

    /**
     * Each voyager field, including document, bonus card and military fields, maps to an alert
     * type of the same name; since the when has no else, adding a VoyagerField constant fails to
     * compile until it is mapped here.
     */
    fun map(
        field: VoyagerField
    ): AppMetricaAlertType {
        return when (field) {
            VoyagerField.LAST_NAME -> AppMetricaAlertType.LAST_NAME
            VoyagerField.FIRST_NAME -> AppMetricaAlertType.FIRST_NAME
            VoyagerField.MIDDLE_NAME -> AppMetricaAlertType.MIDDLE_NAME
            VoyagerField.SEX -> AppMetricaAlertType.SEX
            VoyagerField.DATE_OF_BIRTH -> AppMetricaAlertType.DATE_OF_BIRTH
            VoyagerField.DOCUMENT -> AppMetricaAlertType.DOCUMENT
            VoyagerField.DOCUMENT_NUMBER -> AppMetricaAlertType.DOCUMENT_NUMBER
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> AppMetricaAlertType.DOCUMENT_EXPIRATION_DATE
            VoyagerField.DOCUMENT_CITIZENSHIP -> AppMetricaAlertType.DOCUMENT_CITIZENSHIP
            VoyagerField.BONUS_CARD_COMPANY -> AppMetricaAlertType.BONUS_CARD_COMPANY
            VoyagerField.BONUS_CARD_NUMBER -> AppMetricaAlertType.BONUS_CARD_NUMBER
            VoyagerField.SERVICEMAN_CATEGORY -> AppMetricaAlertType.SERVICEMAN_CATEGORY
            VoyagerField.MILITARY_SERVICE_START_DATE -> AppMetricaAlertType.MILITARY_SERVICE_START_DATE
        }
    }
}
