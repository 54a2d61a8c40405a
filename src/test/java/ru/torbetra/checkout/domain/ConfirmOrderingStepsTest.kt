/*
 * Builds the confirm step query for a product and reads its steps by taking nextStep and dropping
 * it until none is left.
 */
package ru.torbetra.checkout.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.foundation.models.Product

// Confirming a bus booking accepts the agreements, adds the upsales and books the cart, in
// that order; a train's confirm step only accepts the agreements.
class ConfirmOrderingStepsTest {

    private val builder = ConfirmOrderingStepQueryBuilder()

    /**
     * Loops until nextStep is null; a query whose dropStep never reaches an empty one would loop
     * forever.
     */
    private fun OrderingStep.Query.walk(): List<OrderingStep> {
        val steps = mutableListOf<OrderingStep>()
        var query = this
        while (true) {
            steps += query.nextStep ?: break
            query = query.dropStep()
        }
        return steps
    }

    @Test
    fun `a bus booking runs agreements, upsales and booking in order`() {
        assertEquals(
            listOf(OrderingStep.ACCEPT_AGREEMENTS, OrderingStep.ADD_UPSALES, OrderingStep.BOOK_CART),
            builder.build(Product.Transport.Bus).walk(),
        )
    }

    @Test
    fun `a train only accepts the agreements and then has nothing left`() {
        val query = builder.build(Product.Transport.Train)
        assertEquals(OrderingStep.ACCEPT_AGREEMENTS, query.nextStep)
        // After the agreements step is dropped, a train's query has no step left.
        assertNull(query.dropStep().nextStep)
    }
}
