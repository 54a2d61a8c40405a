/*
 * Builds one preview SeatUiModel. Callers may replace the hash, the main slot and the front slot.
 * Every other constructor argument is fixed in build.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.SeatSize
import ru.torbetra.avia.seat.selection.models.presentation.common.themedWith
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatSlotUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SlotContent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.foundation.presentation.model.PlainColor

@AircraftPreviewDslMarker
internal class SeatPreviewUiModelBuilder {
    /**
     * White for both themes. The same value is used for the background, tint and selected
     * background of the default main slot.
     */
    private val whitePlainColor = PlainColor("#FFFFFF").themedWith(PlainColor("#FFFFFF"))
    var hash: String = ""
    /**
     * The default main slot is small and white with no content. When selected, it shows an image
     * with an empty URL.
     */
    var mainSlot: SeatSlotUiModel.Main = SeatSlotUiModel.Main(
        size = SeatSize.SMALL,
        backgroundColor = whitePlainColor,
        content = SlotContent.Empty,
        selectedSlotContent = SlotContent.Image(
            image = IconOnSeatUiModel(
                url = "",
                tint = whitePlainColor,
                selectedSeatBackgroundColor = whitePlainColor
            )
        )
    )
    /**
     * With the default Empty, a seat built here has no front slot content unless the caller
     * assigns one.
     */
    var frontSlot: SeatSlotUiModel = SeatSlotUiModel.Empty

    fun build(): SeatUiModel {
        // The arguments are positional, so their order must follow SeatUiModel's constructor. The
        // hash is wrapped in Seat.Hash and the price is zero in rubles.
        return SeatUiModel(
            "standard",
            Seat.Hash(hash),
            mainSlot,
            frontSlot,
            null,
            "",
            "",
            Price.zero(Price.CURRENCY_RUB),
            null
        )
    }
}
