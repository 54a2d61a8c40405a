/*
 * Names an order of hotel offers as the server does.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

internal class SortOrderStringApiModelMapper @Inject constructor() {

    /**
     * Inverse of HotelOffersSortOrderTypeMapper: each domain type goes to the server order of the
     * same name, and null stays null instead of becoming a default. With no else branch, a new
     * Type value stops compilation until it gets a branch.
     */
    fun from(type: HotelOffersSortOrder.Type?): SortOrderStringApiModel? = when (type) {
        HotelOffersSortOrder.Type.RELEVANCE_DESC -> SortOrderStringApiModel.RELEVANCE_DESC
        HotelOffersSortOrder.Type.PRICE_ASC -> SortOrderStringApiModel.PRICE_ASC
        HotelOffersSortOrder.Type.PRICE_DESC -> SortOrderStringApiModel.PRICE_DESC
        HotelOffersSortOrder.Type.RATING_DESC -> SortOrderStringApiModel.RATING_DESC
        HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC -> SortOrderStringApiModel.CENTER_DISTANCE_ASC
        null -> null
    }
}
