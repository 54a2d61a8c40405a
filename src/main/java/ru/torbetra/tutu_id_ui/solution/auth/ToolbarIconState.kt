/*
 * Which icon the host toolbar shows: none, a back arrow or a close icon.
 */
package ru.torbetra.tutu_id_ui.solution.auth

sealed interface ToolbarIconState {
    data object Hide : ToolbarIconState
    data object Back : ToolbarIconState
    data object Close : ToolbarIconState
}
