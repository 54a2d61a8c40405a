/*
 * Lists the ordering steps; Query holds a set of them and yields them one at a time through
 * nextStep and dropStep.
 */
package ru.torbetra.checkout.domain.feature.ordering

enum class OrderingStep {
    VALIDATE_VOYAGERS,
    VALIDATE_CUSTOMER,
    ACCEPT_AGREEMENTS,
    UPDATE_META_INFO,
    UPDATE_VOYAGERS,
    UPDATE_CUSTOMER,
    VALIDATE_CART,
    ADD_UPSALES,
    BOOK_CART,
    ;

    @JvmInline
    value class Query(private val steps: Set<OrderingStep>) : Set<OrderingStep> by steps {
        val nextStep: OrderingStep?
            get() = steps.firstOrNull()

        fun dropStep(): Query {
            return Query(steps = steps.drop(1).toSet())
        }

        /**
         * Steps already in the query keep their place, and only new steps are appended after them.
         */
        fun plus(query: Set<OrderingStep>): Query {
            return Query(steps = steps + query)
        }
    }
}
