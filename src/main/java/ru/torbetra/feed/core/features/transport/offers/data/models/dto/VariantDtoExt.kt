/*
 * Adds a lazy view of a variant's adult fares; JvmName fixes the JVM class name for these
 * top-level members.
 */
@file:JvmName("VariantDtoKt")

package ru.torbetra.feed.core.features.transport.offers.data.models.dto

import ru.torbetra.foundation.models.PassengerType

/**
 * Lazily filters the variant's fares down to the adult ones.
 */
@Suppress("UnnecessaryParentheses")
internal inline val <FARE : FareDto<*, *>> VariantDto<FARE, *>.adultFaresSequence: Sequence<FARE>
    get() {
        // Fares keep their list order, and a variant without adult fares yields an empty sequence.
        return fares.asSequence().filter { (it.passengerType == PassengerType.ADULT) }
    }
