/*
 * The voyagers that each feed searches with.
 */
package ru.torbetra.feed.solution.foundation.extensions

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

/**
 * Gives the voyagers that each product's feed searches with, as a non-empty list taken from
 * Voyagers by that product's feed type. The train and hotels lists are also exposed as properties.
 */
fun Voyagers.getAviaVoyagers(): NonEmptyList<Voyager> = getVoyagersList(FeedType.AVIA)

fun Voyagers.getBusVoyagers(): NonEmptyList<Voyager> = getVoyagersList(FeedType.BUS)

fun Voyagers.getTrainVoyagers(): NonEmptyList<Voyager> = getVoyagersList(FeedType.TRAIN)

fun Voyagers.getHotelsVoyagers(): NonEmptyList<Voyager> = getVoyagersList(FeedType.HOTELS)

val Voyagers.trainVoyagers: NonEmptyList<Voyager>
    /**
     * Without the JvmName this getter's JVM name would be getTrainVoyagers, the same as the
     * function above, and the two would clash.
     */
    @JvmName("trainVoyagersOf")
    get() = getTrainVoyagers()

val Voyagers.hotelsVoyagers: NonEmptyList<Voyager>
    @JvmName("hotelsVoyagersOf")
    get() = getHotelsVoyagers()

/**
 * Every passenger type.
 */
fun getNonEmptyPassengerTypeSet(): NonEmptySet<PassengerType> = PassengerType.entries.toNonEmptySet()
