/*
 * Checks two preorder card builders against server models built from JSON with Gson.
 * StatusCardStateBuilder maps an upsale's status string to one StatusCardUiState subtype that
 * carries the upsale's main description. For a reserved preorder, the payment deadline also
 * decides the subtype. TrainInfoCardStateBuilder, assembled from a car type formatter and a
 * Russian-locale date formatter, turns an order history item into a train card.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.upsales.PreorderUpsale
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusCardUiState

class StatusCardStateBuilderTest {

    private val builder = StatusCardStateBuilder()

    /** The server sends the payment deadline in seconds. */
    private fun upsale(status: String, hoursToPay: Long = 0) = Gson().fromJson(
        """{"status":"$status","texts":{"mainDescription":"text of $status"},
            "overdueDateTime":{"timestamp":${System.currentTimeMillis() / 1000 + hoursToPay * 3600 + 60},"timeZone":"UTC+03:00"}}""",
        PreorderUpsale::class.java,
    )

    @Test
    fun `preorder status picks its card, a found ticket is urgent under five hours to pay`() {
        val notPaid = builder.buildStatusCardUiState(upsale("overdue_payment"), 2)
        assertTrue(notPaid is StatusCardUiState.CancelledTicketsNotPaid)
        // The card text is the upsale's main description wrapped as PlainText.
        assertEquals(PlainText("text of overdue_payment"), notPaid.text)

        assertTrue(builder.buildStatusCardUiState(upsale("declined"), 2) is StatusCardUiState.CancelledOtherReasons)
        assertTrue(builder.buildStatusCardUiState(upsale("a_ticketing_init"), 2) is StatusCardUiState.Search)
        // Two hours and a minute to pay falls under the five-hour bound, so the card is urgent;
        // ten hours and a minute leaves enough time.
        assertTrue(builder.buildStatusCardUiState(upsale("reserved", hoursToPay = 2), 2) is StatusCardUiState.TicketsFoundUrgent)
        assertTrue(builder.buildStatusCardUiState(upsale("reserved", hoursToPay = 10), 2) is StatusCardUiState.TicketsFoundEnoughTime)
    }

    @Test
    fun `a preorder passenger without a seat yet gets no seat text on the train card`() {
        // One passenger and an empty seat list: the passenger has no seat yet.
        val order = Gson().fromJson(
            """{"departureStationCode":"2000000","arrivalStationCode":"2004000","tripTrainNumber":"020У",
                "departureDatetime":{"timestamp":1800000000,"timeZone":"UTC+03:00"},
                "arrivalDatetime":{"timestamp":1800030000,"timeZone":"UTC+03:00"},
                "passengersData":[{"lastName":"Иванова"}],"seatsData":[]}""",
            OrderHistoryItem::class.java,
        )
        // Every ResourceManager call answers null, so this path must not need a string or a
        // primitive result from it.
        val resources = Proxy.newProxyInstance(ResourceManager::class.java.classLoader, arrayOf(ResourceManager::class.java)) { _, _, _ -> null } as ResourceManager
        val card = TrainInfoCardStateBuilder(
            CarTypeFormatter(resources),
            PreorderDateTimeFormatter(object : LocaleProvider { override val locale: Locale = Locale("ru") }),
        ).buildTrainInfoCardUiState(order, Gson().fromJson("{}", StationsReferencesData::class.java))

        // No seat yields an empty CompositeText rather than any placeholder text.
        assertEquals(CompositeText(), card.departureArrivalUiState.tripInfo.seatsDetails)
    }
}
