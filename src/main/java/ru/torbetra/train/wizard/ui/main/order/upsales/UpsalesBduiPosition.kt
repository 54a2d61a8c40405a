/*
 * Fixed set of positions that the upsales provider maps area layout types onto.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales

import ru.torbetra.bdui.solution.Position

/**
 * Положения по default
 */
enum class UpsalesBduiPosition : Position {
    TOP, // сверху
    BOTTOM, // снизу
    MIDDLE, // по центру
    UNKNOWN, // неизвестная или неподдерживаемая позиция
}
