/*
 * Builds train-only feed search parameters from the search form. All conversion behaviour is
 * inherited from BaseFeedOldSearchParamsConverter. This class only supplies its five collaborators
 * and fixes the source type to FeedSourceType.MONO_TRAINS.
 */
package ru.torbetra.trainapp.ui.main.search.main.converters

import ru.torbetra.feed.integration.domain.converter.BaseFeedOldSearchParamsConverter
import ru.torbetra.feed.integration.domain.converter.FeedTypeParamsConverter
import ru.torbetra.feed.integration.domain.converter.PassengerConverter
import ru.torbetra.feed.integration.domain.converter.PriceCalendarFeedFiltersMapper
import ru.torbetra.feed.integration.domain.converter.TravelClassMapper
import ru.torbetra.feed.integration.domain.search.GeoPointConverter
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.search.data.service.model.ProductType

/**
 * There is no injectable constructor, so whoever creates this must pass each converter explicitly.
 * The arguments are forwarded in the base constructor's order, followed by the fixed source type.
 */
internal class TrainSearchFormDataToFeedSolutionParamsConverterImpl(
    geoPointConverter: GeoPointConverter<GeoPoint>,
    passengerConverter: PassengerConverter<Voyagers>,
    travelClassMapper: TravelClassMapper,
    feedTypeParamsConverter: FeedTypeParamsConverter<ProductType, FeedTypeParams.Single>,
    priceCalendarFeedFiltersMapper: PriceCalendarFeedFiltersMapper
) : BaseFeedOldSearchParamsConverter(
    geoPointConverter,
    passengerConverter,
    travelClassMapper,
    feedTypeParamsConverter,
    priceCalendarFeedFiltersMapper,
    FeedSourceType.MONO_TRAINS
)
