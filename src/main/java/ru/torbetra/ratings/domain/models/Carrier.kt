/*
 * A carrier whose rating and reviews the ratings screen shows: an airline, a bus or a train
 * carrier. The kind decides which reviews are loaded and how the rating is labelled.
 */
package ru.torbetra.ratings.domain.models

sealed class Carrier {
    abstract val id: Long
    abstract val name: String
    abstract val rating: Rating
}

data class AviaCarrier(
    override val id: Long,
    override val name: String,
    override val rating: Rating,
    val routes: List<Route>,
) : Carrier() {

    /** A flight direction of the airline, whose reviews are loaded. */
    data class Route(val departureId: Long, val arrivalId: Long)
}

data class BusCarrier(
    override val id: Long,
    override val name: String,
    override val rating: Rating,
) : Carrier()

data class TrainCarrier(
    override val id: Long,
    override val name: String,
    override val rating: Rating,
) : Carrier()
