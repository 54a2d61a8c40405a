package ru.torbetra.train.preorder_details.details.ui.model.builder

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.foundation.presentation.model.PlainText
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
        assertEquals(PlainText("text of overdue_payment"), notPaid.text)

        assertTrue(builder.buildStatusCardUiState(upsale("declined"), 2) is StatusCardUiState.CancelledOtherReasons)
        assertTrue(builder.buildStatusCardUiState(upsale("a_ticketing_init"), 2) is StatusCardUiState.Search)
        assertTrue(builder.buildStatusCardUiState(upsale("reserved", hoursToPay = 2), 2) is StatusCardUiState.TicketsFoundUrgent)
        assertTrue(builder.buildStatusCardUiState(upsale("reserved", hoursToPay = 10), 2) is StatusCardUiState.TicketsFoundEnoughTime)
    }
}
