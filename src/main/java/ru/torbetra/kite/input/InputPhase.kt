/*
 * Where an input's label stands: raised while the field is focused or holds text, resting in the
 * field while it is empty and unfocused.
 */
package ru.torbetra.kite.input

internal enum class InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
