/*
 * Maps the seat map's segments back to one SelectedSeat per segment. The first test uses one
 * segment with an assigned and an unassigned passenger. It checks the segment hash built from the
 * departure and arrival ids, and that availability is copied. For the assigned passenger it checks
 * the seat position from row and letter, the price, the seat hash and the offer hash; the
 * unassigned one must get no details. The second test writes a Passenger with a bonus card by Java
 * serialization and expects an equal object back.
 */
package ru.torbetra.avia.seat.selection

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatAssignmentMapper
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper
import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.BonusCardType
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.BonusCard
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.PlainText

/** The seats chosen on the seat map go back to checkout as one SelectedSeat a segment */
class SelectedSeatMapperTest {

    private fun geo(id: String) = GeoInfo(GeoInfo.Id(id), GeoInfo.Type.AIRPORT, id, null, null, "", null)

    /**
     * Seat and offer hashes follow the assignment. Assigned passenger a gets "seat-a" and
     * "offer-a"; an unassigned one gets empty hashes.
     */
    private fun passenger(hash: String, assignment: SeatAssignment, age: PassengerType) = PassengerUiModel(
        hash = VoyagerSlot.Hash(hash),
        upsaleOptionId = Upsale.Id("option-$hash"),
        isFocused = false,
        name = "Passenger $hash",
        seatHash = Seat.Hash(if (assignment is SeatAssignment.SeatAssigned) "seat-$hash" else ""),
        seatAssignment = assignment,
        seatPriceUiText = null,
        seatOfferHash = SeatWithPrice.SeatOfferHash.create(if (assignment is SeatAssignment.SeatAssigned) "offer-$hash" else ""),
        age = age,
    )

    @Test
    fun assignedSeatsBecomeSeatDetailsAndOthersStayEmpty() {
        val price = Price(1500.0, Price.CURRENCY_RUB)
        // Only passenger a has a seat; b stays unassigned.
        val segment = SegmentUiModel(
            isSeatSelectionAvailable = true,
            isFocused = true,
            departure = geo("MOW"),
            arrival = geo("LED"),
            departureDateText = "1 янв",
            passengers = persistentListOf(
                passenger("a", SeatAssignment.SeatAssigned("12", "C", price), PassengerType.ADULT),
                passenger("b", SeatAssignment.SeatNotAssigned, PassengerType.CHILD),
            ),
            segmentTitle = PlainText("Москва — Санкт-Петербург"),
        )

        // single() throws unless exactly one SelectedSeat comes back for the one segment.
        val selected = SelectedSeatMapper(SeatAssignmentMapper()).map(persistentListOf(segment)).single()

        // Departure id MOW and arrival id LED, joined by "_", give "MOW_LED".
        assertEquals("MOW_LED", selected.segmentHash)
        assertEquals(true, selected.isAvailable)
        // The destructuring expects the passengers' order kept and needs at least two entries.
        val (assigned, unassigned) = selected.passengerDetails
        assertEquals(VoyagerSlot.Hash("a"), assigned.passengerHash)
        // Row "12" and letter "C" join as "12C".
        assertEquals("12C", assigned.seatDetails?.seatPosition)
        assertEquals(price, assigned.seatDetails?.seatPrice)
        assertEquals(Seat.Hash("seat-a"), assigned.seatDetails?.seatHash)
        assertEquals("offer-a", assigned.seatDetails?.seatOfferHash?.value)
        assertEquals(VoyagerSlot.Hash("b"), unassigned.passengerHash)
        assertNull(unassigned.seatDetails)
    }

    /** The seat map's passengers go into its saved state, which the system writes by Java serialization. */
    @Test
    fun passengerWithAnAirlineBonusCardIsKeptInTheSavedState() {
        // The bonus card nests a company and its id, so each nested type must serialize too.
        val voyager = Voyager(
            hash = null, lastName = "Petrov", firstName = "Ivan", middleName = null, hasNoMiddleName = true,
            birthday = null, sexType = Voyager.Sex.MALE,
            documentInfo = DocumentInfo(DocumentInfo.Type.PASSPORT_RUS, "4500123456", null, DocumentInfo.Citizenship.Intermediate("Россия"), null),
            bonusCard = BonusCard(BonusCardType.MILE, BonusCardCompany(BonusCardCompany.Id("SU"), "Aeroflot Bonus"), "1234567"),
        )
        val passenger = Passenger(VoyagerSlot.Hash("a"), PassengerType.ADULT, voyager)

        // use closes the ObjectOutputStream before toByteArray, which flushes its buffer; without
        // the close the bytes could be incomplete. A type that is not Serializable throws
        // NotSerializableException here.
        val saved = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(passenger) } }.toByteArray()

        // The check needs equals on Passenger and its nested types to compare fields.
        assertEquals(passenger, ObjectInputStream(saved.inputStream()).readObject())
    }
}
