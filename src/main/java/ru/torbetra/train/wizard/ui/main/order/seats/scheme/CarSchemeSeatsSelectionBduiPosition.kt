/*
 * Lists where a seat-selection server-driven area can sit: top, bottom, or UNKNOWN.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

import ru.torbetra.bdui.solution.Position

enum class CarSchemeSeatsSelectionBduiPosition : Position {
    TOP, BOTTOM, UNKNOWN
}
