/*
 * Counting passengers: by type over a list of voyagers, and in total over a count per type.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.PassengerType

fun Map<PassengerType, Int>.getTotalCount(): Int = values.sum()

val Map<PassengerType, Int>.totalCount: Int
    @JvmName("totalCountOf")
    get() = getTotalCount()

/**
 * True when no child or infant is counted.
 */
fun Map<PassengerType, Int>.isContainsOnlyAdults(): Boolean =
    filterKeys { it != PassengerType.ADULT }.values.all { it == 0 }

@JvmName("isContainsOnlyAdultsOf")
fun isContainsOnlyAdults(passengersCount: Map<PassengerType, Int>): Boolean = passengersCount.isContainsOnlyAdults()

/**
 * How many voyagers of each type the list holds; every type is present, with 0 when absent.
 */
fun List<Voyager>.passengersCount(): Map<PassengerType, Int> =
    PassengerType.entries.associateWith { type -> count { it.type == type } }

fun Voyagers.typeCount(type: PassengerType): Int = voyagers.count { it.type == type }

/** Кол-во пассажиров типа [type] в списке */
fun List<Voyager>.typeCount(type: PassengerType): Int = count { it.type == type }

fun ru.torbetra.foundation.models.Product.toFeedType(): FeedType = when (this) {
    ru.torbetra.foundation.models.Product.Transport.Train -> FeedType.TRAIN
    ru.torbetra.foundation.models.Product.Transport.Avia -> FeedType.AVIA
    ru.torbetra.foundation.models.Product.Transport.Bus -> FeedType.BUS
    ru.torbetra.foundation.models.Product.Hotels -> FeedType.HOTELS
}

/**
 * The transport of a transport feed; none for the common and the hotels feed.
 */
fun FeedType.toTransport(): ru.torbetra.foundation.models.Product.Transport? =
    product as? ru.torbetra.foundation.models.Product.Transport
