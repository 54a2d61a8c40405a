/*
 * Form fields that an analytics alert can point at, each with the string sent as the parameter
 * value.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

internal enum class AppMetricaAlertType(val paramValue: String) {
    LAST_NAME("last_name"),
    FIRST_NAME("first_name"),
    MIDDLE_NAME("middle_name"),
    SEX("sex"),
    DATE_OF_BIRTH("date_of_birth"),
    DOCUMENT("document"),
    DOCUMENT_NUMBER("document_number"),
    DOCUMENT_EXPIRATION_DATE("document_expiration_date"),
    DOCUMENT_CITIZENSHIP("document_citizenship"),
    BONUS_CARD_COMPANY("bonus_card_company"),
    BONUS_CARD_NUMBER("bonus_card_number"),
    PHONE("phone"),
    EMAIL("email"),
    SPECIAL_REQUESTS("special_requests"),
    AGREEMENTS("agreements"),
    /**
     * The value sent is military_category, not the lowercased constant name, so keep it as is when
     * renaming the constant.
     */
    SERVICEMAN_CATEGORY("military_category"),
    MILITARY_SERVICE_START_DATE("military_service_start_date")
}
