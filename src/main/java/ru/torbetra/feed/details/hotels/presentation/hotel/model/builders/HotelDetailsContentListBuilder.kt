/*
 * Assembles the ordered list of items shown on the hotel details screen from the hotel info,
 * reviews, promo banner and BDUI states. Header, amenities, map and review tags come first,
 * followed by banners, the room list, the about and policies cards, reviews and stories. The BDUI
 * area is inserted at the top, middle or bottom slot according to its position type. An A/B
 * campaign decides which room list version is shown.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.HotelInfoState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.PromoBannersState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ReviewsState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsBduiItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsRoomListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsStoriesItem
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
class HotelDetailsContentListBuilder @Inject constructor(
    private val abCampaignsManager: SolutionAbCampaignsManager,
) {

    /**
     * Evaluated once on first access and cached for this instance, so every rebuild uses the same
     * room list variant.
     */
    private val isNewRoomForm: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(FeedSolutionAbCampaigns.HotelOffers)
    }

    fun build(
        hotelInfoState: HotelInfoState,
        reviewsState: ReviewsState,
        promoBannersState: PromoBannersState,
        bduiState: HotelDetailsViewState.BduiState,
    ): List<ListItem> = buildList {
        add(hotelInfoState.headerItem)
        add(hotelInfoState.amenitiesItem)
        add(hotelInfoState.mapItem)
        add(hotelInfoState.reviewTagsItem)
        addAll(promoBannersState.banners)
        // The BDUI item appears in at most one of three slots chosen by its type; a type matching
        // none of TOP, MIDDLE or BOTTOM adds no BDUI item.
        if (bduiState.position.type == FeedBduiAreaPositionType.TOP) add(HotelDetailsBduiItem(bduiState.position))
        if (isNewRoomForm) {
            add(HotelDetailsRoomListItem.V2)
        } else {
            add(HotelDetailsRoomListItem.V1)
        }
        if (bduiState.position.type == FeedBduiAreaPositionType.MIDDLE) add(HotelDetailsBduiItem(bduiState.position))
        add(hotelInfoState.aboutItem)
        add(hotelInfoState.policiesItem)
        // Reviews are added only when a reviews item exists; a null item simply leaves that slot
        // out.
        reviewsState.reviewsItem?.let(::add)
        add(HotelDetailsStoriesItem)
        if (bduiState.position.type == FeedBduiAreaPositionType.BOTTOM) add(HotelDetailsBduiItem(bduiState.position))
    }
}
