/*
 * Models one row of an order history list: an order, a section header, a footer or a loading
 * footer, with ItemType telling them apart. Order status is held in two separate enums, one for
 * orders of users who are not signed in and one for signed-in users. Non-order rows still carry
 * every order field.
 */
package ru.torbetra.bus_core.utils

import java.util.Date

data class OrderHistoryItem(
    val itemType: ItemType,
    val departureCityName: String,
    val arrivalCityName: String,
    val departureDateTime: Date?,
    val orderNumber: String,
    val orderHash: String,
    val isUserAuthorized: Boolean,
    val unauthUserOrderState: UnauthUserOrderState,
    val authUserOrderState: AuthUserOrderState,
    val authUserOrderStateText: String,
    val isActualOrder: Boolean
) {
    enum class ItemType {
        UNAUTH_USER_ORDER,
        AUTH_USER_ORDER,
        UNAUTH_USER_HEADER,
        FOOTER,
        LOADER_FOOTER,
        AUTH_USER_ACTUAL_HEADER,
        AUTH_USER_PAST_HEADER;

        /**
         * This is a mutable var on an enum constant, and each constant is a single shared
         * instance, so the count is shared by every item of that type across the whole process.
         */
        var itemsCount = 0
    }

    /**
     * Only itemType changes; every other field is copied unchanged into the new instance.
     */
    fun copyWithItemType(newItemType: ItemType) = copy(itemType = newItemType)

    /**
     * These are the states looked up by OrdersHistoryUtils to pick a background, a text colour and
     * a status string.
     */
    enum class UnauthUserOrderState {
        UNDEFINED,
        CREATED,
        BOOKED,
        ISSUING,
        ISSUED_NOT_AUTHORIZED,
        ISSUED_AUTHORIZED,
        CANCELED_NOT_UNBLOCKED,
        CANCELED_UNBLOCKED,
        ERROR,
        REFUNDED,
        PARTIALLY_REFUNDED
    }

    enum class AuthUserOrderState {
        UNDEFINED, OK, ERROR, PROGRESS, INACTIVE
    }
}
