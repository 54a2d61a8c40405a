/*
 * One entry of a hotels page's metadata: the summary of one selection of hotels.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class HotelElementsMetadataApiModel(
    @SerialName("selection_info") val selectionInfo: HotelSelectionInfoApiModel?,
)
