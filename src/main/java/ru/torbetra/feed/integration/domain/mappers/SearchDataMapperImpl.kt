/*
 * Implements SearchDataMapper with stateless conversions. Dates are copied field by field with the
 * month shifted down by one, and FeedType maps one-to-one onto ProductType and
 * TransportSelectorView.KIND.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.TravelDate
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.presentation.TransportSelectorView

internal class SearchDataMapperImpl @Inject constructor() : SearchDataMapper {

    /**
     * Day and year pass through unchanged; a TravelDate with day 15 and month 3 becomes DateTravel
     * with day 15 and month 2.
     */
    override fun mapDate(travelDate: TravelDate, isReturn: Boolean): DateTravel {
        return DateTravel(
            day = travelDate.day,
            month = travelDate.month - 1, // Месяц в DateTravel отсчитывается от нуля
            year = travelDate.year,
            isReturn = isReturn
        )
    }

    /**
     * The when has no else branch, so every FeedType case must be listed; COMMON maps to the
     * catch-all ALL rather than a single transport.
     */
    override fun mapTransport(feedType: FeedType): ProductType = when (feedType) {
        FeedType.COMMON -> ProductType.ALL
        FeedType.AVIA -> ProductType.PLANE
        FeedType.TRAIN -> ProductType.TRAIN
        FeedType.BUS -> ProductType.BUS
        FeedType.HOTELS -> ProductType.HOTELS
    }

    /**
     * Follows the same case order as mapTransport; a new FeedType must be added to both functions
     * so product type and selector kind stay in step.
     */
    override fun mapTransportView(feedType: FeedType): TransportSelectorView.KIND = when (feedType) {
        FeedType.COMMON -> TransportSelectorView.KIND.ALL
        FeedType.AVIA -> TransportSelectorView.KIND.PLANE
        FeedType.TRAIN -> TransportSelectorView.KIND.TRAIN
        FeedType.BUS -> TransportSelectorView.KIND.BUS
        FeedType.HOTELS -> TransportSelectorView.KIND.HOTELS
    }
}
