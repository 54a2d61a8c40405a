/*
 * Keeps the train offers with or without a change of departure station at a transfer.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNextDeparturePointChangeValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportNextDeparturePointChangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

/**
 * Single-choice filter. A null selectedValue means nothing is selected, and isSupported defaults
 * to false, so a default instance has no selection and is marked unsupported.
 */
class TrainNextDepartureStationChangeFilter(
    selectedValue: TransportFilterNextDeparturePointChangeValue? = null,
    isSupported: Boolean = false,
) : AbsTransportNextDeparturePointChangeFilter<TrainOffer<*>, TrainNextDepartureStationChangeFilter>(
    selectedValue = selectedValue,
    isSupported = isSupported,
    selfCreator = ::TrainNextDepartureStationChangeFilter,
), TrainFilter {

    companion object {
        /**
         * Instance with no selection and isSupported false.
         */
        val EMPTY = TrainNextDepartureStationChangeFilter()
    }
}
