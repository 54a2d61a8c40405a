/*
 * Closed set of social networks analytics can name: VK, Telegram and Viber.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticSocialNetworkType {
    VK,
    TELEGRAM,
    VIBER
}
