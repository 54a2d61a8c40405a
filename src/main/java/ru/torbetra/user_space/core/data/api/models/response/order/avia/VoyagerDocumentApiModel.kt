/*
 * Holds one traveller document from an air order response, decoded by kotlinx.serialization into
 * plain strings. The document kind arrives as a raw string in type, which callers can compare with
 * the constants grouped in Type; typeLocalized carries separate text next to it.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable

/**
 * No field has a default, so under default Json settings every key must be present; only expiresAt
 * accepts a null value.
 */
@Serializable
data class VoyagerDocumentApiModel(
    val type: String,
    val typeLocalized: String,
    val expiresAt: String?,
    val number: String,
) {
    /**
     * Because type is a plain String, these constants do not limit what decodes; any other value
     * is kept as received.
     */
    internal object Type {
        const val PASSPORT = "passport"
        const val PASSPORT_RUS = "passport_rus"
        const val PASSPORT_RUS_LATIN = "passport_rus_latin"
        const val PASSPORT_BELARUS = "passport_belarus"
        const val PASSPORT_WITH_CYRILLIC = "passport_with_cyrillic"
        const val PASSPORT_INTERNATIONAL_RUS = "passport_international_rus"
        const val LOST_PASSPORT_BELARUS = "lost_passport_belarus"
        const val ID_CARD = "id_card"
        const val ID_CARD_BELARUS = "id_card_belarus"
        const val BIRTH_CERTIFICATE_RUS = "birth_certificate_rus"
        const val BIRTH_CERTIFICATE_BELARUS = "birth_certificate_belarus"
        const val DRIVER_LICENSE = "driver_license"
        const val MILITARY_ID = "military_id"
        const val MILITARY_ID_RUS = "military_id_rus"
        const val PRISONER_BELARUS = "prisoner_belarus"
        const val RESIDENCE_BELARUS = "residence_belarus"
        const val MILITARY_ID_BELARUS = "military_id_belarus"
        const val SAILOR_PASSPORT = "sailor_passport"
        const val LEGAL_ENTITY_REGISTRATION_CERTIFICATE = "legal_entity_registration_certificate"
        const val UNKNOWN = "unknown"
    }
}
