/*
 * Drives TicketsSubscriptionViewStateBuilder through the user's taps and checks what
 * TicketsSubscriptionParamsBuilder makes of the resulting state. Each builder call returns a new
 * state from the previous one, so the result must be reassigned every time. Both builders share
 * one config, whose city ids become departureAdr and arrivalAdr. The first test builds a full
 * availability request and shows that buildFromState returns null until the agreement is ticked.
 * The second shows null for an address without a top-level domain and for a state with its only
 * ticked transport unticked.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams.DatePayloadType
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionNotificationsStateBuilder
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionTransportItemsBuilder
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder.TicketsSubscriptionViewStateBuilder
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionHeaderFormatter
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionTransportNameFormatter
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.viewmodel.TicketsSubscriptionParamsBuilder
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** The subscription sheet turns the rows the user ticks into one availability subscription for the route. */
class TicketsSubscriptionRequestTest {

    /**
     * Bus is in allTransports but not in enabledTransports, which is what makes its row refuse a
     * tick. Train is the selected transport, so the initial state starts with it ticked.
     */
    private val config = TicketsSubscriptionScreenConfig(
        departurePoint = TicketsSubscriptionScreenConfig.Point(cityId = "2000000", cityName = "Москва", stationId = null),
        arrivalPoint = TicketsSubscriptionScreenConfig.Point(cityId = "2004000", cityName = "Санкт-Петербург", stationId = null),
        departureDate = LocalDate.of(2027, 1, 15),
        returnDate = null,
        allTransports = nonEmptySetOf(Product.Transport.Train, Product.Transport.Avia, Product.Transport.Bus),
        enabledTransports = nonEmptySetOf(Product.Transport.Train, Product.Transport.Avia),
        selectedTransport = Product.Transport.Train,
    )

    /**
     * The header formatter gets a fixed Russian locale, so its date text does not depend on the
     * machine's default locale.
     */
    private val stateBuilder = TicketsSubscriptionViewStateBuilder(
        TicketsSubscriptionHeaderFormatter(config, ThreeLetterMonthDateFormatter(object : LocaleProvider {
            override val locale: Locale = Locale("ru")
        })),
        TicketsSubscriptionTransportItemsBuilder(config, TicketsSubscriptionTransportNameFormatter()),
        TicketsSubscriptionNotificationsStateBuilder(),
        TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder(config),
    )
    private val paramsBuilder = TicketsSubscriptionParamsBuilder(config)

    @Test
    fun tickedTransportsEmailAndNearbyDatesMakeOneAvailabilitySubscription() {
        // The initial state comes from the config alone: Train ticked, and no e-mail or agreement
        // yet.
        var state = stateBuilder.buildInitial()
        val avia = state.transportItems.single { it.transport == Product.Transport.Avia }
        val bus = state.transportItems.single { it.transport == Product.Transport.Bus }
        // Items are taken from the current state and passed back in with it, because
        // toggleTransport works on the state it is given.
        state = stateBuilder.toggleTransport(state, avia)
        state = stateBuilder.toggleTransport(state, bus) // not on sale on this route: stays unticked
        // Ticking the next-month offers box is what makes datePayloadTypes contain NEAREST in the
        // expected params.
        state = stateBuilder.toggleNextMonthOffers(state)
        // Turns notifications on and stores this address in the state.
        state = stateBuilder.toggleNotifications(state, "traveller@example.org")

        // The e-mail needs the agreement first.
        assertFalse(state.isSubscriptionButtonEnabled)
        // Even with a transport, dates and an e-mail all set, the missing agreement makes the
        // builder return no params at all.
        assertNull(paramsBuilder.buildFromState(state))

        state = stateBuilder.toggleAgreement(state)
        // The expected transports are Train, which was preselected, and Avia, which was ticked,
        // but not Bus. returnDate stays null as in the config, and exactPrice is null for an
        // AVAILABILITY subscription.
        assertEquals(
            TicketSubscriptionParams(
                email = Email.create("traveller@example.org"),
                departureAdr = "2000000",
                arrivalAdr = "2004000",
                departureDate = LocalDate.of(2027, 1, 15),
                returnDate = null,
                transports = setOf(Product.Transport.Train, Product.Transport.Avia),
                type = TicketSubscriptionParams.SubscriptionType.AVAILABILITY,
                datePayloadTypes = setOf(DatePayloadType.NEAREST),
                exactPrice = null,
            ),
            paramsBuilder.buildFromState(state),
        )
    }

    @Test
    fun aMistypedEmailOrNoTickedTransportSendsNothing() {
        var state = stateBuilder.buildInitial()
        // The agreement is ticked here, so the null result below comes from the address, which has
        // no dot after the domain.
        state = stateBuilder.toggleAgreement(stateBuilder.toggleNotifications(state, "traveller@example"))
        assertNull(paramsBuilder.buildFromState(state))

        // Starts again from a fresh state so the rejected address does not affect this second
        // case.
        state = stateBuilder.buildInitial()
        val train = state.transportItems.single { it.transport == Product.Transport.Train }
        // Train is the only ticked row, so toggling it leaves no transport, and buildFromState
        // returns null.
        assertNull(paramsBuilder.buildFromState(stateBuilder.toggleTransport(state, train)))
    }
}
