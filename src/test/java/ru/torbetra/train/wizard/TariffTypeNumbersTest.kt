/*
 * Drives TariffTypeNumbersPresenter through adds and removes per fare type and checks the limits
 * it enforces. The test also checks that a save writes the passengers into NewOrderParams and
 * exits. The view records only the counts and the error texts, the router proxy records method
 * names, and the asserted counts are the last ones the presenter pushes to the view.
 */
package ru.torbetra.train.wizard

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersContract
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersPresenter
import ru.torbetra.train.wizard.navigator.Router

/** The passenger count per fare type, with its limits, written into the order on save. */
@RunWith(RobolectricTestRunner::class)
class TariffTypeNumbersTest {

    private val errors = mutableListOf<String>()
    private val counts = mutableListOf<Triple<Int, Int, Int>>()
    private val routed = mutableListOf<String>()

    /**
     * Availability and info bindings are ignored, so only counts and errors are checked.
     */
    private val view = object : TariffTypeNumbersContract.View {
        override fun setDecreasingAvailability(full: Boolean, child: Boolean, baby: Boolean) = Unit
        override fun setIncreasingAvailability(full: Boolean, child: Boolean, baby: Boolean) = Unit
        override fun bindTariffTypesInfo(babyNoTicketMaxAge: Int, babyMaxAge: Int, needTicketForBaby: Boolean, acsType: ACSType?) = Unit
        override fun setSelectedPassengerTariffTypes(fullCount: Int, childCount: Int, babyCount: Int) {
            counts += Triple(fullCount, childCount, babyCount)
        }
        override fun showErrorMessage(message: String) { errors += message }
    }

    private val resources = resourceTexts()

    /**
     * Records each router call by name and returns null, which suits methods that return nothing.
     */
    private val router = Proxy.newProxyInstance(Router::class.java.classLoader, arrayOf(Router::class.java)) { _, method, _ ->
        routed += method.name
        null
    } as Router

    @Test
    fun countsStayWithinTheLimitsAndAreSavedIntoTheOrder() {
        // The order starts with one full passenger: after one added baby, child and full, the
        // counts reach (2, 1, 1).
        val order = NewOrderParams(null)
        val presenter = TariffTypeNumbersPresenter(view, order, resources).apply { setRouter(router) }

        presenter.onAddPassenger(PassengerTariffType.BABY)
        // With one full ticket a second baby is refused, and the error text is
        // R.string.baby_count_error_message.
        presenter.onAddPassenger(PassengerTariffType.BABY) // one baby a full ticket
        assertEquals(listOf("text ${R.string.baby_count_error_message}"), errors)

        presenter.onAddPassenger(PassengerTariffType.CHILD)
        presenter.onAddPassenger(PassengerTariffType.FULL)
        // 2 full, 1 child and 1 baby make four, so a fifth passenger is refused.
        presenter.onAddPassenger(PassengerTariffType.CHILD) // a fifth passenger
        assertEquals("text ${R.string.too_many_tickets_alert}", errors.last())
        assertEquals(Triple(2, 1, 1), counts.last())

        presenter.onRemovePassenger(PassengerTariffType.FULL)
        // The first removal takes full from 2 to 1, and the second is refused.
        presenter.onRemovePassenger(PassengerTariffType.FULL) // the last full ticket stays
        assertEquals(Triple(1, 1, 1), counts.last())

        // The saved order holds one passenger of each type.
        presenter.onSaveButtonPressed(true)
        assertEquals(
            listOf(PassengerTariffType.FULL, PassengerTariffType.CHILD, PassengerTariffType.BABY).sorted(),
            order.passengers.values.map { it.type }.sorted()
        )
        // Saving exits once through the router.
        assertEquals(listOf("exit"), routed)
    }
}
