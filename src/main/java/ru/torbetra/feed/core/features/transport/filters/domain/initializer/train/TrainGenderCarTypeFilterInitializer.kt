/*
 * Finds the car types for which a gender filter makes sense. It walks every car of every trip of
 * every route of all offers and records, per car type, whether its cars have gender seat groups.
 * It returns a filter of the types seen both ways, or TrainGenderCarTypeFilter.EMPTY when there
 * are none.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainGenderCarTypeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TrainGenderCarTypeFilterInitializer @Inject constructor() :
    SingleTrainFilterInitializer<TrainGenderCarTypeFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainGenderCarTypeFilter {
        val cars = offers.asSequence()
            .flatMap(TrainOffer<*>::routes)
            .flatMap { route -> route.thisTransportSegments.map { it.voyage } }
            .flatMap { trip -> trip.cars }
        // Maps each car type to the set of gender outcomes seen among its cars; because the values
        // are Boolean, a set never holds more than two elements.
        val trips = mutableMapOf<Voyage.TrainTrip.Car.CarType, MutableSet<Boolean>>()
        cars.forEach {
            val carTypeValues = trips.getOrPut(it.carType) { mutableSetOf() }
            // A car counts as gendered when any of its seat groups has isGender; a car with no
            // seat groups counts as not gendered.
            carTypeValues.add(it.seatGroups.any(Voyage.TrainTrip.Car.SeatsGroup::isGender))
        }
        // Фильтр нужен только для типов вагонов, где есть и гендерные, и обычные места
        val carTypeValues = trips.filter { it.value.size == 2 }.map { it.key }.toSet().takeIfNotEmpty()
        return if (carTypeValues != null) {
            TrainGenderCarTypeFilter(
                availableValues = carTypeValues
            )
        } else {
            TrainGenderCarTypeFilter.EMPTY
        }
    }
}
