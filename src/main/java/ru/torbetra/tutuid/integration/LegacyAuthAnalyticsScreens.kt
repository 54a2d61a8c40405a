/*
 * Older start-screen identifiers in PascalCase, kept separate from the lowercase
 * AuthAnalyticsScreen page strings.
 */
package ru.torbetra.tutuid.integration

object LegacyAuthAnalyticsScreens {
    const val AUTH_SCREEN_ORDERS_FROM = "OrderScreen"
    const val AUTH_SCREEN_PASSENGERS_FROM = "PassengersScreen"
    const val AUTH_SCREEN_OTHER_FROM = "OtherScreen"
}
