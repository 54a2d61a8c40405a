/*
 * A voyager's number in user-way events: the zero-based index in the form, sent one-based.
 */
package ru.torbetra.checkout.analytics.base.userway.models

@JvmInline
value class UserWayVoyagerNumber private constructor(val paramValue: String) {

    companion object {
        fun create(voyagerIndex: Int): UserWayVoyagerNumber =
            UserWayVoyagerNumber(paramValue = voyagerIndex.inc().toString())
    }
}
