/*
 * Lists the four sides of the anchor on which TooltipGravityPositionProvider can place a tooltip.
 */
package ru.torbetra.kite.tooltip

@Deprecated(
    message = "Устаревшее api Tooltip. Будет удалено в будущих релизах. Необходимо переехать на новое.",
    level = DeprecationLevel.WARNING,
)
enum class TooltipGravity {
    TOP,
    START,
    END,
    BOTTOM,
}
