/*
 * Car-selection placements a server-driven block can report; UNKNOWN covers the rest.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import ru.torbetra.bdui.solution.Position

enum class CarSelectionBduiPosition : Position {
    TOP,
    BOTTOM,
    MIDDLE,
    UNKNOWN
}
