/*
 * Builds one sample room card header for Compose previews. It has ten gallery items that use the
 * no-photo drawable for both the sharp and the blurred image, a plain-text title and description,
 * and amenities reused from HotelRoomAmenityLabelTextParameterProvider.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomAmenityLabelUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainText

public class HotelRoomCardHeaderUiModelParameterProvider :
    PreviewParameterProvider<HotelRoomCardHeaderUiModel> {
    /**
     * A getter, so each read builds a new sequence and new model instances.
     */
    override val values: Sequence<HotelRoomCardHeaderUiModel>
        get() = sequenceOf(
            HotelRoomCardHeaderUiModel(
                images = List(10) { index ->
                    GalleryPhotoItem(
                        index = index,
                        mediumPhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                        largePhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                    )
                }.toImmutableList(),
                title = PlainText("Двухместный номер Standart"),
                subtitle = PlainText("Женский номер, общая ванная комната, 4\u00A0кровати"),
                amenities = HotelRoomAmenityLabelTextParameterProvider()
                    .values
                    .map {
                        // Each preview string is wrapped as plain text, and the second argument is
                        // left null.
                        HotelRoomAmenityLabelUiModel(PlainText(it), null)
                    }
                    .toImmutableList(),
                hasInfo = true,
            )
        )
}
