/*
 * Entry points that open order details, each with its analytics string.
 */
package ru.torbetra.userspace.integration.contract

enum class UserSpaceEventSource(val value: String) {
    SEARCH("search"),
    ORDERS("orders"),
    CHECKOUT_SUCCESS("checkout_success"),
    BDUI("bdui"),
    DEEPLINK("deeplink")
}
