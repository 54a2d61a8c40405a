/*
 * Holds one traveller of an air order decoded from JSON by kotlinx.serialization; nested documents
 * and the name decode through their own serializable models.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.FullNameApiModel

/**
 * No property has a default, so every key must be present in the JSON; dateOfBirth stays an
 * unparsed string.
 */
@Serializable
class AviaVoyagerApiModel(
    @SerialName("id")
    val id: String,
    @SerialName("dateOfBirth")
    val dateOfBirth: String,
    @SerialName("itineraryTickets")
    val itineraryTickets: List<DocumentApiModel>,
    @SerialName("vouchers")
    val vouchers: List<DocumentApiModel>,
    @SerialName("document")
    val document: VoyagerDocumentApiModel,
    @SerialName("fullName")
    val fullName: FullNameApiModel,
    @SerialName("isActive")
    val isActive: Boolean
)
