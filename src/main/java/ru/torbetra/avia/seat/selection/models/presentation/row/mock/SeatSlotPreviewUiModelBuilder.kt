/*
 * Builds a seat slot whose subclass is chosen by the reified type argument. The caller sets size,
 * background and content, then build creates Main, Front or Empty from them. Every slot built here
 * shares the same selectedSlotContent.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.SeatSize
import ru.torbetra.avia.seat.selection.models.presentation.common.themedWith
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatSlotUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SlotContent
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor

@AircraftPreviewDslMarker
internal class SeatSlotPreviewUiModelBuilder {
    var size: SeatSize = SeatSize.MEDIUM
    /**
     * This holds a single color. build themes it with itself, so the light and dark variants come
     * out the same.
     */
    var backgroundColor: ColorUiModel = PlainColor("#FFFFFF")
    var content: SlotContent = SlotContent.Empty

    /**
     * This is a val and cannot be set from a DSL block. Every Main or Front slot from this builder
     * gets this white image with an empty URL.
     */
    val selectedSlotContent: SlotContent.Image = SlotContent.Image(
        image = IconOnSeatUiModel(
            url = "",
            tint = PlainColor("#FFFFFF").themedWith(PlainColor("#FFFFFF")),
            selectedSeatBackgroundColor = PlainColor("#FFFFFF").themedWith(PlainColor("#FFFFFF"))
        )
    )

    /**
     * The function must be inline and reified so that T::class is known at runtime.
     */
    inline fun <reified T : SeatSlotUiModel> build(): T {
        // The match is on the exact class. For example, seatSlot<SeatSlotUiModel.Front> { size =
        // SeatSize.SMALL } takes the Front branch and gives a small Front slot with Empty content.
        return when (T::class) {
            SeatSlotUiModel.Main::class -> SeatSlotUiModel.Main(
                size = size,
                backgroundColor = backgroundColor.themedWith(backgroundColor),
                content = content,
                selectedSlotContent = selectedSlotContent
            )
            // Front takes no background, so any backgroundColor set in the block is dropped.
            SeatSlotUiModel.Front::class -> SeatSlotUiModel.Front(
                size = size,
                content = content,
                selectedSlotContent = selectedSlotContent,
            )
            else -> SeatSlotUiModel.Empty
        } as T
    }
}
