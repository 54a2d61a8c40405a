/*
 * Lists the voyager data fields: names, sex, birth date, document details, military service and
 * bonus card.
 */
package ru.torbetra.checkout.core.domain.models.base.field.voyager

enum class VoyagerField {
    LAST_NAME,
    FIRST_NAME,
    MIDDLE_NAME,
    SEX,
    DATE_OF_BIRTH,
    DOCUMENT,
    DOCUMENT_NUMBER,
    DOCUMENT_EXPIRATION_DATE,
    DOCUMENT_CITIZENSHIP,
    SERVICEMAN_CATEGORY,
    MILITARY_SERVICE_START_DATE,
    BONUS_CARD_COMPANY,
    BONUS_CARD_NUMBER,
}
