/*
 * Builds one event through the model factories and compares its name and its whole params map, so
 * any added or dropped key fails the test. The map holds only strings.
 */
package ru.torbetra.checkout.analytics

import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.checkout.analytics.base.userway.event.footer.ContinueClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayAmount
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayVoyagers
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPurchaseType
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot.AgeType
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

// The checkout's continue tap is reported with the page, the purchase type, the one-based position
// of the payment method, the passenger counts by age group and the amount.
class ContinueClickUserWayEventTest {

    @Test
    fun `the continue tap carries purchase type, position, passenger counts and amount`() {
        // UserWayPositionClick.create takes a zero-based index.
        val event = ContinueClickUserWayEvent(
            page = UserWayPage.FINAL,
            paymentType = UserWayPaymentType.CARD,
            positionClick = UserWayPositionClick.create(0),
            purchaseType = UserWayPurchaseType.fromPurchaseFlow(PurchaseFlow.Payment),
            amount = UserWayAmount.create(Price(2500.0, Currency.getInstance("RUB"))),
            voyagersCount = UserWayVoyagers.create(mapOf(AgeType.ADULT to 2, AgeType.CHILD to 1)),
            departureGeoId = null,
            arrivalGeoId = null,
            paymentFeatures = null,
        )

        assertEquals("checkout_continue_click", event.eventName)
        // Worked through: index 0 is reported as 1, ADULT 2 plus CHILD 1 gives passenger_count 3,
        // and the amount is the Double's text, 2500.0. PurchaseFlow.Payment becomes purchase. The
        // null geo ids and payment features add no keys.
        assertEquals(
            mapOf(
                "page" to UserWayPage.FINAL.paramValue, "payment_type" to "card", "purchase_type" to "purchase",
                "position_click" to "1", "passenger_count" to "3", "adult_count" to "2", "child_count" to "1",
                "amount" to "2500.0",
            ),
            event.params,
        )
    }
}
