/*
 * What the scheme converter needs to place tables: both sizes and the tables' rectangles.
 */
package ru.torbetra.train.core.api.common.car.scheme

data class TableConverterRequest(
    val originalSize: CarSchemeSize,
    val desiredSize: CarSchemeSize,
    val tables: List<CarSchemeRect>
)
