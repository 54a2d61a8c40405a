/*
 * Holds one traveller's entered data as a serializable value, and lets callers read, compare, test
 * and replace it one VoyagerField at a time. The get method is the shared text view.
 * isFieldTheSame and hasFieldContent reuse it for the text-backed fields and compare or check the
 * structured fields (sex, dates, document parts, bonus company, military details) directly.
 * copyTextField writes back only the fields that get exposes as text, and every other field
 * returns the same instance. Each when lists every field without an else, so adding a VoyagerField
 * constant forces all four methods to be updated.
 */
package ru.torbetra.checkout.core.domain.models.customer

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField

data class Voyager(
    val hash: Hash?,
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val hasNoMiddleName: Boolean,
    val birthday: UserDate?,
    val sexType: Sex?,
    val documentInfo: DocumentInfo,
    val bonusCard: BonusCard?,
) : Serializable {

    @JvmInline
    value class Hash(
        val value: String,
    )

    enum class Sex {
        MALE,
        FEMALE
    }

    /**
     * Text fields compare by their get value, so for BONUS_CARD_NUMBER a voyager without a bonus
     * card and one with an empty card number both read as "" and count as equal.
     */
    fun isFieldTheSame(
        field: VoyagerField,
        other: Voyager,
    ): Boolean {
        val areEqual = when (field) {
            VoyagerField.FIRST_NAME,
            VoyagerField.LAST_NAME,
            VoyagerField.MIDDLE_NAME,
            VoyagerField.DOCUMENT_NUMBER,
            VoyagerField.BONUS_CARD_NUMBER,
            -> get(field) == other.get(field)

            VoyagerField.SEX -> sexType == other.sexType

            VoyagerField.DATE_OF_BIRTH -> birthday == other.birthday

            // Only the document type is compared, because number, expiry and citizenship are
            // checked under their own fields.
            VoyagerField.DOCUMENT -> documentInfo.type == other.documentInfo.type

            VoyagerField.DOCUMENT_EXPIRATION_DATE -> documentInfo.expirationDate ==
                    other.documentInfo.expirationDate

            // Citizenship matches by country name alone.
            VoyagerField.DOCUMENT_CITIZENSHIP -> documentInfo.citizenship.countryName ==
                    other.documentInfo.citizenship.countryName

            VoyagerField.BONUS_CARD_COMPANY -> bonusCard?.company ==
                    other.bonusCard?.company

            VoyagerField.SERVICEMAN_CATEGORY -> documentInfo.militaryInfo?.category ==
                    other.documentInfo.militaryInfo?.category

            VoyagerField.MILITARY_SERVICE_START_DATE -> documentInfo.militaryInfo?.serviceStartDate ==
                    other.documentInfo.militaryInfo?.serviceStartDate
        }

        return areEqual
    }

    fun hasFieldContent(field: VoyagerField): Boolean {
        val hasContent = when (field) {
            // Text made only of spaces counts as having no content.
            VoyagerField.FIRST_NAME,
            VoyagerField.LAST_NAME,
            VoyagerField.MIDDLE_NAME,
            VoyagerField.DOCUMENT_NUMBER,
            VoyagerField.BONUS_CARD_NUMBER,
            -> !get(field).isNullOrBlank()

            VoyagerField.DATE_OF_BIRTH -> birthday != null

            VoyagerField.DOCUMENT_EXPIRATION_DATE -> documentInfo.expirationDate != null

            VoyagerField.DOCUMENT_CITIZENSHIP -> !documentInfo.citizenship.countryName.isNullOrBlank()

            VoyagerField.MILITARY_SERVICE_START_DATE -> documentInfo.militaryInfo?.serviceStartDate != null

            VoyagerField.SEX -> sexType != null

            // The document type is always treated as filled in.
            VoyagerField.DOCUMENT -> true

            VoyagerField.BONUS_CARD_COMPANY -> !bonusCard?.company?.name.isNullOrBlank()

            VoyagerField.SERVICEMAN_CATEGORY -> documentInfo.militaryInfo?.category != null
        }

        return hasContent
    }

    /**
     * Returns a field's text form, or null for every field that is not held as plain text.
     */
    fun get(field: VoyagerField): String? {
        return when (field) {
            VoyagerField.FIRST_NAME -> firstName

            VoyagerField.LAST_NAME -> lastName

            VoyagerField.MIDDLE_NAME -> middleName

            VoyagerField.DOCUMENT_NUMBER -> documentInfo.number

            // A missing bonus card yields an empty string rather than null.
            VoyagerField.BONUS_CARD_NUMBER -> bonusCard?.number.orEmpty()

            VoyagerField.SEX,
            VoyagerField.DATE_OF_BIRTH,
            VoyagerField.DOCUMENT,
            VoyagerField.DOCUMENT_EXPIRATION_DATE,
            VoyagerField.DOCUMENT_CITIZENSHIP,
            VoyagerField.BONUS_CARD_COMPANY,
            VoyagerField.SERVICEMAN_CATEGORY,
            VoyagerField.MILITARY_SERVICE_START_DATE,
            -> null
        }
    }

    /**
     * Returns a new Voyager with the text in place, because data class copy builds a new instance
     * and leaves the receiver unchanged.
     */
    fun copyTextField(field: VoyagerField, text: String): Voyager = when (field) {
        VoyagerField.FIRST_NAME -> copy(
            firstName = text,
        )

        VoyagerField.LAST_NAME -> copy(
            lastName = text,
        )

        VoyagerField.MIDDLE_NAME -> copy(
            middleName = text,
        )

        VoyagerField.DOCUMENT_NUMBER -> copy(
            documentInfo = documentInfo.copy(
                number = text
            ),
        )

        // With no bonus card, the safe call keeps bonusCard null, so the text is dropped.
        VoyagerField.BONUS_CARD_NUMBER -> copy(
            bonusCard = bonusCard?.copy(
                number = text
            ),
        )

        // Non-text fields ignore the text and return this unchanged.
        VoyagerField.SEX,
        VoyagerField.DATE_OF_BIRTH,
        VoyagerField.DOCUMENT,
        VoyagerField.DOCUMENT_EXPIRATION_DATE,
        VoyagerField.DOCUMENT_CITIZENSHIP,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.SERVICEMAN_CATEGORY,
        VoyagerField.MILITARY_SERVICE_START_DATE,
        -> this
    }
}
