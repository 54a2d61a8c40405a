/*
 * Turns the current view state and the route and dates from the screen config into an availability
 * ticket subscription request, or null when none can be built. buildFromState checks the
 * preconditions first. The helpers then derive the set of checked transports, the optional email
 * and the single date matching mode from the view state.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams.DatePayloadType
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState.NotificationsViewState
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.models.Product.Transport
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TicketsSubscriptionParamsBuilder @Inject constructor(
    private val config: TicketsSubscriptionScreenConfig,
) {

    fun buildFromState(viewState: TicketsSubscriptionViewState): TicketSubscriptionParams? {
        val arrivalGeoId = config.arrivalPoint.commonGeoId
        val departureGeoId = config.departurePoint.commonGeoId

        // A request is built only when both points have geo ids, no request is in progress and the
        // subscribe button is enabled. Any failed condition gives null.
        return if (
            arrivalGeoId != null &&
            departureGeoId != null &&
            !viewState.isInProgress &&
            viewState.isSubscriptionButtonEnabled
        ) {
            // The return inside the if exits buildFromState early. If every transport row is
            // unchecked, the set is empty and the result is null rather than a request with no
            // transports.
            val transports = createTransportsParam(viewState = viewState).takeIf { it.isNotEmpty() } ?: return null

            TicketSubscriptionParams(
                email = createEmailParam(viewState),
                departureAdr = departureGeoId,
                arrivalAdr = arrivalGeoId,
                departureDate = config.departureDate,
                returnDate = config.returnDate,
                transports = transports,
                type = TicketSubscriptionParams.SubscriptionType.AVAILABILITY,
                datePayloadTypes = setOf(
                    createDateTypeParam(viewState),
                ),
                exactPrice = null,
            )
        } else null
    }

    /**
     * Collects the transport of each checked row into a set, so duplicate rows for the same
     * transport collapse into one entry.
     */
    private fun createTransportsParam(viewState: TicketsSubscriptionViewState): Set<Transport> =
        viewState.transportItems.mapNotNullTo(mutableSetOf()) { transportItem ->
            transportItem.transport.takeIf { transportItem.isChecked }
        }

    /**
     * An email is sent only when notifications are checked, the agreement is accepted and
     * emailOrError holds a left value. In every other case the request carries a null email.
     */
    private fun createEmailParam(viewState: TicketsSubscriptionViewState): Email? =
        when (val notificationsState = viewState.notificationsState) {
            is NotificationsViewState.Checked ->
                notificationsState.takeIf { it.isAgreementAccepted }?.emailOrError?.getLeftOrNull()

            NotificationsViewState.Unchecked -> null
        }

    /**
     * Only a visible and checked next-month box asks for NEAREST dates. A hidden box or an
     * unchecked one keeps EXACT.
     */
    private fun createDateTypeParam(viewState: TicketsSubscriptionViewState): DatePayloadType =
        when (val nextMonthOffersCheckBoxState = viewState.nextMonthOffersCheckBoxState) {
            NextMonthOffersCheckBoxViewState.Invisible -> DatePayloadType.EXACT

            is NextMonthOffersCheckBoxViewState.Visible -> if (nextMonthOffersCheckBoxState.isChecked) {
                DatePayloadType.NEAREST
            } else {
                DatePayloadType.EXACT
            }
        }
}
