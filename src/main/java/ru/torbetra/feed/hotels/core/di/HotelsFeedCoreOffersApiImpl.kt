/*
 * Implements the offers sub-API purely through constructor properties. OffersModule takes both
 * values from the interactor: the loaded-offers SharedFlow, which carries either an offer list or
 * a feed error, and the paging use case.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc
import ru.torbetra.foundation.utils.Either

internal class HotelsFeedCoreOffersApiImpl @Inject constructor(
    override val loadedOffersSharedFlow: SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>,
    override val getPagingOffersUc: GetPagingHotelOffersUc
) : HotelsFeedCoreOffersApi
