/*
 * Sends one hotels request: Left holds the response, Right the error.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

internal interface HotelsFeedFetcher<I : Any, O : Any> {

    suspend operator fun invoke(request: I): Either<O, HotelsFeedError>
}
