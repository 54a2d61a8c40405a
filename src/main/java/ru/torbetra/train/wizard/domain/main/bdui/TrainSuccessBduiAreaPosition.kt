/*
 * Enumerates the Position slots of the train success BDUI area, including UNKNOWN.
 */
package ru.torbetra.train.wizard.domain.main.bdui

import ru.torbetra.bdui.solution.Position

enum class TrainSuccessBduiAreaPosition : Position {
    TOP,
    MIDDLE,
    BOTTOM,
    UNKNOWN
}
