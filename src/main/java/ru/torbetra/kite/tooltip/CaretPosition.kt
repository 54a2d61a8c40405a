/*
 * Enumerates three caret placements, START, MIDDLE and END, for the deprecated tooltip API.
 */
package ru.torbetra.kite.tooltip

@Deprecated("Устаревшее api Tooltip. Будет удалено в будущих релизах. Необходимо переехать на новое.")
enum class CaretPosition {
    START,
    MIDDLE,
    END,
}
