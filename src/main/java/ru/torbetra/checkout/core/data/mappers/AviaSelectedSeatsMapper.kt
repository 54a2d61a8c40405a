/*
 * Re-links the user's previously chosen seats to a freshly loaded seat upsale. Lookups are keyed
 * by segment hash plus voyager slot hash, so "A" and "v1" give "A_v1". Grouping prices by segment
 * also fills the key-to-option-id map as a side effect. A second map links each key to the priced
 * seat found by row number and column in the seat map. A final pass copies each selected seat,
 * taking its option id, offer hash and price from those two maps.
 */
package ru.torbetra.checkout.core.data.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

class AviaSelectedSeatsMapper @Inject constructor() {

    /**
     * Returns null when selectedSeats is null. calculateSeatPrices must run before
     * updateSelectedSeats, because that call fills the slot-hash map the later step reads.
     */
    fun mapSelectedSeatsToUpdated(upsale: Upsale, selectedSeats: List<SelectedSeat>?): List<SelectedSeat>? {
        val newVoyagersSlotHashes = hashMapOf<String, Upsale.Id>()
        val seatPrices = calculateSeatPrices(upsale, newVoyagersSlotHashes)
        val seatMaps = calculateSeatMaps(upsale)
        val newOfferHashes = calculateNewOfferHashes(seatMaps, seatPrices, selectedSeats)
        return updateSelectedSeats(selectedSeats, newOfferHashes, newVoyagersSlotHashes)
    }

    /**
     * Groups each solution's seat prices by segment hash. Only the first voyager of a solution
     * goes into the option-id key. Options whose solutions are null add nothing.
     */
    private fun calculateSeatPrices(
        upsale: Upsale,
        newVoyagersSlotHashes: HashMap<String, Upsale.Id>
    ) = upsale.serviceOptions.flatMap { avs ->
        avs.solutions?.flatMap { solution ->
            solution.segments.flatMap { ts ->
                val key = getKey(
                    ts.segmentHash,
                    solution.voyagers.first().voyagerSlotHash
                )
                newVoyagersSlotHashes[key] = avs.id
                listOf(ts.segmentHash to avs.seatPrices)
            }
        } ?: listOf()
    }.toNonEmptyMap()

    /**
     * Flattens only the first deck of each aircraft segment into one seat list per segment hash. A
     * missing seat map gives an empty map, and a segment without decks gets an empty list.
     */
    private fun calculateSeatMaps(upsale: Upsale) = upsale.box.seatMap?.aircraftSegments?.map { segment ->
        segment.segment.segmentHash to segment.aircraft.decks.firstOrNull()?.rowBlocks?.let { rowBlocks ->
            rowBlocks.map { n -> n.rows }.flatten().map { n -> n.seatBlocks }.flatten().flatMap { n -> n.seats }
        }.orEmpty()
    }.orEmpty().toMap()

    private fun calculateNewOfferHashes(
        seatMaps: Map<String, List<Seat>>,
        seatPrices: NonEmptyMap<String, NonEmptyList<SeatWithPrice>?>,
        selectedSeats: List<SelectedSeat>?
    ): HashMap<String, SeatWithPrice> {
        val newOfferHashes = hashMapOf<String, SeatWithPrice>()
        selectedSeats?.forEach { selectedSeat ->

            val seatPriceList = seatPrices[selectedSeat.segmentHash]
            val seatMap = seatMaps[selectedSeat.segmentHash]

            selectedSeat.passengerDetails.forEach { item ->
                val ds = item.seatDetails
                val columnTo = ds?.seatColumn
                val nmbTo = item.seatDetails?.seatNumber
                val voyagerSlotHash = item.passengerHash

                // A seat matches when its number, turned into text, equals the chosen seat number
                // and its column is the same. Every price carrying that seat's hash writes to the
                // same key, so the last one wins.
                seatMap?.forEach { seat ->
                    if (seat.number.toString() == nmbTo && seat.column == columnTo && seatPriceList != null) {
                        seatPriceList.forEach { price ->
                            if (price.seatHash == seat.hash) {
                                newOfferHashes[getKey(selectedSeat.segmentHash, voyagerSlotHash)] = price
                            }
                        }
                    }
                }
            }
        }
        return newOfferHashes
    }

    private fun updateSelectedSeats(
        selectedSeats: List<SelectedSeat>?,
        newOfferHashes: HashMap<String, SeatWithPrice>,
        newVoyagersSlotHashes: HashMap<String, Upsale.Id>
    ): List<SelectedSeat>? = selectedSeats?.map { selectedSeat ->
        selectedSeat.copy(
            passengerDetails = selectedSeat.passengerDetails.map { item ->
                val key = getKey(selectedSeat.segmentHash, item.passengerHash)
                // When no priced seat matched, offerHash becomes null, while the price and option
                // id keep their old values.
                item.copy(
                    upsaleOptionId = newVoyagersSlotHashes[key] ?: item.upsaleOptionId,
                    seatDetails = item.seatDetails?.copy(
                        seatOfferHash = newOfferHashes[key]?.offerHash,
                        seatPrice = newOfferHashes[key]?.price ?: item.seatDetails.seatPrice
                    )
                )
            }
        )
    }

    /**
     * A null voyager slot hash is appended as the text "null".
     */
    private fun getKey(segmentHash: String, voyagerSlotHash: VoyagerSlot.Hash?) = segmentHash + "_" + voyagerSlotHash?.value
}
