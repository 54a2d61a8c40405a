/*
 * Keeps the train offers with or without a night transfer, as the user selected.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNightTransfersValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportNightTransfersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

/**
 * Single-choice filter over night transfers. A null selectedValue means no selection, and
 * isSupported defaults to false.
 */
class TrainNightTransferFilter(
    selectedValue: TransportFilterNightTransfersValue? = null,
    isSupported: Boolean = false,
) : AbsTransportNightTransfersFilter<TrainOffer<*>, TrainNightTransferFilter>(
    selectedValue = selectedValue,
    isSupported = isSupported,
    selfCreator = ::TrainNightTransferFilter,
), TrainFilter {

    companion object {
        /**
         * Instance with no selection and isSupported false.
         */
        val EMPTY = TrainNightTransferFilter()
    }
}
