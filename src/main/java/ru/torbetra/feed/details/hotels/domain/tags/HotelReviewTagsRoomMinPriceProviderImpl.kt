/*
 * Exposes, as a flow, the lowest room price among the current room offers for review tags.
 */
package ru.torbetra.feed.details.hotels.domain.tags

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider
import ru.torbetra.feed.solution.foundation.domain.models.Price

internal class HotelReviewTagsRoomMinPriceProviderImpl @Inject constructor(
    roomOffersInteractor: RoomOffersInteractor
) : HotelReviewTagsRoomMinPriceProvider {

    /**
     * Null emissions, non-left results and empty offer lists are all dropped, so a price is
     * emitted only when at least one offer exists; on ties, minByOrNull keeps the first offer.
     */
    override val minPriceFlow: Flow<Price.Present> = roomOffersInteractor.roomOffersFlow
        .mapNotNull { either -> either?.leftOrNull }
        .mapNotNull { offers ->
            offers.minByOrNull { it.minPrice.amount }?.minPrice
        }
}
