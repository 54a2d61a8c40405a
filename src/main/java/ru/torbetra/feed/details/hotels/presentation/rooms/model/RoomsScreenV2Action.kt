/*
 * Defines the closed set of actions the rooms screen can emit. Plain signals such as back or
 * refresh carry no data, room-card actions carry the card model plus positional indexes, and
 * gallery events form a nested hierarchy. Because the interface is sealed, an exhaustive `when`
 * expression over it stops compiling until a newly added variant is handled.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput

sealed interface RoomsScreenV2Action {
    /**
     * Data objects carry no payload; equality is by type and `toString` prints the object name.
     */
    data object Back : RoomsScreenV2Action
    data object Share : RoomsScreenV2Action
    data object Promos : RoomsScreenV2Action
    data object Refresh : RoomsScreenV2Action
    data object HideWrongDateBottomSheet : RoomsScreenV2Action
    data object ChangeHotel : RoomsScreenV2Action

    /**
     * Forwards the search form widget's output as a single action.
     */
    @JvmInline
    value class SearchFormWidget(val output: SearchFormWidgetOutput) : RoomsScreenV2Action {
        val value: SearchFormWidgetOutput get() = output
    }

    @JvmInline
    value class TariffsScroll(val roomCard: RoomCardUiModel) : RoomsScreenV2Action {
        val value: RoomCardUiModel get() = roomCard
    }

    /**
     * The index accompanies the card model so a handler knows the card's position as well as its
     * content.
     */
    data class ImageClick(val roomCard: RoomCardUiModel, val roomIndex: Int) : RoomsScreenV2Action
    data class ImageSwipe(val room: RoomCardUiModel, val roomIndex: Int, val imageIndex: Int) : RoomsScreenV2Action
    data class Amenities(val roomCard: RoomCardUiModel, val roomIndex: Int) : RoomsScreenV2Action
    /**
     * The indexes nest: tariff within the room, and condition within that tariff.
     */
    data class TariffCondition(val roomCard: RoomCardUiModel, val roomIndex: Int, val tariffIndex: Int, val conditionIndex: Int) : RoomsScreenV2Action
    data class Checkout(val roomCard: RoomCardUiModel, val roomIndex: Int, val tariffIndex: Int, val roomsCount: Int) : RoomsScreenV2Action

    /**
     * Every gallery event carries `imageCount`, so a handler can read it from the base type
     * without matching the subtype.
     */
    sealed class GalleryPreviewAction : RoomsScreenV2Action {
        abstract val imageCount: Int

        data class GalleryPreviewLoaded(
            override val imageCount: Int
        ) : GalleryPreviewAction()

        data class GalleryPreviewImageClick(
            override val imageCount: Int,
            val imageIndex: Int,
            val imageType: GalleryPreviewImageType
        ) : GalleryPreviewAction()

        data class GalleryPreviewSwipe(override val imageCount: Int) : GalleryPreviewAction()

        /**
         * `selectedImageIndex` records the image showing when the user leaves the gallery.
         */
        data class GalleryPreviewBackClick(
            override val imageCount: Int,
            val selectedImageIndex: Int
        ) : GalleryPreviewAction()

        data class GalleryPreviewCloseClick(
            override val imageCount: Int,
            val selectedImageIndex: Int,
            val galleryScreenType: GalleryScreenType
        ) : GalleryPreviewAction()

        data class GalleryFullScreenMiniatureClick(
            override val imageCount: Int,
            val miniatureIndex: Int
        ) : GalleryPreviewAction()
    }
}
