/*
 * The width and height of a car scheme or of an element on it.
 */
package ru.torbetra.train.core.api.common.car.scheme

data class CarSchemeSize(
    val width: Int,
    val height: Int
)
