/*
 * Builds slot content whose subclass is chosen by the reified type argument. The text properties
 * feed only Text, and the image properties feed only Image. Any other type gives Empty.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.ThemedUiColor
import ru.torbetra.avia.seat.selection.models.presentation.common.themedWith
import ru.torbetra.avia.seat.selection.models.presentation.seat.SlotContent
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

@AircraftPreviewDslMarker
internal class SlotContentPreviewBuilder {
    /**
     * These two are read only when T is SlotContent.Text. Both default to empty text and white for
     * both themes.
     */
    var text: TextUiModel = PlainText("")
    var textColor: ThemedUiColor = PlainColor("#FFFFFF").themedWith(PlainColor("#FFFFFF"))

    /**
     * These three are read only when T is SlotContent.Image, where they are packed into an
     * IconOnSeatUiModel.
     */
    var imageUrl: String = ""
    var imageTint: ThemedUiColor = PlainColor("#FFFFFF").themedWith(PlainColor("#FFFFFF"))
    var selectedSeatBackgroundColor: ThemedUiColor = PlainColor("#FFFFFF").themedWith(PlainColor("#FFFFFF"))

    /**
     * Inline reified, like the slot builder, so that T::class can be compared on an exact match.
     */
    inline fun <reified T : SlotContent> build(): T {
        // For example, slotContent<SlotContent.Text> { text = PlainText("12") } returns a Text
        // holding "12" in white. The image properties are ignored.
        return when (T::class) {
            SlotContent.Text::class -> SlotContent.Text(
                text = text,
                textColor = textColor
            )
            SlotContent.Image::class -> SlotContent.Image(
                image = IconOnSeatUiModel(
                    url = imageUrl,
                    tint = imageTint,
                    selectedSeatBackgroundColor = selectedSeatBackgroundColor
                )
            )
            else -> SlotContent.Empty
        } as T
    }
}
