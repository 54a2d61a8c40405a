/*
 * Why a transport offers search gave no offers: no departure point, no internet, no routes for the
 * direction, or anything else.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

sealed interface TransportOffersError {

    data object NoDeparturePointError : TransportOffersError

    data object NoInternetError : TransportOffersError

    data object NoRoutesForDirectionError : TransportOffersError

    data object UnknownError : TransportOffersError
}
