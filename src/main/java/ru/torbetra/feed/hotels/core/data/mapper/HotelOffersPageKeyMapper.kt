/*
 * Turns a search response's next-page token into a paging key, returning null when the token is
 * missing or blank so that paging stops there.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey

internal class HotelOffersPageKeyMapper @Inject constructor() {

    fun from(apiModel: SearchHotelsResponseApiModel): HotelOffersPageKey? {
        return apiModel.nextPageToken
            ?.takeIf { it.isNotBlank() }
            ?.let { HotelOffersPageKey(nextPageToken = it) }
    }
}
