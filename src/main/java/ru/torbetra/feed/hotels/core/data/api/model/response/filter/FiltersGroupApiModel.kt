/*
 * A titled group of hotel filters, naming the filters it holds by id.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class FiltersGroupApiModel(
    val id: String,
    val name: String,
    @SerialName("filter_ids") val filterIds: List<String> = emptyList(),
)
