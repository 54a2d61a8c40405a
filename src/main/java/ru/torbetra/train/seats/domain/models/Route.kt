/*
 * Identifies a route by id, with its Segments held in a NonEmptyList.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class Route(
    val id: String,
    val segments: NonEmptyList<Segment>
) : Serializable
