/*
 * Gson model of a document's data. Type and number are required, while the issuing country, the
 * expiry and the military details are optional. All values stay raw strings. The nested objects
 * hold string constants for document types and military types.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

/**
 * expiredAt and militaryStartDate remain unparsed strings, so no date format is checked during
 * deserialization.
 */
class DocumentInfoApiModel(
    @field:SerializedName(value = "documentType")
    val documentType: String,
    @field:SerializedName(value = "number")
    val number: String,
    @field:SerializedName(value = "issueCountryIso3")
    val issueCountryIso3: String?,
    @field:SerializedName(value = "expiredAt")
    val expiredAt: String?,
    @field:SerializedName(value = "militaryType")
    val militaryType: String?,
    @field:SerializedName(value = "militaryStartDate")
    val militaryStartDate: String?,
) {

    /**
     * Plain string constants rather than an enum, so an unlisted type string still deserializes
     * into documentType. The comment headings only group the constants visually and have no effect
     * in code.
     */
    object Type {
        const val UNKNOWN = "UNKNOWN"

        // Russian passport data (as-is)
        const val PASSPORT_RUS = "PASSPORT_RUS"
        const val PASSPORT_INTERNATIONAL_RUS = "PASSPORT_INTERNATIONAL_RUS"
        const val BIRTH_CERTIFICATE_RUS = "BIRTH_CERTIFICATE_RUS"
        const val DRIVER_LICENSE = "DRIVER_LICENSE"
        const val MILITARY_ID_RUS = "MILITARY_ID_RUS"

        // Russian passport data (transliterated into latin)
        const val PASSPORT_RUS_LATIN = "PASSPORT_RUS_LATIN"
        const val BIRTH_CERTIFICATE_RUS_LATIN = "BIRTH_CERTIFICATE_RUS_LATIN"

        // Other documents
        const val PASSPORT_BELARUS = "PASSPORT_BELARUS"
        const val ID_CARD = "ID_CARD"
        const val ID_CARD_BELARUS = "ID_CARD_BELARUS"
        const val BIRTH_CERTIFICATE_BELARUS = "BIRTH_CERTIFICATE_BELARUS"
        const val RESIDENCE_BELARUS = "RESIDENCE_BELARUS"
        const val PRISONER_BELARUS = "PRISONER_BELARUS"
        const val SIMPLE_DOCUMENT = "SIMPLE_DOCUMENT"
        const val SAILOR_PASSPORT = "SAILOR_PASSPORT"
        const val LOST_PASSPORT_BELARUS = "LOST_PASSPORT_BELARUS"
        const val PASSPORT_WITH_CYRILLIC = "PASSPORT_WITH_CYRILLIC"
        const val PASSPORT = "PASSPORT"
        const val MILITARY_ID = "MILITARY_ID"
        const val MILITARY_CERTIFICATE = "MILITARY_CERTIFICATE"
        const val MILITARY_ID_BELARUS = "MILITARY_ID_BELARUS"
        const val LEGAL_ENTITY_REGISTRATION_CERTIFICATE = "LEGAL_ENTITY_REGISTRATION_CERTIFICATE"
    }

    /**
     * Constant names differ from their values. Every value carries the MILITARY_TYPE_ prefix, and
     * CONTRACTOR maps to MILITARY_TYPE_CONTRACTED. Compare militaryType against these constants,
     * not against the bare names.
     */
    object MilitaryType {
        const val CADET = "MILITARY_TYPE_CADET"
        const val CONTRACTOR = "MILITARY_TYPE_CONTRACTED"
        const val MOBILIZED = "MILITARY_TYPE_MOBILIZED"
        const val RECRUIT = "MILITARY_TYPE_RECRUIT"
    }
}
