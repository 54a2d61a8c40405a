/*
 * Checks which seat preferences ParametersHelper offers for a coupe package: seat ranges per car,
 * levels, gender and placement. A helper is built from NewOrderParams and asked what to show; a
 * second helper is built after passengers are added, and its placement and level offers change
 * with the passenger count. The last test checks that trySetGenderType on an order whose first
 * transfer leg is full still stores the chosen gender.
 */
package ru.torbetra.train.wizard

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersHelper

/** The seat preferences offered for the chosen car package and passenger count. */
class SeatParametersChoiceTest {

    /**
     * A gender-enabled package with 2 top and 3 bottom seats free, car 01 selling seats 1–10, car
     * 02 seats 5–20, and two placement options.
     */
    private val coupePackage = Gson().fromJson(
        """{"key":"p1","type":"coupe","isGender":true,"availableSeatsCount":{"top":2,"bottom":3},
           "accommodations":{"seatsRange":{"enabled":true,"cars":[{"carNumber":"01","from":1,"to":10},
           {"carNumber":"02","from":5,"to":20}]},"placement":["placement_in_one_coupe","placement_not_side"]}}""",
        PackageItemData::class.java
    )

    @Test
    fun offersFollowThePackageAndTheNumberOfSeats() {
        val order = NewOrderParams(null).apply { setSelectedPackage(coupePackage) }
        val single = ParametersHelper(order)
        assertTrue(single.shouldShowSeatRange())
        assertTrue(single.shouldShowLevels())
        assertTrue(single.shouldShowGender())
        assertFalse(single.shouldShowPlacement()) // one seat in a coupe car
        // A null entry comes first, followed by the car numbers in package order.
        assertEquals(listOf(null, "01", "02"), single.availableCarNumbers)
        // With no car chosen the range spans both cars: from is min(1, 5) = 1 and to is max(10,
        // 20) = 20.
        assertEquals(1 to 20, single.availableSeatRange.let { it.from to it.to })
        single.setCarNumber("02")
        assertEquals(5 to 20, single.availableSeatRange.let { it.from to it.to })
        // Pairs are (bottom, top): one seat is either one top or one bottom, each within the 2 top
        // and 3 bottom that are free.
        assertEquals(listOf(null, 0 to 1, 1 to 0), single.availableLevels.map { it?.let { l -> l.bottom to l.top } })

        order.addPassengerByTariffType(PassengerTariffType.FULL)
        order.addPassengerByTariffType(PassengerTariffType.BABY) // a baby takes no seat of its own
        val pair = ParametersHelper(order)
        // With two seats, placement is offered and lists the package's options after a leading
        // null.
        assertTrue(pair.shouldShowPlacement())
        assertEquals(
            listOf(null, AccomodationPlacement.IN_ONE_COUPE, AccomodationPlacement.NOT_SIDE),
            pair.availablePlacements
        )
        // Two seats split as 0+2, 1+1 or 2+0; each fits within 3 bottom and 2 top seats.
        assertEquals(listOf(null, 0 to 2, 1 to 1, 2 to 0), pair.availableLevels.map { it?.let { l -> l.bottom to l.top } })
    }

    @Test
    fun aGenderPickedForTheSecondLegIsKeptWhenTheFirstLegHasNone() {
        // A transfer order whose first leg is full, so the gender picked here applies to the
        // second leg.
        val order = NewOrderParams(null).apply { setTransfer(true); setFirstTransferFull(true) }
        assertEquals(NewOrderParams.SetGenderTypeResult.SUCCESS, order.trySetGenderType(UserChoiceGenderType.FEMALE))
        assertEquals(UserChoiceGenderType.FEMALE, order.userChoiceGenderType)
    }
}
