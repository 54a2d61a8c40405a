/*
 * Enumerates the three online-registration block types reported to analytics.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticOnlineRegistrationBlockType {
    ONLINE_REGISTRATION,
    FLIGHT_DETAILS,
    CARD
}
