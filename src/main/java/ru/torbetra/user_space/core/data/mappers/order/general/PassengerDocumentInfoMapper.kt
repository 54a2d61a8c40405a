/*
 * Builds a one-line passenger document label from the localized document type, a single space, and
 * the document number.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.VoyagerDocumentApiModel

@Singleton
class PassengerDocumentInfoMapper @Inject constructor() {
    fun map(document: VoyagerDocumentApiModel) : String {
        return "${document.typeLocalized} ${document.number}"
    }
}
