/*
 * Chooses which status card a preorder shows from its status string and, for reserved preorders,
 * from the time left until the overdue moment. buildStatusCardUiState dispatches on the status,
 * and only "reserved" goes on to buildTicketsFoundStatusCard. That method compares the overdue
 * timestamp with the current clock to pick urgent or enough-time styling, using
 * buildOverdueTimeString for the hours-and-minutes label. Every other status just wraps the
 * upsale's main description text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.Instant

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.upsales.PreorderUpsale
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusCardUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusStripeUiState

class StatusCardStateBuilder @Inject constructor() {

    fun buildStatusCardUiState(
        preorderUpsale: PreorderUpsale,
        passengersCount: Int
    ): StatusCardUiState {
        // requireNotNull throws IllegalArgumentException when the status is missing, and the
        // reserved branch likewise throws when overdueDateTime is null. Unrecognized statuses fall
        // through to the search card, which is the same result as "a_ticketing_init".
        return when (requireNotNull(preorderUpsale.status)) {
            "reserved" -> buildTicketsFoundStatusCard(
                mainDescription = preorderUpsale.texts.mainDescription,
                overdueDateTime = requireNotNull(preorderUpsale.overdueDateTime),
                passengersCount = passengersCount
            )

            "overdue", "canceled", "declined" -> StatusCardUiState.CancelledOtherReasons(
                text = PlainText(preorderUpsale.texts.mainDescription),
            )

            "overdue_payment" -> StatusCardUiState.CancelledTicketsNotPaid(
                text = PlainText(preorderUpsale.texts.mainDescription),
                buttonText = TextResource(R.string.pr_button_new_search)
            )

            "a_ticketing_init" -> StatusCardUiState.Search(
                text = PlainText(preorderUpsale.texts.mainDescription),
            )

            else -> StatusCardUiState.Search(
                text = PlainText(preorderUpsale.texts.mainDescription),
            )
        }
    }

    private fun buildTicketsFoundStatusCard(
        mainDescription: String,
        overdueDateTime: TrainDateTime,
        passengersCount: Int
    ): StatusCardUiState {
        // Remaining time is the overdue timestamp minus the current epoch milliseconds, so the
        // result changes from call to call and depends on the device clock.
        val overdueTimeLeft =
            Duration.ofMillis(overdueDateTime.timestamp - Instant.now().toEpochMilli())
        // Past or more than a day away: the exact remaining time is not shown
        return if (overdueTimeLeft.isNegative || overdueTimeLeft.toHours() > 24) {
            StatusCardUiState.TicketsFoundEnoughTime(
                statusStripe = StatusStripeUiState.TicketsFoundEnoughTime(
                    text = PluralTextResource(
                        R.plurals.pr_title_success_unknown_time,
                        passengersCount,
                        passengersCount
                    )
                ),
                text = PlainText(mainDescription)
            )
        } else {
            // Thresholds use whole hours truncated by toHours. With 4h59m left the value is 4, so
            // the card is urgent. Exactly 5h gives 5 and uses enough-time styling with the exact
            // label. 24h59m still gives 24, so it is shown exactly rather than as unknown time.
            if (overdueTimeLeft.toHours() < 5) {
                StatusCardUiState.TicketsFoundUrgent(
                    statusStripe = StatusStripeUiState.TicketsFoundUrgent(
                        text = buildOverdueTimeString(overdueTimeLeft)
                    ),
                    text = PlainText(mainDescription)
                )
            } else {
                StatusCardUiState.TicketsFoundEnoughTime(
                    statusStripe = StatusStripeUiState.TicketsFoundEnoughTime(
                        text = buildOverdueTimeString(overdueTimeLeft)
                    ),
                    text = PlainText(mainDescription)
                )
            }
        }
    }

    /**
     * Builds two plural parts: the whole hours, and the minutes left over after those hours. For
     * example, 3h40m gives 3 hours and 40 minutes. Each count also fills its plural's format
     * argument.
     */
    private fun buildOverdueTimeString(overdueTimeLeft: Duration) = CompositeText(
        *arrayOf(
            PluralTextResource(
                R.plurals.pr_title_success_search_hours,
                overdueTimeLeft.toHours().toInt(),
                overdueTimeLeft.toHours().toInt()
            ),
            PluralTextResource(
                R.plurals.pr_title_success_search_minutes,
                overdueTimeLeft.toMinutesPart(),
                overdueTimeLeft.toMinutesPart()
            )
        )
    )

}
