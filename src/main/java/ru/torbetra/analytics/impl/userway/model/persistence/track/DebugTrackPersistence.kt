/*
 * Holds one raw track row: its id and the text of its data column.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

internal data class DebugTrackPersistence(
    val id: String,
    val args: String
)
