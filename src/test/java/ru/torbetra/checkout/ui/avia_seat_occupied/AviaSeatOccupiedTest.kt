/*
 * Tests the dialog for booked seats that are no longer free, covering both its state and its
 * Compose UI. The view model comes from the Dagger component, built from an AviaSeatOccupiedConfig
 * and a SolutionScreenInputOutput. The config holds the unavailable seats per route key plus the
 * passengers' selected seats. The first test reads titles from stateFlow and calls the view model
 * directly. The second renders AviaSeatOccupiedPopup in a real activity, finds a button through
 * the semantics tree and clicks it. Both read outputs with tryReceive; unlimited channels never
 * suspend a send, so the output is already queued when read.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedConfig
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedDependencies
import ru.torbetra.checkout.di.avia_seat_occupied.DaggerAviaSeatOccupiedComponent
import ru.torbetra.checkout.ui.base.widget.AviaSeatOccupiedPopup
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.kite.resumeComposeDispatcher

/** Seats taken by others while booking are named in the dialog (infants' laps aside), and the user goes back to choose others or goes on without a seat. */
@RunWith(RobolectricTestRunner::class)
class AviaSeatOccupiedTest {

    /**
     * The same string fills the id and the name; every other field is empty or null.
     */
    private fun geo(id: String) = GeoInfo(GeoInfo.Id(id), GeoInfo.Type.AIRPORT, id, null, null, "", null)

    /**
     * Each passenger's seat hash equals the seat letter, so the Seat.Hash values in the
     * unavailable maps point directly at passengers a, b and c.
     */
    private fun passenger(hash: String, seat: String, age: PassengerType) = SelectedSeat.PassengerDetails(
        upsaleOptionId = Upsale.Id("option-$hash"),
        seatDetails = SelectedSeat.Details(Seat.Hash(seat), null, "12", seat, Price(900.0, Price.CURRENCY_RUB)),
        passengerName = "Passenger $hash",
        passengerHash = VoyagerSlot.Hash(hash),
        age = age,
    )

    /**
     * One flight segment with two adults and an infant, each holding a seat.
     */
    private val selected = listOf(
        SelectedSeat(
            isAvailable = true,
            departure = geo("MOW"),
            arrival = geo("LED"),
            passengerDetails = listOf(
                passenger("a", "A", PassengerType.ADULT),
                passenger("b", "B", PassengerType.ADULT),
                passenger("c", "C", PassengerType.INFANT),
            ),
        )
    )

    /**
     * Analytics is a dynamic proxy whose handler returns null for every call, so the component
     * gets a working instance without a real analytics implementation.
     */
    private fun dialog(unavailable: Map<String, List<Seat.Hash>>, io: SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>) =
        DaggerAviaSeatOccupiedComponent.factory().create(
            AviaSeatOccupiedConfig(unavailable, selected),
            AviaSeatOccupiedDependencies(
                io,
                Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics,
            ),
        ).viewModel

    @Test
    fun occupiedSeatsAreCountedAndTheUserGoesBackToChooseOthers() {
        val io = SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))

        // Seats A and C are taken. C belongs to the infant, so only one seat counts and the
        // one-seat title appears.
        val one = dialog(mapOf("MOW_LED" to listOf(Seat.Hash("A"), Seat.Hash("C"))), io).stateFlow.value
        assertEquals(TextResource(R.string.aviaseat_cant_select_seat_one_seat_title), one.title)
        assertEquals(TextResource(R.string.aviaseat_select_another_seat), one.reselectSeatsBtnText)

        // Both adult seats are taken, which is every counted seat, so the all-seats title appears.
        val unavailable = mapOf("MOW_LED" to listOf(Seat.Hash("A"), Seat.Hash("B")))
        val all = dialog(unavailable, io)
        assertEquals(TextResource(R.string.aviaseat_cant_select_seat_all_seats_title), all.stateFlow.value.title)

        // The output must carry back the exact unavailable map that was passed into the config.
        all.onSelectDifferentSeat()
        assertEquals(AviaSeatOccupiedOutput.OnSelectDifferentSeat(unavailable), io.listenOutput().tryReceive().getOrNull())
    }

    @Test
    fun `the button that clears the seat says the user goes on without one`() {
        val io = SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))
        val viewModel = dialog(mapOf("MOW_LED" to listOf(Seat.Hash("A"))), io)
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TutuTheme { AviaSeatOccupiedPopup(viewModel) } }
        // Idling the main looper runs the pending composition and layout, so the semantics tree
        // exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle()

        // setContent places a ComposeView in the content frame, and its first child is the Compose
        // root that exposes the semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        // Collects the whole semantics tree depth-first, each parent before its children.
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        // Only nodes with a click action are kept, so the text match below cannot land on a plain
        // label.
        val buttons = flatten(root.semanticsOwner.rootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // single fails the test if no clickable node, or more than one, carries exactly this text.
        val button = buttons.single { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("Продолжить без выбора места")
        }
        // Calls the click action directly instead of sending a touch. The looper is then idled so
        // any posted work runs before the output is read.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AviaSeatOccupiedOutput.OnClearSelectedSeat, io.listenOutput().tryReceive().getOrNull())
    }
}
