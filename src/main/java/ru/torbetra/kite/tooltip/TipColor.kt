/*
 * Gives each tip colour a light and a dark variant, both fully opaque; Primary is the only entry.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.graphics.Color

@Deprecated("Устаревшее api Tooltip. Будет удалено в будущих релизах. Необходимо переехать на новое.")
enum class TipColor(
    internal val lightColor: Color,
    internal val darkColor: Color,
) {
    Primary(Color(255, 255, 255, 255), Color(51, 54, 77, 255)),
}
