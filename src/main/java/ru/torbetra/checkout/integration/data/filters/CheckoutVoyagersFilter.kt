/*
 * Decides whether a saved passenger can be offered at checkout by comparing the passenger's stored
 * document type with the document types checkout accepts. The passenger-list document type is
 * translated through a fixed table into checkout document types, and the passenger passes when
 * that list and the available set share at least one entry.
 */
package ru.torbetra.checkout.integration.data.filters

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType

/**
 * Holds the document types checkout accepts for this order; it is Serializable, so the filter can
 * be passed along with those types.
 */
class CheckoutVoyagersFilter(
    val availableDocumentTypes: Set<DocumentInfo.Type>
) : Serializable {

    /**
     * Accepts a passenger whose document maps to at least one of the available checkout document types.
     */
    fun filter(voyager: Passenger): Boolean = !(documentTypes[voyager.document.type]
        ?.intersect(availableDocumentTypes)
        ?.isEmpty() ?: true)

    companion object {
        // A document type missing from this table yields null, and `?: true` then makes filter
        // return false. With availableDocumentTypes = {SIMPLE_DOCUMENT}, every listed passport
        // type passes, because every list contains SIMPLE_DOCUMENT.
        private val documentTypes = mapOf(
            DocumentType.RussianPassport to listOf(
                DocumentInfo.Type.PASSPORT_RUS,
                DocumentInfo.Type.PASSPORT_RUS_LATIN,
                DocumentInfo.Type.SIMPLE_DOCUMENT
            ),
            DocumentType.InternationalPassport to listOf(
                DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS,
                DocumentInfo.Type.SIMPLE_DOCUMENT
            ),
            DocumentType.BirthCertificate to listOf(
                DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
                DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN,
                DocumentInfo.Type.SIMPLE_DOCUMENT
            ),
            DocumentType.ForeignDocument to listOf(
                DocumentInfo.Type.FOREIGN_DOCUMENT,
                DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
                DocumentInfo.Type.SIMPLE_DOCUMENT
            )
        )
    }
}
