/*
 * Maps values of the product analytics parameter to the strings that are sent.
 */
package ru.torbetra.feed.details.hotels.analytics.param

/**
 * Значение параметра product
 */
enum class ProductAnalyticValue(val value: String) {
    HOTELS(value = "hotels")
}
