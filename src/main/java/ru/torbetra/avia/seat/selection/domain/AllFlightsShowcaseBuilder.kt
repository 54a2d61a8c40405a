/*
 * Turns a seat map and per-key seat prices into an AllFlightsShowcase that holds one
 * AircraftShowcase per upsale option id. build first pairs each passenger with each aircraft
 * segment. For each price key it then walks the pairs whose segment hash matches, indexes the
 * seats of that aircraft's first deck by hash, overlays the key's price entries, and records which
 * characteristics have a positive-priced seat. No state is kept between calls, and every lookup
 * map is fresh per showcase.
 */
package ru.torbetra.avia.seat.selection.domain

import javax.inject.Inject

import ru.torbetra.avia.seat.selection.models.domain.showcase.AircraftShowcase
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristicType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * This class builds AllFlightsShowcase from SeatMap, NonEmptyMap of AviaSeatKeys and corresponding list of
 * seats with prices, and non-empty list of passengers.
 *
 * Each AircraftShowcase is keyed by upsale option id and holds the seat hashes of the first deck and
 * prices for each of them.
 */
internal class AllFlightsShowcaseBuilder @Inject constructor() {
    /**
     * Runs each price key against every passenger-segment pair. With 2 passengers and 3 segments,
     * the inner loop visits 6 pairs and builds a showcase for the 2 pairs whose segment matches
     * the key.
     */
    @Throws(NoSuchElementException::class, IllegalArgumentException::class)
    fun build(
        seatMap: SeatMap,
        voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
        passengers: NonEmptyList<Passenger>,
    ): AllFlightsShowcase {
        val aircraftSegments = seatMap.aircraftSegments

        val segmentsShowcases = HashMap<Upsale.Id, AircraftShowcase>()

        // every passenger paired with every transport segment
        val voyagerSlotHashToVoyagerInfo =
            buildList {
                for (currentPassenger in passengers) {
                    addAll(
                        aircraftSegments.map { currentPassenger to it.segment }
                    )
                }
            }

        for ((upsaleIdAndSegment, prices) in voyagersPrices) {

            for (voyagerInfo in voyagerSlotHashToVoyagerInfo) {
                // Pairs on other segments are skipped, so a key whose segment hash is on no
                // aircraft segment adds nothing to the result.
                if (voyagerInfo.second.segmentHash != upsaleIdAndSegment.segmentHash.hash) continue

                val upsaleId = upsaleIdAndSegment.upsaleOptionId
                // Cannot throw here, because the pair's segment was taken from aircraftSegments
                // and so always has a match.
                val currentAircraft = aircraftSegments
                        .first { it.segment.segmentHash == voyagerInfo.second.segmentHash }
                        .aircraft

                // Maps the hash of every seat on the first deck to its characteristic set, whether
                // or not the seat is priced.
                val allAvailableSeatHashes = HashMap<Seat.Hash, Set<String>>()
                val priceCharacteristicsByHash = HashMap<Seat.Hash, Set<String>>()
                val priceByCharacteristics =
                    HashMap<Seat.Hash, Price>()
                val hashesByPriced = HashMap<Seat.Hash, SeatWithPrice.SeatOfferHash>()
                val seatByHashMap = HashMap<Seat.Hash, Seat>()
                // Marks each characteristic carried by at least one positive-priced seat on the
                // deck; a characteristic that is absent means no such seat.
                val availablePrices = HashMap<String, Boolean>()

                val typeCharacteristic = currentAircraft.seatCharacteristic

                // only the first deck is used
                if (currentAircraft.decks.isNotEmpty()) {
                    val deckByFirstIndex = currentAircraft.decks.first()

                    for (seat in
                    deckByFirstIndex.rowBlocks
                        .asSequence()
                        .flatMap { it.rows }
                        .flatMap { it.seatBlocks }
                        .flatMap { it.seats }) {
                        allAvailableSeatHashes[seat.hash] = seat.seatCharacteristics.toSet()
                        seatByHashMap[seat.hash] = seat
                    }
                    // Must follow the seat loop, because the characteristic lookup below reads
                    // allAvailableSeatHashes. A repeated seat hash overwrites its earlier price
                    // entry.
                    for (priceAndSeatHash in prices) {
                        priceCharacteristicsByHash[priceAndSeatHash.seatHash] =
                            priceAndSeatHash.characteristics.toSet()
                        priceByCharacteristics[priceAndSeatHash.seatHash] = priceAndSeatHash.price
                        // Only price entries that have an offer hash are indexed here.
                        priceAndSeatHash.offerHash?.let {
                            hashesByPriced[priceAndSeatHash.seatHash] = it
                        }
                        // Takes the first characteristic in the seat's set, which keeps the deck's
                        // listing order. A priced seat that is not on the first deck, or that has
                        // no characteristics, falls back to UNAVAILABLE and is never counted.
                        // Example: a seat with characteristics [X, Y] and a positive price sets
                        // availablePrices[X] = true only.
                        val potentialCharacteristic =
                            allAvailableSeatHashes[priceAndSeatHash.seatHash]?.firstOrNull()
                                ?: SeatCharacteristicType.UNAVAILABLE.typeName
                        if (potentialCharacteristic != SeatCharacteristicType.UNAVAILABLE.typeName &&
                            priceAndSeatHash.price.isPositive()
                        ) {
                            availablePrices[potentialCharacteristic] = true
                        }
                    }
                }

                val showcase =
                    AircraftShowcase(
                        upsaleIdAndSegment.upsaleOptionId,
                        upsaleIdAndSegment.segmentHash,
                        upsaleIdAndSegment.voyagerSlotHash,
                        currentAircraft,
                        allAvailableSeatHashes,
                        priceCharacteristicsByHash,
                        typeCharacteristic,
                        hashesByPriced,
                        priceByCharacteristics,
                        seatByHashMap,
                        availablePrices,
                    )
                // Keyed by upsale option id alone, so each matching pair rewrites the same entry,
                // and a later key that shares the id replaces the earlier one.
                segmentsShowcases[upsaleId] = showcase
            }
        }

        // Segments are returned in aircraftSegments order, together with the passengers as given.
        return AllFlightsShowcase(passengers, aircraftSegments.map { it.segment }, segmentsShowcases)
    }
}
