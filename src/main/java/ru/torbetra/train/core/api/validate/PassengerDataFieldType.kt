/*
 * Names the passenger data fields that validation reports on. Gson reads and writes each constant
 * as the string in its @SerializedName, and fieldName holds that same string for use in code.
 */
package ru.torbetra.train.core.api.validate

import com.google.gson.annotations.SerializedName

enum class PassengerDataFieldType(val fieldName: String) {
    @SerializedName("lastName")
    LAST_NAME("lastName"),

    @SerializedName("firstName")
    FIRST_NAME("firstName"),

    @SerializedName("middleName")
    MIDDLE_NAME("middleName"),

    @SerializedName("genderType")
    GENDER_TYPE("genderType"),

    @SerializedName("documentType")
    DOCUMENT_TYPE("documentType"),

    @SerializedName("documentNumber")
    DOCUMENT_NUMBER("documentNumber"),

    @SerializedName("citizenship")
    CITIZEN_SHIP("citizenship"),

    @SerializedName("birthDate")
    BIRTH_DATE("birthDate"),

    @SerializedName("birthPlace")
    BIRTH_PLACE("birthPlace"),

    @SerializedName("email")
    EMAIL("email"),

    @SerializedName("phone")
    PHONE("phone"),

    @SerializedName("militaryInfoCategory")
    MILITARY_INFO_CATEGORY("militaryInfoCategory"),

    @SerializedName("militaryInfoServiceDate")
    MILITARY_INFO_SERVICE_DATE("militaryInfoServiceDate")
}
