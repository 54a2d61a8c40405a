/*
 * Reads an order of hotel offers that the server names.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

internal class HotelOffersSortOrderTypeMapper @Inject constructor() {

    /**
     * Maps each server order one to one onto the domain type of the same name, with no fallback.
     * The when has no else branch, so it compiles only while it covers every
     * SortOrderStringApiModel value, and a new server order needs a branch here.
     */
    fun from(apiModel: SortOrderStringApiModel): HotelOffersSortOrder.Type = when (apiModel) {
        SortOrderStringApiModel.RELEVANCE_DESC -> HotelOffersSortOrder.Type.RELEVANCE_DESC
        SortOrderStringApiModel.PRICE_ASC -> HotelOffersSortOrder.Type.PRICE_ASC
        SortOrderStringApiModel.PRICE_DESC -> HotelOffersSortOrder.Type.PRICE_DESC
        SortOrderStringApiModel.RATING_DESC -> HotelOffersSortOrder.Type.RATING_DESC
        SortOrderStringApiModel.CENTER_DISTANCE_ASC -> HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC
    }
}
