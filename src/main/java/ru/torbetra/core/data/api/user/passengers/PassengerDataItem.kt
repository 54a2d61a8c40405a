/*
 * A passenger saved in the user's account, as the user API sends it.
 */
package ru.torbetra.core.data.api.user.passengers

import com.google.gson.annotations.SerializedName
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.PassengerDocumentType

/**
 * Every field is nullable because Gson fills objects by reflection and leaves absent JSON keys
 * null whatever the Kotlin types say, so callers must check each one. For sex and documentType,
 * Gson also yields null when a value names no enum constant.
 */
data class PassengerDataItem(
    @SerializedName("id") val id: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("sex") val sex: GenderType?,
    @SerializedName("documentType") val documentType: PassengerDocumentType?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("documentExpiration") val documentExpiration: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("birthPlace") val birthPlace: String?,
    @SerializedName("citizenship") val citizenship: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
)
