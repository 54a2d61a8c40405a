/*
 * Gson models for a slot a traveller can fill: a slot carries its hash, the traveller types it
 * accepts, labels, optional birthdate errors and whether it is required. Each Type narrows who
 * fits through optional age and birthdate ranges, a document list, a bonus card option and a
 * gender rule. BirthdateError pairs an optional date range with an optional message.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class VoyagerSlotApiModel(
    @field:SerializedName("hash")
    val hash: String,
    @field:SerializedName("types")
    val types: List<Type>,
    @field:SerializedName("birthdateErrors")
    val birthdateErrors: List<BirthdateError>?,
    @field:SerializedName("slotLabels")
    val slotLabels: List<Label>,
    @field:SerializedName("isRequired")
    val isRequired: Boolean
) {

    /**
     * One accepted traveller type; a null age, birthdate, bonusCardInfo or genderRule means the
     * payload gave no such rule for this type.
     */
    class Type(
        @field:SerializedName("type")
        val type: String,
        @field:SerializedName("age")
        val age: FromToApiModel?,
        @field:SerializedName("birthdate")
        val birthdate: FromToDateApiModel?,
        @field:SerializedName("documents")
        val documents: List<String>,
        @field:SerializedName("bonusCardInfo")
        val bonusCardInfo: BonusCardInfo?,
        @field:SerializedName("isRefreshRequired")
        val isRefreshRequired: Boolean,
        @field:SerializedName("genderRule")
        val genderRule: GenderRule?
    ) {

        /**
         * Both fields are nullable, so an absent isAvailable differs from an explicit false.
         */
        class BonusCardInfo(
            @field:SerializedName("isAvailable")
            val isAvailable: Boolean?,
            @field:SerializedName("cardType")
            val cardType: String?
        ) {
            /**
             * The only card type string named here; cardType is kept as a raw string, so other
             * values pass through unmatched.
             */
            object CardType {
                const val MILE = "BONUS_CARD_TYPE_MILE"
            }
        }

        /**
         * Both strings are non-null, so a present rule always declares a required sex and its
         * message.
         */
        class GenderRule(
            @field:SerializedName("requiredSex")
            val requiredSex: String,
            @field:SerializedName("errorMessage")
            val errorMessage: String
        )
    }

    class Label(
        @field:SerializedName("type")
        val type: String,
        @field:SerializedName("description")
        val description: String
    )

    class BirthdateError(
        @field:SerializedName("fromToDateRule")
        val fromToDateRule: FromToDateApiModel?,
        @field:SerializedName("error")
        val error: String?
    )
}
