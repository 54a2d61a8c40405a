/*
 * Decodes one JSON object whose required number key is kept as a String.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class VisitorsApiModel(
    val number: String
)
