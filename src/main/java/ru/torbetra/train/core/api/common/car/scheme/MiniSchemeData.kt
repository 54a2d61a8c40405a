/*
 * A mini scheme of a car: its type, its size as [width, height], its seats and its tables.
 */
package ru.torbetra.train.core.api.common.car.scheme

data class MiniSchemeData(
    val type: String,
    val size: List<Double>,
    val seats: List<MiniSchemeSeat>,
    val tables: List<SchemeRect>?
)
