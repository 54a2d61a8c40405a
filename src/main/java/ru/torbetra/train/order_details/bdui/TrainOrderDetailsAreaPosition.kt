/*
 * Lists where a server-driven order-details area can be placed, with UNKNOWN as the fallback.
 */
package ru.torbetra.train.order_details.bdui

import ru.torbetra.bdui.solution.Position

enum class TrainOrderDetailsAreaPosition : Position {
    TOP,
    MIDDLE,
    UNKNOWN,
}
