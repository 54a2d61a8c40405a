/*
 * Pairs a filter option's id, typed as NonEmptyStringApiModel, with its name.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class FilterOptionApiModel(
    val id: NonEmptyStringApiModel,
    val name: String
)
