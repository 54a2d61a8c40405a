/*
 * Pairs a smooth-scroll flag with the center X of the first left seat.
 */
package ru.torbetra.train.car_scheme.ui.state

data class SchemeScrollSettings(
    val smoothScroll: Boolean,
    val firstLeftSeatCenterX: Float,
)
