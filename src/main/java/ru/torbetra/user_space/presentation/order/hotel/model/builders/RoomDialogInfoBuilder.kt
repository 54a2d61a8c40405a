/*
 * Maps a hotel room's domain info into the room details dialog model. Strings are wrapped as
 * PlainText, and each image becomes a thumbnail and full-size URL pair.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel

@ScreenScope
class RoomDialogInfoBuilder @Inject constructor() {

    /**
     * The ?. chains keep a missing images, description or amenities value as null. A present list
     * is mapped and then passed through toNonEmptyListOrNull before it reaches the dialog. title
     * is always set.
     */
    fun build(roomInfo: HotelCard.RoomInfo): HotelCardUiModel.RoomDialogInfo {
        return HotelCardUiModel.RoomDialogInfo(
            title = PlainText(roomInfo.title),
            images = roomInfo.images?.map { HotelCardUiModel.Image(it.thumbnailUrl, it.url) }?.toNonEmptyListOrNull(),
            description = roomInfo.description?.let { PlainText(it) },
            amenities = roomInfo.amenities?.map { PlainText(it) }?.toNonEmptyListOrNull()
        )
    }

}
