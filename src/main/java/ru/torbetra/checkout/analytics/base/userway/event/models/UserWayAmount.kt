/*
 * Wraps a Price's amount, as a string, for user-way event params; the private constructor forces
 * creation through create.
 */
package ru.torbetra.checkout.analytics.base.userway.event.models

import ru.torbetra.checkout.core.domain.models.base.Price

@JvmInline
public value class UserWayAmount private constructor(public val paramValue: String) {

    public companion object {
        public fun create(price: Price): UserWayAmount = UserWayAmount(price.amount.toString())
    }
}
