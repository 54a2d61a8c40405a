/*
 * Screen slots where a server-driven block can appear; UNKNOWN means no slot.
 */
package ru.torbetra.train.wizard.ui.main.order.checktransfer

import ru.torbetra.bdui.solution.Position

enum class CheckTransferBduiPosition : Position {
    TOP,
    BOTTOM,
    UNKNOWN
}
