/*
 * A checkout feature that a user-way continue event lists: the payment option the user chose.
 * A value that names no known feature gives null.
 */
package ru.torbetra.checkout.analytics.base.userway.models

enum class UserWayFeature(val paramValue: String) {
    PAY_NOW(paramValue = "pay_now"),
    AUTO_PAY_LATER(paramValue = "auto_pay_later"),
    ;

    companion object {
        fun create(paramValue: String): UserWayFeature? =
            entries.firstOrNull { it.paramValue == paramValue }
    }
}
