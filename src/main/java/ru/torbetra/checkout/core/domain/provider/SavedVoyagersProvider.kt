/*
 * Loads saved voyagers in a suspending call, limited by the set of document types the caller can
 * accept.
 */
package ru.torbetra.checkout.core.domain.provider

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager

interface SavedVoyagersProvider {

    suspend fun provide(availableDocumentTypes: Set<DocumentInfo.Type>): List<Voyager>
}
