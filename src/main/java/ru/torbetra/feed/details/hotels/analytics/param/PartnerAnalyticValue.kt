/*
 * Names the two partners by the strings reported to analytics.
 */
package ru.torbetra.feed.details.hotels.analytics.param

internal enum class PartnerAnalyticValue(val value: String) {
    SUTOCHNO("sutochno"),
    TUTU("tutu")
}
