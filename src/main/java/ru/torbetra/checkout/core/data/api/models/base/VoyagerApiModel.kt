/*
 * Gson model of one traveller: type, full name, birthday and slots are declared non-null, while
 * hash, discount, document, sex, contact and bonus card data are nullable. Gson fills these fields
 * by reflection, so it does not check this Kotlin nullability when parsing.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class VoyagerApiModel(
    @field:SerializedName("hash")
    val hash: String?,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("discount")
    val discount: String?,
    @field:SerializedName("documentInfo")
    val documentInfo: DocumentInfoApiModel?,
    @field:SerializedName("fullName")
    val fullName: FullNameApiModel,
    @field:SerializedName("birthday")
    val birthday: String,
    @field:SerializedName("sex")
    val sex: String?,
    @field:SerializedName("contactInfo")
    val contactInfo: ContactInfoApiModel?,
    @field:SerializedName("bonusCardInfo")
    val bonusCardInfo: BonusCardInfoApiModel?,
    @field:SerializedName("slots")
    val slots: List<String>
) {
    /**
     * Known values of the sex string, compared as raw text, so null or any other string matches
     * neither.
     */
    object Sex {
        const val SEX_MALE = "SEX_MALE"
        const val SEX_FEMALE = "SEX_FEMALE"
    }
}
