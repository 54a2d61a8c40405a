/*
 * Declares the conversion of feed models into search models: a travel date with a return flag
 * becomes DateTravel, and a FeedType becomes both the search ProductType and the
 * TransportSelectorView kind.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.TravelDate
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.presentation.TransportSelectorView

/**
 * Маппер данных для поиска
 */
internal interface SearchDataMapper {
    fun mapDate(travelDate: TravelDate, isReturn: Boolean): DateTravel
    fun mapTransport(feedType: FeedType): ProductType
    fun mapTransportView(feedType: FeedType): TransportSelectorView.KIND
}
