/*
 * Runs seat taps on car 05 through SeatValidator and checks the result code of each tap together
 * with the contents of the shared SelectedSeatsContainer. The car JSON gives the free seats and
 * their gender lists, and the metadata JSON gives each seat's level and coupe. The validator
 * writes accepted seats into the container inside the TransferPair, and its callback records any
 * seat for which it asks for a gender.
 */
package ru.torbetra.train.wizard

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.SeatValidator
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.SeatValidator.SelectionResultCode

/** Seat taps on a car scheme, checked against the order's rules (one coupe, two bottom seats, gender). */
class SeatSchemeChoiceTest {

    private val gson = Gson()
    /**
     * Six free seats; 1–4 are listed as male and 9 as undefined.
     */
    private val car = gson.fromJson(
        """{"number":"05","carMetadataCode":"m1","availableSeats":["1","2","3","4","5","9"],
           "genderSeatList":{"male":["1","2","3","4"],"undefined":["9"]}}""",
        CarInfo::class.java
    )
    /**
     * Coupe 1 holds bottom seats 1, 2 and 4 and top seat 3; seat 5 is a bottom seat in coupe 2,
     * and seat 9 a top seat in coupe 3.
     */
    private val metadata = gson.fromJson(
        """{"code":"m1","seatsInfo":{"1":{"level":"BOTTOM","coupe":"1"},"2":{"level":"BOTTOM","coupe":"1"},
           "3":{"level":"TOP","coupe":"1"},"4":{"level":"BOTTOM","coupe":"1"},"5":{"level":"BOTTOM","coupe":"2"},
           "9":{"level":"TOP","coupe":"3"}}}""",
        CarMetadata::class.java
    )

    @Test
    fun seatsAreTakenWithinOneCoupeAndAtMostTwoBottomOnes() {
        val seats = SelectedSeatsContainer()
        val genderAsked = mutableListOf<String>()
        // Three seats are wanted; accepted seats go into `seats`, the first leg's container, and
        // the callback logs the seat that needs a gender.
        val validator = SeatValidator(true, listOf(car), listOf(metadata), 3, TransferPair(seats, null)) { seat, _ ->
            genderAsked += seat
        }
        fun tap(seat: String) = validator.selectNewSeat("05", seat, false).resultCode

        assertEquals(SelectionResultCode.SUCCESS, tap("1"))
        // Seat 5 is in coupe 2 while seat 1 is in coupe 1.
        assertEquals(SelectionResultCode.ERROR_TOO_MUCH_SPACE_BETWEEN_SEATS, tap("5"))
        assertEquals(SelectionResultCode.SUCCESS, tap("2"))
        // Seat 4 would be a third bottom seat after 1 and 2.
        assertEquals(SelectionResultCode.ERROR_TOO_MANY_BOTTOM_SEATS, tap("4"))
        assertEquals(SelectionResultCode.SUCCESS, tap("3"))
        // Three seats are already taken, which is the wanted count.
        assertEquals(SelectionResultCode.ERROR_ALL_WANTED_SEATS_ALREADY_SELECTED, tap("4"))
        assertEquals(listOf("1", "2", "3"), seats.seats)

        assertEquals(SelectionResultCode.SUCCESS, tap("2")) // a second tap takes the seat back
        assertEquals(listOf("1", "3"), seats.seats)

        seats.clear()
        // Seat 9 is in the undefined gender list, so the validator asks for a gender and the
        // callback receives "9".
        assertEquals(SelectionResultCode.GENDER_WANTED, tap("9"))
        assertEquals(listOf("9"), genderAsked)
    }
}
