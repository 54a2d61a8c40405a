/*
 * Two cases of SeatsStateBuilder.build over a hand-built AircraftShowcase. build takes the segment
 * hash, the showcase, the seat's hash, the selected seats (which may be null) and the passengers.
 * In the first case, seat 12C belongs to passenger b in a SelectedSeat while the showcase names
 * passenger a. The state must show b, taken from the selected seats. In the second case, seat 3A
 * has only the "free" alias and no price. The state reports alias type "unavailable" but keeps the
 * Main slot from the "free" characteristic.
 */
package ru.torbetra.avia.seat.selection

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.avia.seat.selection.models.domain.showcase.AircraftShowcase
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatSlotUiModel
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper
import ru.torbetra.avia.seat.selection.presentation.state.builder.SeatsStateBuilder
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Aircraft
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.DisplayProps
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.FuselageType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Legend
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristic
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatSlotType
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SlotCharacteristics
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.ThemedImage
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** A seat on the seat map shows the passenger who holds it on the focused segment */
class SeatsStateBuilderTest {

    /**
     * Airport geo whose id doubles as its name, with every optional field empty.
     */
    private fun geo(id: String) = GeoInfo(GeoInfo.Id(id), GeoInfo.Type.AIRPORT, id, null, null, "", null)

    /**
     * The first name is the hash, so the two passengers differ only by it.
     */
    private fun passenger(hash: String, age: PassengerType) = Passenger(
        VoyagerSlot.Hash(hash), age,
        Voyager(
            hash = null, lastName = "Petrov", firstName = hash, middleName = null, hasNoMiddleName = true,
            birthday = null, sexType = null,
            documentInfo = DocumentInfo(DocumentInfo.Type.PASSPORT_RUS, "4500123456", null, DocumentInfo.Citizenship.Intermediate("Россия"), null),
            bonusCard = null,
        ),
    )

    @Test
    fun seatHeldByTheSecondPassengerShowsTheSecondPassenger() {
        // A seat with no characteristics, letter C, row 12 and hash "12C".
        val seat = Seat(emptyList(), "C", 12, Seat.Hash("12C"))
        // The one "free" characteristic, with no slots.
        val characteristic = SeatCharacteristic(
            alias = "free",
            legend = Legend("free", DisplayProps(null, null, null, null), true, Legend.Labels("", ""), true, 0),
            seatCharacteristic = SeatCharacteristic.Characteristic(0, true),
            isClickable = true,
            slots = emptyList(),
            tooltip = null,
        )
        // voyagerSlotHash is "a", yet the expected holder is b. The holder therefore comes from
        // the selected seats, not from the showcase. seatMapAliases is empty.
        val showcase = AircraftShowcase(
            upsaleOptionId = Upsale.Id("option"),
            segmentHash = AviaSeatKey.SegmentHash("MOW_LED"),
            voyagerSlotHash = VoyagerSlot.Hash("a"),
            aircraft = Aircraft(emptyList(), FuselageType.NARROW, "A320", nonEmptyListOf(characteristic)),
            seatMapAliases = emptyMap(),
            seatPricesAliases = emptyMap(),
            characteristics = nonEmptyListOf(characteristic),
            seatOffers = emptyMap(),
            seatPrices = emptyMap(),
            seatPositions = mapOf(seat.hash to seat),
            hasNonZeroPricesBySeatType = HashMap(),
        )
        // Passenger a has no seat details. Only b's details point at this seat's hash, at zero
        // price.
        val heldByB = SelectedSeat(
            isAvailable = true,
            departure = geo("MOW"),
            arrival = geo("LED"),
            passengerDetails = listOf(
                SelectedSeat.PassengerDetails(Upsale.Id("option-a"), null, "Petrov a", VoyagerSlot.Hash("a"), PassengerType.ADULT),
                SelectedSeat.PassengerDetails(
                    Upsale.Id("option-b"),
                    SelectedSeat.Details(seat.hash, null, "12", "C", Price.zero(Price.CURRENCY_RUB)),
                    "Petrov b",
                    VoyagerSlot.Hash("b"),
                    PassengerType.CHILD,
                ),
            ),
        )
        val locale = object : LocaleProvider { override val locale: Locale = Locale("ru") }

        // "MOW_LED" matches the showcase's segmentHash. The !! throws if the state names no
        // passenger for the seat.
        val holder = SeatsStateBuilder(SeatPriceUiMapper(locale)).build(
            "MOW_LED", showcase, seat.hash, listOf(heldByB),
            nonEmptyListOf(passenger("a", PassengerType.ADULT), passenger("b", PassengerType.CHILD)),
        ).passenger!!

        assertEquals(VoyagerSlot.Hash("b"), holder.hash)
        assertEquals(PassengerType.CHILD, holder.age)
        // The name is the passengerDetails name "Petrov b", not one built from the Voyager.
        assertEquals("Petrov b", holder.name)
    }

    /** An unpriced seat in a showcase that has no "unavailable" look keeps its own look */
    @Test
    fun unpricedSeatWithoutAnUnavailableLookKeepsItsOwnMainSlot() {
        // A seat with no characteristics in row 3, letter A.
        val seat = Seat(emptyList(), "A", 3, Seat.Hash("3A"))
        // The same display props serve as the legend look and as the MAIN slot's look.
        val image = DisplayProps(null, ThemedImage("https://img/seat.png", "https://img/seat.png"), null, null)
        // This characteristic's one slot is MAIN, so it can supply the seat's look.
        val characteristic = SeatCharacteristic(
            alias = "free",
            legend = Legend("free", image, true, Legend.Labels("", ""), true, 0),
            seatCharacteristic = SeatCharacteristic.Characteristic(0, true),
            isClickable = true,
            slots = listOf(SlotCharacteristics(image, SeatSlotType.MAIN, "")),
            tooltip = null,
        )
        // The seat maps only to "free", and seatPrices is empty, so the seat has no price. No
        // characteristic carries the "unavailable" alias.
        val showcase = AircraftShowcase(
            Upsale.Id("option"), AviaSeatKey.SegmentHash("MOW_LED"), VoyagerSlot.Hash("a"),
            Aircraft(emptyList(), FuselageType.NARROW, "A320", nonEmptyListOf(characteristic)),
            seatMapAliases = mapOf(seat.hash to setOf("free")),
            seatPricesAliases = emptyMap(),
            characteristics = nonEmptyListOf(characteristic),
            seatOffers = emptyMap(),
            seatPrices = emptyMap(),
            seatPositions = mapOf(seat.hash to seat),
            hasNonZeroPricesBySeatType = HashMap(),
        )
        val locale = object : LocaleProvider { override val locale: Locale = Locale("ru") }

        // null means no seat is selected for anyone.
        val shown = SeatsStateBuilder(SeatPriceUiMapper(locale)).build(
            "MOW_LED", showcase, seat.hash, null, nonEmptyListOf(passenger("a", PassengerType.ADULT)),
        )

        // The message is the slot's text, so a failure shows which slot was built.
        assertTrue(shown.mainSlot.toString(), shown.mainSlot is SeatSlotUiModel.Main)
        // The seat still counts as "unavailable" even though its look comes from "free".
        assertEquals("unavailable", shown.seatAliasType)
    }
}
