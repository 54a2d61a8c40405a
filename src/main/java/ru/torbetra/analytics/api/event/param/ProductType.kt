/*
 * Product kinds with no attached strings, including ALL alongside the individual products.
 */
package ru.torbetra.analytics.api.event.param

enum class ProductType {
    AVIA, TRAIN, BUS, ALL, HOTELS
}
