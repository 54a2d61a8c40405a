/*
 * Enumerates the Position slots of the train user-data BDUI areas, including UNKNOWN.
 */
package ru.torbetra.train.wizard.domain.main.bdui

import ru.torbetra.bdui.solution.Position

enum class TrainUsersDataBduiAreaPosition : Position {
    TOP,
    MIDDLE,
    BOTTOM,
    UNKNOWN
}
