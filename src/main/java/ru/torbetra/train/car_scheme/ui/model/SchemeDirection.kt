/*
 * Direction of a car scheme; UNKNOWN is its third possible value.
 */
package ru.torbetra.train.car_scheme.ui.model

enum class SchemeDirection {
    LEFTWARDS,
    RIGHTWARDS,
    UNKNOWN
}
