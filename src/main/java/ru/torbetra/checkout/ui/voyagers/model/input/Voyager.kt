/*
 * Holds one traveller's form input as an immutable value and maps generic VoyagerField keys onto
 * its properties. lastField picks the field that ends the form from the bonus card state and the
 * document type. get reads a field's text, and copyWithNewFieldText returns a changed copy, so
 * callers replace the whole Voyager on every edit. Fields with no text of their own (document,
 * sex, bonus card company, serviceman category) read as null and leave the copy unchanged.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

data class Voyager(
    val hash: Hash?,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val hasNoMiddleName: Boolean,
    val sex: Sex?,
    val birthdate: String,
    val document: Document,
    val bonusCard: BonusCard?,
) {
    /**
     * An expanded bonus card takes precedence over every document type. The inner when has no else
     * branch, so it must cover every DocumentType, and a new type has to be placed in one of these
     * groups.
     */
    val lastField: VoyagerField
        get() = when {
            // Comparing with true treats a null bonusCard the same as a collapsed one.
            bonusCard?.isExpanded == true -> VoyagerField.BONUS_CARD_NUMBER
            else -> {
                when (document.type) {
                    DocumentType.PASSPORT_RUS,
                    DocumentType.PASSPORT_RUS_LATIN,
                    DocumentType.BIRTH_CERTIFICATE_RUS,
                    DocumentType.BIRTH_CERTIFICATE_RUS_LATIN,
                    DocumentType.SIMPLE_DOCUMENT,
                    DocumentType.SAILOR_PASSPORT,
                    -> VoyagerField.DOCUMENT_NUMBER

                    DocumentType.PASSPORT_INTERNATIONAL_RUS -> VoyagerField.DOCUMENT_EXPIRATION_DATE

                    DocumentType.FOREIGN_DOCUMENT,
                    DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
                    -> VoyagerField.DOCUMENT_CITIZENSHIP

                    DocumentType.MILITARY_CERTIFICATE,
                    DocumentType.MILITARY_ID_RUS,
                    -> VoyagerField.MILITARY_SERVICE_START_DATE
                }
            }
        }

    operator fun get(field: VoyagerField): String? = when (field) {
        VoyagerField.LAST_NAME -> lastName
        VoyagerField.FIRST_NAME -> firstName
        VoyagerField.MIDDLE_NAME -> middleName
        VoyagerField.DATE_OF_BIRTH -> birthdate
        VoyagerField.DOCUMENT_NUMBER -> document.number
        VoyagerField.DOCUMENT_EXPIRATION_DATE -> document.expirationDate
        VoyagerField.DOCUMENT_CITIZENSHIP -> document.citizenship.countryName
        VoyagerField.BONUS_CARD_NUMBER -> bonusCard?.number
        // A document without militaryInfo reads as an empty string, unlike BONUS_CARD_NUMBER,
        // which reads as null when there is no card.
        VoyagerField.MILITARY_SERVICE_START_DATE -> document.militaryInfo?.serviceStartDate.orEmpty()
        VoyagerField.DOCUMENT,
        VoyagerField.SEX,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.SERVICEMAN_CATEGORY,
        -> null
    }

    /**
     * Text for an absent bonus card or absent militaryInfo is dropped, because the safe call keeps
     * the null and the copy matches the original there.
     */
    fun copyWithNewFieldText(field: VoyagerField, text: String): Voyager = when (field) {
        VoyagerField.LAST_NAME -> copy(lastName = text)
        VoyagerField.FIRST_NAME -> copy(firstName = text)
        VoyagerField.MIDDLE_NAME -> copy(middleName = text)
        VoyagerField.DATE_OF_BIRTH -> copy(birthdate = text)
        VoyagerField.DOCUMENT_NUMBER -> copy(document = document.copy(number = text))
        VoyagerField.DOCUMENT_EXPIRATION_DATE -> copy(document = document.copy(expirationDate = text))
        VoyagerField.DOCUMENT_CITIZENSHIP -> copy(document = document.copy(citizenship = getCitizenship(actualCountryName = text)))
        VoyagerField.BONUS_CARD_NUMBER -> copy(bonusCard = bonusCard?.copy(number = text))
        VoyagerField.MILITARY_SERVICE_START_DATE ->
            copy(document = document.copy(militaryInfo = document.militaryInfo?.copy(serviceStartDate = text)))

        VoyagerField.DOCUMENT,
        VoyagerField.SEX,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.SERVICEMAN_CATEGORY,
        -> this
    }

    /**
     * Keeps the current citizenship only when it is Final and its countryName equals the trimmed
     * text. Any other case wraps the untrimmed text in Intermediate. For example, Final "A" with
     * text " A " stays Final, while text "AB" yields Intermediate("AB").
     */
    private fun getCitizenship(actualCountryName: String): DocumentInfo.Citizenship {
        val citizenship: DocumentInfo.Citizenship = document.citizenship
        val isDifferent = actualCountryName.trim() != citizenship.countryName
        return when {
            isDifferent || citizenship !is DocumentInfo.Citizenship.Final -> DocumentInfo.Citizenship.Intermediate(actualCountryName)
            else -> citizenship
        }
    }

    @JvmInline
    value class Hash(val value: String)

    companion object {
        /**
         * Starts a blank form with no hash, no sex and empty strings. Only the document type and
         * the bonus card come from the caller.
         */
        fun empty(
            documentType: DocumentType,
            bonusCard: BonusCard?,
        ) = Voyager(
            hash = null,
            lastName = "",
            firstName = "",
            middleName = "",
            hasNoMiddleName = false,
            sex = null,
            birthdate = "",
            document = Document.emptyWithType(documentType),
            bonusCard = bonusCard,
        )
    }
}
