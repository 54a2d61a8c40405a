/*
 * Maps a JSON object carrying entityName, inn, the hasEdo flag and an optional kpp.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only kpp accepts a JSON null; entityName and inn must be strings and hasEdo a boolean.
 */
@Serializable
class HotelsB2BApiModel(
    @SerialName("entityName")
    val entityName: String,
    @SerialName("inn")
    val inn: String,
    @SerialName("hasEdo")
    val hasEdo: Boolean,
    @SerialName("kpp")
    val kpp: String?
)
