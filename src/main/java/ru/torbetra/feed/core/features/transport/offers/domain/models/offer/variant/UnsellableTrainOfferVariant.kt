/*
 * Describes a train variant that cannot be sold, combining the train and unsellable variant
 * contracts with a hope flag and a train number.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Интерфейс абстрагирует варианты поезда, которые нельзя продать.
 */
sealed interface UnsellableTrainOfferVariant :
    TrainOfferVariant<Price>,
    UnsellableTransportOfferVariant {

    /**
     * Является ли вариант хоупом
     */
    val isHope: Boolean

    /**
     * Номер поезда
     */
    val trainNumber: String

    fun asHope(): TrainOfferVariant.SingleTrainHope?
}
