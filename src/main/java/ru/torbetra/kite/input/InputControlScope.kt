/*
 * Carries an input's size and its observable error, focus, enabled and empty flags to content
 * composed inside the input control. The members are internal, so only this module reads them.
 * equals, hashCode and toString are written by hand over the same five fields. They work on the
 * State holders themselves, never on the values read through them.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.State

@InputControlScopeMarker
class InputControlScope(
    /**
     * Размер Input.
     */
    internal val size: InputSize,
    /**
     * Флаг наличия ошибки.
     */
    internal val hasError: State<Boolean>,
    /**
     * Флаг активного состояния Input, то есть в фокусе.
     */
    internal val isFocused: State<Boolean>,
    /**
     * Флаг доступности Input.
     */
    internal val isEnabled: State<Boolean>,
    /**
     * Флаг, сигнализирующий, что поле Input пустое.
     */
    internal val inputIsEmpty: State<Boolean>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InputControlScope

        if (size != other.size) return false
        if (hasError != other.hasError) return false
        if (isFocused != other.isFocused) return false
        if (isEnabled != other.isEnabled) return false
        if (inputIsEmpty != other.inputIsEmpty) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31 in the same order equals checks them, so equal
     * scopes always hash equally.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hasError.hashCode()
        result = 31 * result + isFocused.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + inputIsEmpty.hashCode()
        return result
    }

    /**
     * Prints the State objects as they are, not their current values.
     */
    override fun toString(): String {
        return "InputControlScope(size=$size, hasError=$hasError, isFocused=$isFocused, isEnabled=$isEnabled, inputIsEmpty=$inputIsEmpty)"
    }
}
