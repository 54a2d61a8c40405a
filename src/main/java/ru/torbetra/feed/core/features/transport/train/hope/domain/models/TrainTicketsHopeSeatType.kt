/*
 * Which berths the user waits for; only cars with upper and lower berths offer the choice.
 */
package ru.torbetra.feed.core.features.transport.train.hope.domain.models

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType

enum class TrainTicketsHopeSeatType {
    ANY,
    LOWER,
    UPPER;

    companion object {
        val cachedValues: List<TrainTicketsHopeSeatType> = entries.toList()

        val supportedCarTypes: Set<CarType> = setOf(CarType.PLAZCARD, CarType.COUPE)
    }
}
