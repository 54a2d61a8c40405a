/*
 * Orders voyagers case-insensitively by their full name and builds filters that keep only voyagers
 * whose document type matches a chosen type.
 */
package ru.torbetra.checkout.ui.feature.suggest.sorting

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager

internal object VoyagerSorting {

    val nameComparator = compareBy(
        String.CASE_INSENSITIVE_ORDER,
        nameSelector()
    )

    private fun nameSelector(): (Voyager) -> String {
        return {
            val lastName = it.lastName
            val firstName = it.firstName
            // The middle name is added only when it is non-null, so "Ivanov Ivan" sorts before
            // "Ivanov Ivan Petrovich", because the first is a prefix of the second.
            if (it.middleName != null) {
                "$lastName $firstName ${it.middleName}"
            } else {
                "$lastName $firstName"
            }
        }
    }

    fun documentSelector(
        selectedDocumentType: DocumentInfo.Type
    ): (Voyager) -> Boolean {
        return {
            it.documentInfo.type.equalsIgnoreLanguage(selectedDocumentType)
        }
    }
}
