/*
 * Lists the screen placements an area can report, plus UNKNOWN.
 */
package ru.torbetra.user_space.bdui

enum class UserSpaceBduiAreaPosition {
    TOP,
    MIDDLE,
    UNKNOWN
}
