/*
 * Lists the form fields named in telemetry, each with the snake_case string sent as its parameter
 * value.
 */
package ru.torbetra.checkout.telemetry.base.models

/**
 * TelemetryFieldMapper fills this enum from both customer and voyager fields.
 */
enum class TelemetryField(
    val paramValue: String,
) {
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
    SERVICEMAN_CATEGORY("serviceman_category"),
    MILITARY_SERVICE_START_DATE("military_service_start_date")
}
