/*
 * Lists the positions a BDUI area can report: TOP or UNKNOWN.
 */
package ru.torbetra.trainapp.ui.main.search.main

enum class TrainMainBduiAreaPosition {
    TOP,
    UNKNOWN
}
