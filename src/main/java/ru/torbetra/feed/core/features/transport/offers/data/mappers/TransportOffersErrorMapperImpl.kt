/*
 * A network failure (any IOException, the no-internet check included) is shown as no internet;
 * anything else as an unknown error.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import java.io.IOException
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError

class TransportOffersErrorMapperImpl @Inject constructor() : TransportOffersErrorMapper {

    override fun map(throwable: Throwable): TransportOffersError = when (throwable) {
        is IOException -> TransportOffersError.NoInternetError
        else -> TransportOffersError.UnknownError
    }
}
