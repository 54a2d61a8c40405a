/*
 * Turns the screen config into the view state. The room name becomes the title, and the optional
 * description is converted only when present. Each amenity group is mapped, in config order, to a
 * UI model with its name, icon and plain-text amenity names.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.model.builder

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesScreenConfig
import ru.torbetra.feed.details.hotels.presentation.info.room.model.RoomAmenitiesScreenViewState
import ru.torbetra.feed.details.hotels.presentation.info.room.ui.RoomAmenityGroupListUiModel
import ru.torbetra.feed.details.hotels.presentation.info.room.ui.RoomAmenityGroupUiModel
import ru.torbetra.feed.solution.foundation.presentation.extensions.toTextUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get

class RoomAmenitiesScreenViewStateBuilder @Inject constructor(
    private val config: RoomAmenitiesScreenConfig,
) {

    fun build(): RoomAmenitiesScreenViewState =
        RoomAmenitiesScreenViewState(
            title = PlainText(config.roomName),
            description = config.roomDescription?.toTextUiModel(),
            amenities = config.amenities
                .mapTo(immutableListBuilder<RoomAmenityGroupUiModel>()) { group ->
                    RoomAmenityGroupUiModel(
                        name = PlainText(group.name),
                        icon = Icons.get(group.icon),
                        items = group
                            .amenities
                            .mapTo(immutableListBuilder<TextUiModel>()) { amenity -> PlainText(amenity.name) }
                            .build(),
                    )
                }
                .build()
                .let(::RoomAmenityGroupListUiModel),
        )
}
