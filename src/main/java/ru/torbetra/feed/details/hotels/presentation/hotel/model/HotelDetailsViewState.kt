/*
 * Models the hotel details screen as immutable values: a toolbar part plus a content part that is
 * either a loading or error marker or a Data snapshot. Data bundles the domain HotelDetails with
 * per-section sub-states (info, reviews, gallery, promo banners, BDUI area) alongside flat
 * contentItems and labels lists. All types are data classes, objects or a value class, so equality
 * is structural and a new state compares equal unless some field differs.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model

import kotlin.jvm.JvmInline
import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.base.model.items.LabelListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsAmenitiesItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsHeaderItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsMapItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsReviewTagsItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelsPromoBannerItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.ReviewsListItem
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelDetailsViewState(
    val toolbarState: ToolbarState,
    val contentState: ContentState,
) {

    /**
     * Exactly one of four cases holds, and only Data carries content, so a loading or error screen
     * has no hotel details attached.
     */
    sealed interface ContentState {

        data object Loading : ContentState

        data object NetworkError : ContentState

        data object UnknownError : ContentState

        data class Data(
            val hotelDetails: HotelDetails,
            val hotelInfoState: HotelInfoState,
            val reviewsState: ReviewsState,
            val galleryState: GalleryState,
            val promoBannersState: PromoBannersState,
            val bduiState: BduiState,
            val contentItems: List<ListItem>,
            val labels: List<LabelListItem>
        ) : ContentState
    }

    data class ToolbarState(
        val title: TextUiModel?,
        val shareUrl: String
    )

    /**
     * The images list, initImgIndex and hasImages are independent fields, so nothing here ties the
     * index or flag to the list's size; rawImagesList keeps the domain HotelImage values beside
     * the UI items.
     */
    data class GalleryState(
        val images: List<GalleryPhotoItem>,
        val initImgIndex: Int,
        val hasImages: Boolean,
        val rawImagesList: List<HotelImage>
    )

    @JvmInline
    value class BduiState(val position: FeedBduiAreaPosition) {
        companion object {

            /**
             * A single shared instance whose position type is UNKNOWN.
             */
            val empty = BduiState(FeedBduiAreaPosition(FeedBduiAreaPositionType.UNKNOWN))
        }
    }

    data class PromoBannersState(
        val banners: List<HotelsPromoBannerItem>
    )

    data class ReviewsState(
        val kind: Kind,
        val reviewsItem: ReviewsListItem?
    ) {
        /**
         * True only for LOADING; ERROR and DATA both give false, and since reviewsItem is
         * nullable, any kind may come with a null item.
         */
        fun isLoading() = kind == Kind.LOADING

        enum class Kind {
            LOADING,
            ERROR,
            DATA
        }
    }

    data class HotelInfoState(
        val headerItem: HotelDetailsHeaderItem,
        val mapItem: HotelDetailsMapItem,
        val reviewTagsItem: HotelDetailsReviewTagsItem,
        val aboutItem: HotelDescriptionItem,
        val policiesItem: HotelDescriptionItem,
        val amenitiesItem: HotelDetailsAmenitiesItem,
    )

    /**
     * RoomFound requires a Price.Present minimum, so this type can never hold a found room without
     * a price.
     */
    sealed interface FooterState {

        data class RoomFound(
            val minPrice: Price.Present,
            val model: HotelDetailsFooterUiModel
        ) : FooterState

        data class NoRooms(
            val text: TextUiModel
        ) : FooterState
    }
}
