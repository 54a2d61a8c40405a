/*
 * Builds one preview row. seatBlock calls append finished blocks in call order. build combines
 * them with the current hash and rowNumber values.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatBlockUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

@AircraftPreviewDslMarker
internal class RowPreviewUiModelBuilder {
    private val seatBlocks: MutableList<SeatBlockUiModel> = mutableListOf()
    /**
     * Both properties are read only in build, so they may be set before or after the seatBlock
     * calls. If left unset, they stay as empty text and an empty hash.
     */
    var rowNumber: TextUiModel = PlainText("")
    var hash: String = ""

    fun seatBlock(block: SeatBlockPreviewUiModelBuilder.() -> Unit) {
        seatBlocks.add(
            SeatBlockPreviewUiModelBuilder().apply(block).build()
        )
    }

    fun build(): RowUiModel {
        return RowUiModel(
            hash = hash,
            rowNumber = rowNumber,
            seatBlocks = seatBlocks.toImmutableList()
        )
    }
}
