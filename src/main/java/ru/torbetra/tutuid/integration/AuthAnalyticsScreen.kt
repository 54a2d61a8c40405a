/*
 * Lists the screens a login can be started from. Each page is the string put into the launch
 * intent, for example PROMO_CODE sends "promocode".
 */
package ru.torbetra.tutuid.integration

enum class AuthAnalyticsScreen(val page: String) {
    MAIN("main"),
    ORDERS("orders"),
    PASSENGERS("passengers"),
    PROFILE("profile"),
    ONBOARDING("onboarding"),
    DEEPLINK("deeplink"),
    CHECKOUT("checkout"),
    PROMO_CODE("promocode"),
    ONBOARDING_CHAT("onboarding_chat"),
    WALLET("wallet")
}
