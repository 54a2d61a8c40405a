/*
 * Serializable bus luggage data: luggage items, an optional informer string and two formatted
 * hand-luggage texts.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.FormattedTextApiModel

/**
 * Only informer may be null; items and both hand-luggage texts must decode as non-null values.
 */
@Serializable
data class BusLuggageApiModel(
    val items: List<BusLuggageItemApiModel>,
    val informer: String?,
    val handLuggageText: FormattedTextApiModel,
    val handLuggageModalText: FormattedTextApiModel
)
