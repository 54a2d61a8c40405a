/*
 * Describes an identity document: its type, number, optional expiry, citizenship and optional
 * military data, and the whole object is serializable. Type treats the Cyrillic and Latin variants
 * of the same document as equal for matching, and ranks all types by a fixed priority for sorting.
 * emptyWithType builds a blank document of a chosen type.
 */
package ru.torbetra.checkout.core.domain.models.customer

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.ISO3

data class DocumentInfo(
    val type: Type,
    val number: String,
    val expirationDate: UserDate?,
    val citizenship: Citizenship,
    val militaryInfo: MilitaryInfo?
) : Serializable {

    /**
     * Final carries a resolved ISO3 code alongside the name, while Intermediate holds only a
     * country name.
     */
    sealed interface Citizenship : Serializable {
        val countryName: String

        data class Final(override val countryName: String, val countryIsoCode: ISO3) : Citizenship

        @JvmInline
        value class Intermediate(override val countryName: String) : Citizenship
    }

    enum class Type {
        FOREIGN_DOCUMENT,
        FOREIGN_DOCUMENT_WITH_CYRILLIC,
        PASSPORT_RUS,
        PASSPORT_RUS_LATIN,
        PASSPORT_INTERNATIONAL_RUS,
        BIRTH_CERTIFICATE_RUS,
        BIRTH_CERTIFICATE_RUS_LATIN,
        SIMPLE_DOCUMENT,
        SAILOR_PASSPORT,
        MILITARY_CERTIFICATE,
        MILITARY_ID_RUS;

        /**
         * Each paired variant matches its partner: for example, PASSPORT_RUS matches
         * PASSPORT_RUS_LATIN. Types without a pair match only themselves.
         */
        fun equalsIgnoreLanguage(other: Type): Boolean = when (this) {
            FOREIGN_DOCUMENT, FOREIGN_DOCUMENT_WITH_CYRILLIC -> other in setOf(FOREIGN_DOCUMENT, FOREIGN_DOCUMENT_WITH_CYRILLIC)
            PASSPORT_RUS, PASSPORT_RUS_LATIN -> other in setOf(PASSPORT_RUS, PASSPORT_RUS_LATIN)
            PASSPORT_INTERNATIONAL_RUS -> other == PASSPORT_INTERNATIONAL_RUS
            BIRTH_CERTIFICATE_RUS, BIRTH_CERTIFICATE_RUS_LATIN -> other in setOf(BIRTH_CERTIFICATE_RUS, BIRTH_CERTIFICATE_RUS_LATIN)
            SIMPLE_DOCUMENT -> other == SIMPLE_DOCUMENT
            SAILOR_PASSPORT -> other == SAILOR_PASSPORT
            MILITARY_CERTIFICATE -> other == MILITARY_CERTIFICATE
            MILITARY_ID_RUS -> other == MILITARY_ID_RUS
        }

        companion object {
            /**
             * Sorting [SIMPLE_DOCUMENT, FOREIGN_DOCUMENT, PASSPORT_RUS_LATIN] gives
             * PASSPORT_RUS_LATIN (0), FOREIGN_DOCUMENT (3), SIMPLE_DOCUMENT (1000). Paired
             * variants share a priority, so they compare as equal.
             */
            val comparator: Comparator<Type> = Comparator { a, b ->
                a.priority.compareTo(b.priority)
            }

            // Lower value sorts first
            private val Type.priority: Int
                get() = when (this) {
                    PASSPORT_RUS, PASSPORT_RUS_LATIN -> 0
                    BIRTH_CERTIFICATE_RUS, BIRTH_CERTIFICATE_RUS_LATIN -> 1
                    PASSPORT_INTERNATIONAL_RUS -> 2
                    FOREIGN_DOCUMENT, FOREIGN_DOCUMENT_WITH_CYRILLIC -> 3
                    MILITARY_CERTIFICATE -> 4
                    SAILOR_PASSPORT -> 5
                    MILITARY_ID_RUS -> 6
                    SIMPLE_DOCUMENT -> 1000
                }
        }
    }

    companion object {
        fun emptyWithType(type: Type) = DocumentInfo(type, "", UserDate.Incorrect, Citizenship.Intermediate(""), null)
    }
}
