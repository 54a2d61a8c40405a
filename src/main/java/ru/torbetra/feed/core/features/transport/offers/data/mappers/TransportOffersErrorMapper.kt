/*
 * Turns a failure of an offers search into the error shown with the feed.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError

interface TransportOffersErrorMapper {

    fun map(throwable: Throwable): TransportOffersError
}
