/*
 * Pairs a placement type with an optional index; the unknown position uses Unknown with no index.
 */
package ru.torbetra.bdui.domain.models

public data class BduiAreaPosition(
    val type: BduiAreaPositionType,
    val index: Int? = null,
) {
    public companion object {
        val unknown = BduiAreaPosition(BduiAreaPositionType.Unknown)
    }
}
