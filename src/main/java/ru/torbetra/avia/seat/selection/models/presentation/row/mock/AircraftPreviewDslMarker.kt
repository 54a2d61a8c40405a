package ru.torbetra.avia.seat.selection.models.presentation.row.mock

/**
 * DSL marker for the aircraft preview builders.
 */
@DslMarker
internal annotation class AircraftPreviewDslMarker
