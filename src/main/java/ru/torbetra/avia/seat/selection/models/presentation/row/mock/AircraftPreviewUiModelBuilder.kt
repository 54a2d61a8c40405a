/*
 * Collects rows for a preview aircraft. Each row call builds its RowUiModel at once and appends
 * it. build then copies the rows into an immutable AircraftUiModel in the order the calls were
 * made.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.aircraft.AircraftUiModel
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel

@AircraftPreviewDslMarker
internal class AircraftPreviewUiModelBuilder {
    private val rows: MutableList<RowUiModel> = mutableListOf()

    /**
     * The nested block runs on a new builder, so settings made in one row never carry over to the
     * next.
     */
    fun row(block: RowPreviewUiModelBuilder.() -> Unit) {
        rows.add(
            RowPreviewUiModelBuilder().apply(block).build()
        )
    }

    fun build(): AircraftUiModel {
        return AircraftUiModel(
            rows = rows.toImmutableList()
        )
    }
}
