/*
 * Area positions for the about screen, usable wherever the library expects a Position.
 */
package ru.torbetra.trainapp.domain.bdui

import ru.torbetra.bdui.solution.Position

enum class TrainAboutBduiAreaPosition : Position {
    TOP, BOTTOM, UNKNOWN
}
