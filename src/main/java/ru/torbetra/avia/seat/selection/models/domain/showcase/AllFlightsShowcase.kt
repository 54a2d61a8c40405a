/*
 * Pairs the non-empty passenger and segment lists with a map from upsale option id to that
 * option's AircraftShowcase.
 */
package ru.torbetra.avia.seat.selection.models.domain.showcase

import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * segmentShowcase may be empty even though both lists are not.
 */
data class AllFlightsShowcase(
    val passengers: NonEmptyList<Passenger>,
    val segments: NonEmptyList<UpsaleSolution.TransportSegment>,
    val segmentShowcase: Map<Upsale.Id, AircraftShowcase>,
)
