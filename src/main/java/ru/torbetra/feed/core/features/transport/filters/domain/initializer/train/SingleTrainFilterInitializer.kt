package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.SingleTransportFilterInitializer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

/**
 * Инициализатор фильтров на основании данных из [TrainOffer]
 */
interface SingleTrainFilterInitializer<FILTER> :
    SingleTransportFilterInitializer<TrainOffer<*>, FILTER>
