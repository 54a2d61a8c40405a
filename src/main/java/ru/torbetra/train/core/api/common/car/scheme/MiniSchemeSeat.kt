/*
 * A seat on a mini scheme: its number and rectangle.
 */
package ru.torbetra.train.core.api.common.car.scheme

data class MiniSchemeSeat(
    val number: String,
    val rect: SchemeRect
)
