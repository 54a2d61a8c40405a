/*
 * Defines the identity document kinds, each with a display label as a TextUiModel. Paired variants
 * such as PASSPORT_RUS and PASSPORT_RUS_LATIN share one string resource and one sort priority, so
 * they show the same label and sort side by side. The boolean properties treat each pair as one
 * kind, and the companion comparator orders types by a fixed priority table.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

enum class DocumentType(
    val value: TextUiModel
) {
    FOREIGN_DOCUMENT(value = TextResource(R.string.cosn_document_type_foreign_document)),
    /**
     * Reuses the foreign document string, so both foreign variants show the same label.
     */
    FOREIGN_DOCUMENT_WITH_CYRILLIC(value = TextResource(R.string.cosn_document_type_foreign_document)),
    PASSPORT_RUS(value = TextResource(R.string.cosn_document_type_passport_rus)),
    PASSPORT_RUS_LATIN(value = TextResource(R.string.cosn_document_type_passport_rus)),
    PASSPORT_INTERNATIONAL_RUS(value = TextResource(R.string.cosn_document_type_passport_international_rus)),
    BIRTH_CERTIFICATE_RUS(value = TextResource(R.string.cosn_document_type_birth_certificate_rus)),
    BIRTH_CERTIFICATE_RUS_LATIN(value = TextResource(R.string.cosn_document_type_birth_certificate_rus)),
    SIMPLE_DOCUMENT(value = TextResource(R.string.cosn_document_type_simple_document)),
    SAILOR_PASSPORT(value = TextResource(R.string.cosn_document_type_sailor_passport)),
    MILITARY_CERTIFICATE(value = TextResource(R.string.cosn_document_type_military_certificate)),
    MILITARY_ID_RUS(value = TextResource(R.string.cosn_document_type_military_id_rus));

    val isForeignDocument: Boolean
        get() = this == FOREIGN_DOCUMENT || this == FOREIGN_DOCUMENT_WITH_CYRILLIC

    val isBirthCertificateRus: Boolean
        get() = this == BIRTH_CERTIFICATE_RUS || this == BIRTH_CERTIFICATE_RUS_LATIN

    companion object {

        /**
         * Paired variants get equal priorities and compare as 0, so a stable sort keeps them in
         * their input order.
         */
        val comparator: Comparator<DocumentType> = Comparator { type1, type2 ->
            getPriority(type1).compareTo(getPriority(type2))
        }

        /**
         * The when has no else branch, so a new constant won't compile until it is given a
         * priority here.
         */
        private fun getPriority(type: DocumentType) = when (type) {
            PASSPORT_RUS, PASSPORT_RUS_LATIN -> 0
            BIRTH_CERTIFICATE_RUS, BIRTH_CERTIFICATE_RUS_LATIN -> 1
            PASSPORT_INTERNATIONAL_RUS -> 2
            FOREIGN_DOCUMENT, FOREIGN_DOCUMENT_WITH_CYRILLIC -> 3
            MILITARY_CERTIFICATE -> 4
            SAILOR_PASSPORT -> 5
            MILITARY_ID_RUS -> 6
            // SIMPLE_DOCUMENT has a priority larger than every other one, so it always sorts last.
            SIMPLE_DOCUMENT -> 1000
        }
    }
}
