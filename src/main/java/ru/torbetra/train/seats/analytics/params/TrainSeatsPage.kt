/*
 * Names the two seat-flow screens, each with its analytics string.
 */
package ru.torbetra.train.seats.analytics.params

enum class TrainSeatsPage (val value: String) {
    CarSelection("train_category"),
    SeatsSelection("train_seats"),
}
