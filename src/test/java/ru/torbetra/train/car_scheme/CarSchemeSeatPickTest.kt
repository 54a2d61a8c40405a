/*
 * Builds a two-seat car scheme through the data mapper, creates a view model from the Dagger
 * component, and checks how seat state moves in and out through one shared SeatsSchemeIO.
 * schemeData feeds both tests. The first test taps the centre of a seat and waits for the
 * SeatClick on io.outputFlow. It then sends UpdateSeatSelection back through io.input and drains
 * the main looper before it reads the state. The second test passes a preselected seat in the
 * config and reads the state as soon as the view model exists.
 */
package ru.torbetra.train.car_scheme

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.train.car_minischeme.data.model.SeatApiModel
import ru.torbetra.train.car_minischeme.data.model.SeatDeck
import ru.torbetra.train.car_minischeme.data.model.SeatGenderType
import ru.torbetra.train.car_minischeme.data.model.SeatsGroupApiModel
import ru.torbetra.train.car_scheme.data.mapper.CarSchemeDataMapper
import ru.torbetra.train.car_scheme.data.model.BackPosition
import ru.torbetra.train.car_scheme.data.model.MainSchemeData
import ru.torbetra.train.car_scheme.data.model.PictureData
import ru.torbetra.train.car_scheme.data.model.Position
import ru.torbetra.train.car_scheme.data.model.RangeList
import ru.torbetra.train.car_scheme.data.model.Seat
import ru.torbetra.train.car_scheme.data.model.SeatLevel
import ru.torbetra.train.car_scheme.data.model.Size
import ru.torbetra.train.car_scheme.di.DaggerSeatsSchemeComponent
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeDependencies
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeInput
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeOutput
import ru.torbetra.train.car_scheme.ui.model.SchemeDirection
import ru.torbetra.train.car_scheme.ui.state.SeatState

/** A tap on a free seat of the car scheme is reported to the host, and the host's answer marks it chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarSchemeSeatPickTest {

    /**
     * Every seat has y 10, size 30 by 30, a left back and the bottom level; only the number and x
     * vary. In scheme units, seat 1 starts at x 10 and seat 2 at x 60, so the two 30-wide seats
     * don't overlap.
     */
    private fun seat(number: Int, x: Int) = Seat(number, Position(x, 10), Size(30, 30), BackPosition.LEFT, SeatLevel.BOTTOM)

    private fun schemeData(): SeatsSchemeData {
        // The 200 by 60 picture holds both seats. The range map keys are the seat numbers that the
        // tests look up as seatNumber.
        val scheme = MainSchemeData(
            type = "compartment",
            pictureData = PictureData(200, 60, null, null, null, null, null),
            rangeList = RangeList(mapOf("1" to seat(1, 10), "2" to seat(2, 60)), emptyList(), null),
            hintList = null,
            version = 1,
        )
        // Seat 1 is on sale in this car; seat 2 is taken.
        val group = SeatsGroupApiModel(
            carHash = "car-5", hash = "group-1", isGender = false, reservationType = "ANY",
            seats = listOf(SeatApiModel(SeatDeck.LOWER_DECK, SeatGenderType.MIXED, "1", 1)),
            seatsCount = 1, serviceClassHash = "2K", type = "lower",
        )
        // The mapper joins the picture's seats with the groups map. Seat 2 is in no group and is
        // expected to come out Occupied; seat 1, from group-1, is expected to come out Available.
        return CarSchemeDataMapper().mapToSeatsSchemeViewConfig(
            "5", "car-5", emptyList(), emptyList(), SchemeDirection.RIGHTWARDS, scheme,
            mapOf("group-1" to group), emptyMap(), null,
        )
    }

    @Test
    fun tappedFreeSeatIsReportedAndThenShownSelected() = runBlocking {
        val data = schemeData()
        val io = SeatsSchemeIO()
        val viewModel = DaggerSeatsSchemeComponent.factory().create(
            data,
            SeatsSchemeConfig(smoothScrollToSelected = false, selectedSeats = emptyList(), isSchemeEditable = true),
            SeatsSchemeDependencies(io),
        ).viewModel
        val seats = viewModel.stateFlow.value.seats.associateBy { it.seatNumber }
        assertEquals(SeatState.Available, seats.getValue("1").state)
        assertEquals(SeatState.Occupied, seats.getValue("2").state)

        // The collector starts UNDISPATCHED, so it subscribes to outputFlow before handleSchemeTap
        // runs. With the default start it would not run until runBlocking's thread is free at
        // await, which is after the tap.
        val click = async(start = CoroutineStart.UNDISPATCHED) { io.outputFlow.first() }
        val rect = requireNotNull(seats.getValue("1").rect)
        // Tapping the exact centre of the mapped rect keeps the hit inside seat 1 however the rect
        // edges are rounded.
        viewModel.handleSchemeTap(rect.exactCenterX(), rect.exactCenterY())
        // The click reports the seat as it was before the tap: available and not yet selected.
        // Marking it selected is left to the host's answer.
        val output = click.await() as SeatsSchemeOutput.SeatClick
        assertEquals("1", output.seatNumber)
        assertEquals(true, output.isAvailable)
        assertEquals(false, output.isSelected)

        io.input(SeatsSchemeInput.UpdateSeatSelection("1", true))
        // Runs the tasks queued on the Robolectric main looper, so the selection input has been
        // applied before stateFlow is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SeatState.Selected, viewModel.stateFlow.value.seats.first { it.seatNumber == "1" }.state)
    }

    @Test
    fun seatChosenBeforeTheSchemeIsBuiltIsShownSelected() {
        // selectedSeats in the config is applied while the view model is built, so no tap or input
        // is needed before the state is checked.
        val viewModel = DaggerSeatsSchemeComponent.factory().create(
            schemeData(),
            SeatsSchemeConfig(smoothScrollToSelected = false, selectedSeats = listOf("1"), isSchemeEditable = true),
            SeatsSchemeDependencies(SeatsSchemeIO()),
        ).viewModel
        assertEquals(SeatState.Selected, viewModel.stateFlow.value.seats.first { it.seatNumber == "1" }.state)
    }
}
